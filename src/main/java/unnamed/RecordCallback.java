package unnamed;

import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

/**
 * What AudioRecorder reports. A voice message (AMR, startRecording) is reported through the
 * first group, a talk to a ship (PCM, start) through the second, on the main thread; each
 * listener overrides the group it records with.
 */
public interface RecordCallback {
    default void onRecordStart() {
    }

    /** Recording has begun into file. */
    default void onRecordPrepared(File file, RecordType type) {
    }

    default void onRecordCancel() {
    }

    default void onRecordFailed() {
    }

    /** The recording is done: recordTime in milliseconds. */
    default void onRecordProgress(File file, long recordTime, RecordType type) {
    }

    default void onRecordError(int code) {
    }

    default void onRecordStarted(File file) {
    }

    default void onRecordFinished(File file, long time) {
    }

    default void onRecordCancelled() {
    }

    default void onRecordReset() {
    }
}
