package operate;

/** Outcome of an image save: saved to path, failed, or refused for lack of permission; then the end. */
public interface OperateListener {
    void operateSuccess(String path);

    void operateFail();

    void operateFailNoPermission();

    default void operateEnd() {
        OperateListeners.operateEnd(this);
    }
}
