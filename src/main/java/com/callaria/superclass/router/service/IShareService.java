package com.callaria.superclass.router.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * 分享服务
 **/
public interface IShareService extends IProvider {
    /**
     * Open share detail
     *
     * @param from          context
     * @param title         share title
     * @param desc          share desc
     * @param linkUrl       link url
     * @param thumUrl       thumbnail image url
     * @param platForm      platform code
     * @param isShowQr      isShowQr visible
     * @param qrLink        qr link url
     * @param isShowLogo    is show logo
     * @param logoType      logo type
     * @param bookCardType  card type
     * @param cardTitle     card title
     * @param card          card
     * @param resourceCard  resource card
     * @param isPayment     is payment
     * @param isSharePoster is share poster
     * @param extra         extra
     */

    void shareDetailed(Context from, String title, String desc, String linkUrl, String thumUrl,
                       String platForm, boolean isShowQr, String qrLink, boolean isShowLogo,
                       String logoType, String bookCardType, String cardTitle, JSONObject card,
                       JSONObject resourceCard, boolean isPayment, boolean isSharePoster, String extra);

    /**
     * share link
     *
     * @param context   Activity
     * @param title     Title
     * @param desc      Description
     * @param linkUrl   Share link
     * @param thumb_url Thumbnail url
     * @param platForm  platform code
     */
    void shareLink(Context context, String title,
                   String desc, String linkUrl, String thumb_url, String platForm);

    /**
     * share link
     *
     * @param context  Activity
     * @param jsonStr  the link's JSON text (title, desc, url, image)
     */
    void shareLink(Context context, String jsonStr);

    /**
     * share text
     *
     * @param from     Activity
     * @param shareStr 要分享的内容
     */
    void shareText(Context from, String shareStr);

    /**
     * share image
     *
     * @param context   Activity
     * @param image_url image path
     */
    void shareImage(Context context, String image_url);

    /**
     * share poster
     *
     * @param context    Activity
     * @param posterPath 海报
     */
    void sharePoster(Context context, String posterPath);

    /**
     * shareFromActivity
     *
     * @param from     Activity
     * @param jsonStr  String
     */
    void shareFromActivity(Activity from, String jsonStr);
}
