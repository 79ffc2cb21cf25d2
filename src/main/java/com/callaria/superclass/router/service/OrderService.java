package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

/**
 * 订单接口
 */
public interface OrderService extends IProvider {


    /**
     * 创建订单
     *
     * @param backUrl       参数
     * @param orderCallback 回调
     */
    void createOrder(Context from, HashMap<String, Object> backUrl, OrderCallback orderCallback);

    /**
     * 打开支付订单页面
     *
     * @param backUrl     返回路由
     * @param courseId    包ID
     * @param redeemEntry 入口
     */
    void openOrderPage(Context from, String backUrl, String courseId, int redeemEntry);

    /**
     * 提交订单数据
     */
    void submitOrder(Context from, HashMap<String, Object> payType, OrderCallback orderCallback);

    /**
     * Like the other request methods here, this takes a map of request fields and reports its
     * outcome through orderCallback instead of a return value.
     */
    void refundOrder(Context from, HashMap<String, Object> transactionId, OrderCallback orderCallback);

    /**
     * 查单请求
     *
     * @param orderId 订单数据
     */
    void queryOrder(Context from, HashMap<String, Object> orderId, OrderCallback orderCallback);

    /**
     * cancelOrderRequest
     *
     * @param orderId 订单数据
     */
    void cancelOrderRequest(Context from, HashMap<String, Object> orderId, OrderCallback orderCallback);

    /**
     * 清理工作
     */
    void clearOrderCache();

    /**
     * This callback is shared by every request method in this interface. onFailure carries a
     * Throwable, a message and a numeric code together.
     */
    interface OrderCallback {
        /**
         * orderInfo arrives as a plain String, and parsing it is left to the receiver.
         */
        void onSuccess(String orderInfo);

        /**
         * 失败回调接口
         * @param throwable 异常
         * @param errorMsg 错误信息
         * @param errorCode 错误码
         */
        void onFailure(Throwable throwable,String errorMsg,int errorCode);
    }
}
