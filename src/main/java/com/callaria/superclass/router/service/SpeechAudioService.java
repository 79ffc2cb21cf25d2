package com.callaria.superclass.router.service;

import android.content.Context;

import callbacks.RecordCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * 录音和语音播放能力
 **/
public interface SpeechAudioService extends IProvider {


    /**
     * 录音权限请求
     *
     * @param from Context
     * @param isOpen 是否开启权限
     */
    void requestAudioPermission(Context from, boolean isOpen);

    /**
     * 开始录音
     *
     * @param from       Context
     * @param type       类型
     * @param recordback 录音回调
     */
    void startRecord(Context from, int type, RecordCallback recordback);

    /**
     * 停止录音
     *
     */
    void stopRecord(Context from);

    /**
     * 音频测评
     *
     * @param context 上下文
     * @param text    文本
     */
    void speakEvaluate(Context context, String text);

    /**
     * 语音文件下载
     *
     * @param idData 音频id
     */
    void loadAudio(List<String> idData);

    /**
     * 开始播放语音
     *
     * @param id     语音id
     * @param isPlay 是否播放
     */
    void startAudio(String id, boolean isPlay);

    /**
     * 停止播放语音
     *
     */
    void stopAudio();

    /**
     * 删除一周之前的缓存文件
     *
     */
    void deleteFileByWeek();
    /**
     * 释放资源
     *
     */
    void releaseRecord();
}
