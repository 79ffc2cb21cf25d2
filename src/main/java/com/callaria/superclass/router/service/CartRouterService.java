package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * As an ARouter IProvider, each implementation must also supply init(Context), which ARouter calls
 * before returning the instance.
 */
public interface CartRouterService extends IProvider {

    /**
     * 跳转到购物车页
     *
     * @param context 上下文
     * @param from    来源页面标识
     */
    void openCart(Context context, String from);

    /**
     * 跳转到购物车并添加商品
     *
     * @param context   上下文
     * @param productId 商品id
     * @param date      日期
     */
    void addToCart(Context context, String productId, String date);
}
