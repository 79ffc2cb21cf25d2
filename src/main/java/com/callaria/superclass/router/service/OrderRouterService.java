package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Unlike OrderService, this only opens a page. It returns nothing and takes no callback, so no
 * result comes back to the caller.
 */
public interface OrderRouterService extends IProvider {

    /**
     * 跳转到订单页
     *
     * @param context   上下文
     * @param eventType 跳转类型
     * @param orderType 课程类型
     * @param mask      标识
     * @param location  页面来源
     */
    void openOrderRoute(Context context, String eventType, int orderType, String mask, int location);
}
