// Stand-in for the ShengTong evaluation engine's start-up callback (com.stkouyu, not served by any registry).
package com.stkouyu.listener;

public interface OnInitEngineListener {
    void onStartInitEngine();

    void onInitEngineSuccess();

    void onInitEngineFailed(String reason);
}
