package com.callaria.superclass.router.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import callbacks.PosterCallback;
import callbacks.UserPhoneProvider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.callaria.superclass.router.common.FlashLearnExtraCourseSharePosterData;
import com.callaria.superclass.router.common.ShanXueDialogData;

import java.util.List;

/**
 * observeStudyState takes a LifecycleOwner together with a LoadCallback whose success and error
 * paths both carry a String. dismissDialogs takes a FragmentManager, while the show methods only
 * take a Context, so a caller needs a FragmentManager at hand to dismiss.
 */
public interface IStudy2Service extends IProvider {
    /**
     * 检查是否启用 study
     * @return true：启用，false：禁用
     */
    boolean isStudyEnabled();

    /**
     * 打开 study 页面
     * @param context 上下文
     * @param params 参数
     */
    void openStudyPage(Context context, String params);

    /**
     * 获取 study 标签
     * @return 标签
     */
    List<String> getStudyTags();

    /**
     * 加载回调接口
     */
    interface LoadCallback {
        /**
         * 加载成功
         * @param content 内容
         */
        void onSuccess(String content);
        /**
         * 加载失败
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * observeStudyState
     * @param owner        owner
     * @param loadCallback loadCallback
     */
    void observeStudyState(LifecycleOwner owner, IStudy2Service.LoadCallback loadCallback);

    /**
     * showSharePoster
     * @param activity activity
     * @param data     data
     * @param callback callback
     */
    void showSharePoster(Context activity, FlashLearnExtraCourseSharePosterData data, PosterCallback callback);

    /**
     * 显示闪学弹窗
     *
     * @param context  上下文
     * @param data     数据
     * @param actionListener 弹窗上用户的操作
     */
    void showShanXueDialog(Context context, ShanXueDialogData data, UserPhoneProvider actionListener);

    /**
     * dismiss dialogs
     */
    void dismissDialogs(FragmentManager fragmentManager);

    /**
     * 打开闪学音频浮窗
     *
     * @param onClose       called when the window closes, may be null
     * @param flashInterval seconds between two flash items
     */
    void openAudioFloatWindow(Activity activity, String folderNumber, String materialId, String channel, String type,
                              Runnable onClose, String flashInterval);
}
