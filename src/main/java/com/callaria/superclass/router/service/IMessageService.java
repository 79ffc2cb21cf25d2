package com.callaria.superclass.router.service;

import callbacks.MessageListener;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 消息服务
 **/
public interface IMessageService extends IProvider {

    /**
     * 获取未读数
     *
     * @return 未读数
     */
    long getUnreadCount();

    /**
     * 发消息
     *
     * @param step 步骤
     * @param code 编码
     * @param role 角色
     * @param desc 描述
     */
    void sendMessage(String step, long code, String role, String desc);

    /**
     * 清空消息
     */
    void clearMessages();

    /**
     * 注册消息监听
     *
     * @param listener 监听
     */
    void registerMessageListener(MessageListener listener);

    /**
     * 注销消息监听
     *
     * @param listener 监听
     */
    void unregisterMessageListener(MessageListener listener);
}
