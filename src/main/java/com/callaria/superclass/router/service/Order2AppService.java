package com.callaria.superclass.router.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 订单接口
 **/
public interface Order2AppService extends IProvider {

    /**
     * 打开选课支付页
     *
     * @param from         上下文
     * @param appOrderStep 订单过程
     * @param backUrl      返回地址
     * @param packageId    包ID
     * @param source       来源
     * @param display      页面显示格式
     */
    void openOrderDetail(Context from, String appOrderStep, String backUrl, String packageId, String source, String display, String supergroup, int liveType);

    /**
     * 打开订单页
     *
     * @param from         上下文
     * @param appOrderStep 订单过程
     * @param backUrl      返回地址
     * @param packageId    包ID
     * @param source       来源
     * @param intent       Intent
     */
    void openOrderWithIntent(Context from, String appOrderStep, String backUrl, String packageId, String source, int liveType, Intent intent);

    /**
     * 支付订单
     *
     * @param appOrder      订单号
     * @param useBalance    是否使用余额
     * @param transactionId 支付凭证id
     */
    void payOrder(Context from, String use, String appOrder, boolean useBalance, String transactionId);


    /**
     * 取消订单
     */
    void cancelOrder(String orderId);

}
