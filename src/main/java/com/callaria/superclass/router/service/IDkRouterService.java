package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * IntentService also declares openDk(Context, String). Callers must pick the provider they mean.
 */
public interface IDkRouterService extends IProvider {

    /**
     * 跳转dk路由
     *
     * @param context 上下文
     * @param url     URL
     */
    void openDk(Context context, String url);
}
