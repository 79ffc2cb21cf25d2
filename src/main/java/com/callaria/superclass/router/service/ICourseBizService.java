package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * This is an ARouter provider, so init(Context) from IProvider must be implemented alongside these
 * methods.
 */
public interface ICourseBizService extends IProvider {

    /**
     * 打开课程业务页面
     *
     * @param context 上下文
     * @param from    来源
     */
    void openBizCourse(Context context, String from);

    /**
     * 清除业务缓存数据
     */
    void clearBizCache();
}
