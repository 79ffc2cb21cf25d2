package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * NPS 问卷调查
 **/
public interface NpsService extends IProvider {

    /**
     * 展示问卷
     *
     * @param context  Context
     * @param payParam 支付参数
     * @param pageKey  页面标记
     * @param need     参数
     */
    void showNpsSurvey(Context context, String payParam, String pageKey, String need);
}
