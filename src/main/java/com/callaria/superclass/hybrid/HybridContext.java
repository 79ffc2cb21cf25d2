package com.callaria.superclass.hybrid;

/** The web container as the plugins see it; also keeps the page's JS function for the WeChat auth result. */
public interface HybridContext extends HybridHost {
    void setAuthFuncName(String funcName);
}
