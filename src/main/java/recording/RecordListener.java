package recording;

import callbacks.RecordCallback;

/** Outcome of a recording: the file and its duration in seconds, or an error code. */
public interface RecordListener extends RecordCallback {
    void onRecordError(int errorType);

    void onRecordSuccess(String url, int duration);
}
