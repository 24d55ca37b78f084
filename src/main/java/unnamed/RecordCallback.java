package unnamed;

import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

/**
 * What AudioRecorder reports while recording a voice message.
 */
public interface RecordCallback {
    void onRecordStart();

    /** Recording has begun into file. */
    void onRecordPrepared(File file, RecordType type);

    void onRecordCancel();

    void onRecordFailed();

    /** The recording is done: recordTime in milliseconds. */
    void onRecordProgress(File file, long recordTime, RecordType type);

    void onRecordError(int code);
}
