package com.callaria.superclass.router.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 离线相关能力
 **/
public interface OfflineService extends IProvider {

    /**
     * Each state is the previous one plus one, so changing this base shifts all four. For example,
     * base 1000 gives paused 1001, done 1002 and failed 1003.
     */
    int STATE_DOWNLOADING = 1000;
    int STATE_PAUSED = STATE_DOWNLOADING + 1;
    int STATE_DONE = STATE_PAUSED + 1;
    /**
     * This is the last state. A new state should continue the chain as STATE_FAILED + 1 so that
     * every value stays unique.
     */
    int STATE_FAILED = STATE_DONE + 1;

    /**
     * 打开离线课程列表页
     *
     * @param context 上下文
     */
    void openOfflineList(Context context);

    /**
     * 获取离线资源
     *
     * @param ids 入参
     */
    Object getOfflineItem(String ids);

    /**
     * 设置是否离线缓存开关
     *
     * @param enable true 开启 false关闭
     */
    void setOfflineEnabled(boolean enable);

    /**
     * 清除缓存
     */
    void clearOfflineCache();

    /**
     * 同步离线信息
     *
     * @param context 上下文
     */
    void startOfflineSync(Context context);

    /**
     * 处理Intent
     *
     * @param extraCode Intent
     */
    void handleIntent(Context context, Intent extraCode);

    /**
     * 暂停缓存
     */
    void pauseOfflineItem(String id);

    /**
     * 删除缓存
     */
    void deleteOfflineItem(String id);

    /**
     * 恢复缓存
     */
    void resumeOfflineAll();

    /**
     * 判断课程是否可以缓存
     *
     * @param courseId 课程id
     * @return 是否可以缓存
     */
    boolean isOfflineAvailable(Context context,String courseId);

    /**
     * 查询课程缓存状态
     *
     * @param courseId      课程ID
     * @param pptId         ppt ID
     * @param testId        测试ID
     * @return 缓存状态
     */
    int queryOfflineState(String courseId,String pptId,String testId);
}
