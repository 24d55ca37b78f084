/*
 * Runs two independent recording paths on shared fields. startRecording drives a MediaRecorder and
 * sets a main-thread timer for maxSeconds, and stopRecording, or abortRecording, ends it with
 * either a cancel or the file and its length. start opens a PCM file and an AudioRecord, and a
 * background thread copies microphone buffers into the file until stop clears the volatile
 * recording flag or the limit passes. stop joins that thread before it releases the AudioRecord
 * and reports.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records the microphone, at most maxSeconds. A voice message (startRecording) goes into a file
 * of the given type (AMR: MediaRecorder's AMR_NB); stopping keeps the file or, on cancel, deletes
 * it. A talk to a ship (start) goes into a raw PCM file (16 kHz, mono, 16 bit) until stopped. The
 * callback is told on the main thread.
 */
public class AudioRecorder {
    private static final int RATE = 16000;
    private final Context context;
    private final RecordType type;
    private final int maxSeconds;
    private final RecordCallback callback;
    /**
     * Main-looper handler that carries the automatic voice stop and the writer thread's posts, so
     * those run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private AudioRecord record;
    private Thread thread;
    private File file;
    private long startTime;
    /**
     * Volatile, because the main thread clears it and the writer thread polls it on each loop.
     */
    private volatile boolean recording;

    public AudioRecorder(Context context, RecordType type, int maxSeconds, RecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public void startRecording() {
        // Sent before anything is opened, so a failed start reports onRecordStart and then
        // onRecordFailed.
        callback.onRecordStart();
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + type.getFileSuffix());
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start; any step that throws ends in the catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(type.getOutputFormat());
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Nulling recorder with no timer set means a later stopRecording returns at once.
            recorder.release();
            recorder = null;
            file.delete();
            callback.onRecordFailed();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordPrepared(file, type);
        // The long literal keeps the product in long arithmetic; with maxSeconds 60 the automatic
        // stop runs 60000 ms later.
        handler.postDelayed(() -> stopRecording(false), maxSeconds * 1000L);
    }

    public void stopRecording(boolean cancel) {
        // Drops the pending automatic stop, so a manual stop is not followed by a second one.
        handler.removeCallbacksAndMessages(null);
        if (recorder == null) {
            return;
        }
        try {
            // MediaRecorder.stop throws when no valid audio was captured, for example right after
            // start; that recording is then treated as cancelled and its file is deleted.
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        recorder.release();
        recorder = null;
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else {
            // The length is in elapsedRealtime milliseconds: a recording started at 10000 and
            // stopped at 13500 reports 3500.
            callback.onRecordProgress(file, SystemClock.elapsedRealtime() - startTime, type);
        }
    }

    /** Gives up the recording after an error. */
    public void abortRecording(boolean cancel, int code) {
        stopRecording(cancel);
    }


    public AudioRecorder(Context context, int maxSeconds, RecordCallback callback) {
        this(context, null, maxSeconds, callback);
    }

    public void start() {
        int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        OutputStream out;
        OutputStream opened = null;
        try {
            file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".pcm");
            // out is assigned once so that the writer lambda can capture it; opened lets the catch
            // tell whether the stream exists, since out is not definitely assigned there.
            out = opened = new FileOutputStream(file);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            record.startRecording();
        } catch (IOException | RuntimeException e) {
            // The file is deleted only when its stream was opened; release frees an AudioRecord
            // that was built but failed to start.
            if (opened != null) {
                try {
                    opened.close();
                } catch (IOException ignored) {
                }
                file.delete();
            }
            release();
            callback.onRecordFailed();
            return;
        }
        startTime = System.currentTimeMillis();
        recording = true;
        thread = new Thread(() -> {
            byte[] buffer = new byte[size];
            try (OutputStream o = out) {
                // The limit is checked once per buffer read: with maxSeconds 30 the loop ends at
                // the first check after 30000 ms.
                while (recording && System.currentTimeMillis() - startTime < maxSeconds * 1000L) {
                    int n = record.read(buffer, 0, buffer.length);
                    // A negative count is an AudioRecord error code; it becomes an IOException so
                    // that the error path runs.
                    if (n < 0) {
                        throw new IOException("read " + n);
                    }
                    o.write(buffer, 0, n);
                }
                // Reached both at the time limit and after a manual stop; in the latter case
                // recording is already false, so the posted stop returns at once.
                handler.post(() -> stop(false));
            } catch (IOException e) {
                handler.post(() -> {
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
            // Waits until the writer leaves its loop and closes the file, so the AudioRecord isn't
            // released in the middle of a read and the callback gets a complete file.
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
            // stop is called only while recording; nulling record makes a second release do
            // nothing.
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
            record.release();
            record = null;
        }
    }
}
