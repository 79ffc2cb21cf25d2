package com.callaria.superclass.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 删除缓存文件
 **/
public interface FileDeleteService extends IProvider {

    /**
     * 获取删除文件路径
     *
     * @return 路径
     */
    String getDeletePath();

    /**
     * 删除文件
     *
     * @param context   上下文
     * @param filePath  路径
     */
    void deleteFile(Context context, String filePath);

    /**
     * 清空删除队列
     */
    void clearDeleteQueue();
}
