package com.callaria.superclass.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;
import java.util.Map;

/**
 * Guide maps are keyed by Long ids with String values. Texts and ids are read back as separate
 * lists.
 */
public interface LearnGuideToMainService extends IProvider {
    /**
     * 保存引导数据
     *
     * @param guideMap 引导数据
     */
    void saveGuideMap(Map<Long, String> guideMap);

    /**
     * 显示引导
     *
     * @param page 页面
     * @param maps 引导数据
     */
    void showGuideMap(String page, Map<Long, String> maps);

    /**
     * 获取引导文本值
     *
     * @return 引导文本
     */
    List<String> getGuideTexts();

    /**
     * 获取引导ID
     *
     * @return 引导ID
     */
    List<Integer> getGuideIds();
}
