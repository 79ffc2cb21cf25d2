package com.callaria.superclass.common.share;

import com.callaria.superclass.base.statistical.Tracker;

/**
 * A jump to a WeChat mini program: tracked, and kept so that WeChat's answer can be matched with
 * the mini program, class and order it was for.
 */
public class ShareTrackUtils {
    public static String lastJumpWechatId;
    public static String lastClazzNumber;
    public static String lastOrderNumber;

    public static void trackJumpWechat(String jumpWechatId, String clazzNumber, String orderNumber) {
        lastJumpWechatId = jumpWechatId;
        lastClazzNumber = clazzNumber;
        lastOrderNumber = orderNumber;
        Tracker.d("jumpWechat").withString("jumpWechatId", jumpWechatId).withString("clazzNumber", clazzNumber)
                .withString("orderNumber", orderNumber).trackToBizTable();
    }
}
