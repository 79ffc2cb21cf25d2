package com.callaria.superclass.router.service;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;

/**
 * getTabBadge returns a boxed Integer, so it can be null and must be null-checked before unboxing
 * to int. Sizes and colors are plain ints, and getTabIndex is an index into the tabs.
 */
public interface TabService extends IProvider {
    /**
     * 是否显示底部导航栏。
     *
     * @return 是否显示底部导航栏
     */
    boolean isTabVisible();

    /**
     * 底部导航栏的背景图。
     *
     * @return 底部导航栏的背景图
     */
    Drawable getTabBackground();

    /**
     * 底部导航栏分割线。
     *
     * @return 底部导航栏分割线
     */
    Drawable getTabDivider();

    /**
     * 底部导航栏的高度。
     *
     * @return 底部导航栏的高度
     */
    int getTabHeight();

    /**
     * 文字颜色
     *
     * @return 文字颜色
     */
    int getTabTextColor();

    /**
     * 底部导航栏各按钮之间的间距。
     *
     * @return 底部导航栏各按钮间距
     */
    int getTabPadding();

    /**
     * 底部导航栏各按钮的宽度。
     *
     * @return 底部导航栏各按钮的宽度
     */
    int getTabWidth();

    /**
     * 未选中状态的图标。
     *
     * @return 未选中状态的图标
     */
    Drawable getTabIconNormal();


    /**
     * 选中状态的图标。
     *
     * @return 选中状态的图标
     */
    Drawable getTabIconSelected();

    /**
     * 不可点击状态的图标。
     *
     * @return 不可点击状态的图标
     */
    Drawable getTabIconDisabled();

    /**
     * 入口的角标值。
     *
     * @return 入口的角标值
     */
    Integer getTabBadge();


    /**
     * 默认选中的 tab
     *
     * @return tab 的索引
     */
    int getTabIndex();

    /**
     * 底部导航栏文件的缓存地址。
     * @return 文件的缓存地址
     */
    File getTabCacheFile();
}
