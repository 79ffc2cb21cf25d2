package recorder;

/** Outcome of a recording: the file and its duration in seconds, or the code it ended with. */
public interface RecordCallback extends callbacks.RecordCallback {
    void onFinish(int errorType);

    void onSuccess(String url, int duration);
}
