package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 快链开关
 **/
public interface LinkService extends IProvider {

    /**
     * 设置快链是否生效
     *
     * @param context Context
     * @param enable  true:启用 false:关闭
     */
    void setLinkEnabled(Context context, boolean enable);
}
