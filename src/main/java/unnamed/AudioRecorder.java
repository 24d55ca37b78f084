package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

/**
 * Records the microphone into a file of the given type (AMR: MediaRecorder's AMR_NB), at most
 * maxSeconds; stopping keeps the file or, on cancel, deletes it.
 */
public class AudioRecorder {
    private final Context context;
    private final RecordType type;
    private final int maxSeconds;
    private final RecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType type, int maxSeconds, RecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public void startRecording() {
        callback.onRecordStart();
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + type.getFileSuffix());
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(type.getOutputFormat());
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            callback.onRecordFailed();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordPrepared(file, type);
        handler.postDelayed(() -> stopRecording(false), maxSeconds * 1000L);
    }

    public void stopRecording(boolean cancel) {
        handler.removeCallbacksAndMessages(null);
        if (recorder == null) {
            return;
        }
        try {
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
            callback.onRecordProgress(file, SystemClock.elapsedRealtime() - startTime, type);
        }
    }

    /** Gives up the recording after an error. */
    public void abortRecording(boolean cancel, int code) {
        stopRecording(cancel);
    }
}
