/*
 * ARouter provider with one hook for initializing a support library.
 */
package com.callaria.superclass.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILibraryService extends IProvider {

    /**
     * 初始化支持库
     */
    void initLibrary();
}
