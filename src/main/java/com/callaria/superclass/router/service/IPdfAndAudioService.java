package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * pdf和音频服务
 **/
public interface IPdfAndAudioService extends IProvider {

    /**
     * 打开pdf 或者音频
     *
     * @param context    上下文
     * @param resourceId 资源Id
     */
    void openPdfOrAudio(Context context, String resourceId);
}
