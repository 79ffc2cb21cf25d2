package operate;

/** The default end of an image-save operation: nothing more to do. */
public final class OperateListeners {
    private OperateListeners() {
    }

    public static void operateEnd(OperateListener listener) {
    }
}
