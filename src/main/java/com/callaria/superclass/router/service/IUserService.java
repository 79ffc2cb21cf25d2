package com.callaria.superclass.router.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import callbacks.PageListener;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;

/**
 * 用户相关
 **/
public interface IUserService extends IProvider {

    /**
     * 初始化用户模块
     */
    void initUserSdk(Application context);

    /**
     * 设置是否启用
     *
     * @param enable true:启用，false:关闭
     */
    void setUserEnabled(boolean enable);

    /**
     * 设置是否显示
     *
     * @param from Context
     * @param show 是否显示
     */
    void setUserVisible(Context from, boolean show);

    /**
     * 打开拍照页
     *
     * @param from        activity
     * @param actionType  操作类型
     * @param requestCode 请求码
     */
    void startUserAction(Activity from, int actionType, int requestCode);

    /**
     * 是否登录
     *
     * @return 是否登录
     */
    boolean isUserLoggedIn();

    /**
     * 设置通知状态
     */
    void setUserNotify(Context context, boolean status);

    /**
     * 更新用户个人信息
     */
    void updateUserProfile(Context context, String headPic, String nickName, int gender,
                           int age, int grade, boolean updateHead, PageListener<Integer> listener);

    /**
     * 上传文件
     *
     * @param context  上下文
     * @param file     文件
     * @param callback 回调
     */
    void uploadUserFile(Context context, File file, PageListener<String> callback);

    /**
     * 选取文件
     *
     * @param context     上下文
     * @param file        文件
     * @param requestCode 请求码
     */
    void pickUserFile(Activity context, File file, int requestCode);


    /**
     * 获取用户信息
     *
     * @param context  上下文
     * @param callback 回调
     */
    void getUserInfoInt(Context context, PageListener<Integer> callback);

    /**
     * 护眼状态判断
     *
     * @param context Context
     */
    boolean isEyeshieldOpened(Context context);
}
