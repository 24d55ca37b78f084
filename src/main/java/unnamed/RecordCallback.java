package unnamed;

import java.io.File;

/** What an AudioRecorder reports, on the main thread. */
public interface RecordCallback {
    void onRecordStarted(File file);

    void onRecordFinished(File file, long time);

    void onRecordCancelled();

    void onRecordFailed();

    void onRecordReset();
}
