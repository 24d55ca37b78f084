package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records the microphone into a raw PCM file (16 kHz, mono, 16 bit) until stopped or until
 * maxSeconds have passed. The callback is told on the main thread.
 */
public class AudioRecorder {
    private static final int RATE = 16000;
    private final Context context;
    private final int maxSeconds;
    private final RecordCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AudioRecord record;
    private Thread thread;
    private File file;
    private long startTime;
    private volatile boolean recording;

    public AudioRecorder(Context context, int maxSeconds, RecordCallback callback) {
        this.context = context;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public void start() {
        int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        OutputStream out;
        try {
            file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".pcm");
            out = new FileOutputStream(file);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
        } catch (IOException | RuntimeException e) {
            release();
            callback.onRecordFailed();
            return;
        }
        startTime = System.currentTimeMillis();
        recording = true;
        thread = new Thread(() -> {
            byte[] buffer = new byte[size];
            try (OutputStream o = out) {
                while (recording && System.currentTimeMillis() - startTime < maxSeconds * 1000L) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n < 0) {
                        throw new IOException("read " + n);
                    }
                    o.write(buffer, 0, n);
                }
                main.post(() -> stop(false));
            } catch (IOException e) {
                main.post(() -> {
                    if (recording) {
                        recording = false;
                        release();
                        callback.onRecordFailed();
                    }
                });
            }
        }, "audio-recorder");
        thread.start();
        callback.onRecordStarted(file);
    }

    /** Ends the recording: a cancelled one is deleted, another one is handed to the callback. */
    public void stop(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        release();
        if (cancel) {
            file.delete();
            callback.onRecordCancelled();
        } else {
            callback.onRecordFinished(file, System.currentTimeMillis() - startTime);
        }
    }

    private void release() {
        if (record != null) {
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
            record = null;
        }
    }
}
