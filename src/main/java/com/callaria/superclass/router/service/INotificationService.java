package com.callaria.superclass.router.service;

import callbacks.NotificationListener;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 通知相关
 **/
public interface INotificationService extends IProvider {
    /**
     * app通知开关状态获取
     *
     * @param listener 是否开启通知回调
     */
    void isAppNotificationOpened(NotificationListener listener);
}
