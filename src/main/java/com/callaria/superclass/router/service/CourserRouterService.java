package com.callaria.superclass.router.service;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import callbacks.CourseCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

/**
 * 课程相关
 **/
public interface CourserRouterService extends IProvider {

    /**
     * An interface constant is implicitly public static final and compiled into callers, so
     * changing its value means rebuilding them too.
     */
    int LIVE_STATE_IDLE = 0;

    /**
     * The -1 sentinel means there is no id. Keep it outside the range of real ids so the two can
     * always be told apart.
     */
    int NO_LIVE_ID = -1;

    /**
     * 添加悬浮课程view
     *
     * @param context       上下文
     * @param view          容器
     * @param layoutParams  布局参数
     * @param removeBtnShow 是否展示删除按钮
     */
    void addCourseView(Context context, View view,
        WindowManager.LayoutParams layoutParams, boolean removeBtnShow);

    /**
     * 移除悬浮课程view
     *
     * @param context 上下文
     */
    void dismissCourseView(Context context);


    /**
     * 跳转到课程页--录播
     *
     * @param from       上下文
     * @param courseID   课程id
     * @param courseType 课程类型
     * @param courseTime 课程时间
     * @param title      标题
     * @param autoPlay   自动播放
     */
    @Deprecated
    void openCourseLegacyFull(Context from, String courseID, int courseType, int courseTime,
        String title, boolean autoPlay, String playV, HashMap<String, String> tag, String info,
        String examKey, String showLive, String siKey);

    /**
     * 跳转到课程页
     *
     * @param from       上下文
     * @param courseType 课程类型
     * @param courseId   课程id
     * @param coursePos  课程位置
     * @param channel    频道信息
     * @param tag        标签
     * @param privateMsg 私有信息
     * @param resultMsg  回调
     */
    @Deprecated
    void openCourseLegacy(Context from, int courseType, String courseId, int coursePos, int channel,
        HashMap<String, String> tag, String privateMsg, CourseCallback resultMsg);

    /**
     * 跳转到课程页
     *
     * @param context 上下文
     * @param params  参数
     */
    void openCoursePage(Context context, String params);

    /**
     * 跳转到课程页--直播
     *
     * @param from      上下文
     * @param courseID  课程id
     * @param catId     分类id
     * @param subcatId  子分类id
     * @param title     标题
     * @param from_type 来源类型
     * @param back      返回页面
     * @param params    参数
     */
    void startCourseLive(Context from, String courseID, int catId, String subcatId, String title,
        int from_type, String back, HashMap<String, String> params);

    /**
     * 跳转到课程页--录播
     *
     * @param from       上下文
     * @param courseID   课程id
     * @param catId      分类id
     * @param courseTime 课程时间
     * @param title      标题
     * @param isAutoPlay 是否自动播放
     * @param back       返回页面
     */
    void startCoursePlayback(Context from, String courseID, int catId, int courseTime, String title,
        boolean isAutoPlay, String video, HashMap<String, String> find_course_, String back);

    /**
     * 设置课程是否可见
     */
    void setCourseVisible(boolean visible);

    /**
     * 是否正在看课
     */
    boolean isCourseOpened(Context context, String courseId);

    /**
     * 是否已有课程
     */
    boolean isCourseLoaded();

    /**
     * 获取正在学习的课程ID
     *
     * @return String
     */
    String getCourseId();

    /**
     * 关闭课程页
     *
     * @param context 上下文
     */
    void closeCoursePage(Context context);

    /**
     * 获得课程状态
     *
     * @return 课程状态
     */
    int getCourseStatus();

    /**
     * 上课入口
     */
    void launchCourse(Context context, int isNewSuperCxx, String courseKey,
        int courseType, int coursePos, String tag, String privateMsg, HashMap<String, String> resultMsg, String source);

    /**
     * 刷新课程信息
     */
    void refreshCourse();

    /**
     * 弹出课前提示框
     *
     * @param from     Activity
     * @param courseId 课程id
     * @param type     类型
     */
    void showCourseDialog(FragmentActivity from, String courseId, int type);

    /**
     * 获取悬浮课程view
     */
    View getCourseView();

    /**
     * This is the same type that addCourseView takes, so what it returns can be passed back to
     * addCourseView along with getCourseView(). Unlike the other getters here it has no javadoc,
     * so the implementation decides whether it returns null when no floating view exists.
     */
    WindowManager.LayoutParams getCourseLayoutParams();

    /**
     * check is learn course running
     *
     * @return true or false
     */
    boolean isCourseRunning(Context context);

    /**
     * 重置课程数据
     */
    void resetCourse();


    /**
     * 清除课程数据
     */
    void clearCourseCache();

    /**
     * 展示课程提示
     *
     * @param context 上下文
     * @param message 提示语句
     */
    void showCourseTip(Context context, String message);

    /**
     * 移除课程提示
     *
     * @param context 上下文
     */
    void hideCourseTip(Context context);


}
