package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 初始化
 */
public interface IInitializerService extends IProvider {

    /**
     * 初始化方法
     * @param applicationContext 上下文
     * @param processName 进程名
     */
    void initialize(Context applicationContext, String processName);
}
