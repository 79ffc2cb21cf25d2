package com.valdenix.ui.extension;

import operate.OperateListener;

/** An image-save request: who hears how it went. */
public class ShareOperateRequest {
    private OperateListener operateListener;

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public OperateListener getOperateListener() {
        return operateListener;
    }
}
