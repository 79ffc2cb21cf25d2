// Stand-in for the ShengTong evaluation engine's settings (com.stkouyu, not served by any registry): the
// engine type, silence detection and who hears how the engine's start went; one per app.
package com.stkouyu.setting;

import android.content.Context;

import com.stkouyu.listener.OnInitEngineListener;

public class EngineSetting {
    private static EngineSetting instance;

    private String engineType;
    private boolean vadEnabled;
    private OnInitEngineListener onInitEngineListener;

    public static synchronized EngineSetting getInstance(Context context) {
        if (instance == null) {
            instance = new EngineSetting();
        }
        return instance;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public boolean isVADEnabled() {
        return vadEnabled;
    }

    public void setVADEnabled(boolean vadEnabled) {
        this.vadEnabled = vadEnabled;
    }

    public OnInitEngineListener getOnInitEngineListener() {
        return onInitEngineListener;
    }

    public void setOnInitEngineListener(OnInitEngineListener listener) {
        this.onInitEngineListener = listener;
    }
}
