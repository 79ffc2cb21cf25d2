/*
 * Builds a read-only registry of named banner positions once, which callers look up by name
 * through banners. The object's initializer calls createBanners the first time BannerPositions is
 * accessed. createBanners fills an insertion-ordered map through the addBanner extension, so
 * iterating the registry follows the order of declaration below.
 */
package app.banner

import com.callaria.superclass.common.banner.bean.BannerPosition

object BannerPositions {

    /**
     * Typed as Map, so callers get no mutating methods, though the instance is the LinkedHashMap
     * built below; it is filled once and never rebuilt.
     */
    val banners: Map<String, BannerPosition> = createBanners()

    private fun createBanners(): Map<String, BannerPosition> {
        // LinkedHashMap keeps entries in the order they are added; if two positions shared a name,
        // the later one would replace the earlier value but keep the original slot.
        val map = LinkedHashMap<String, BannerPosition>()
        // Each call passes an identifier string, a label and two integers; in this first block the
        // two integers are equal, e.g. 201 and 201, while later entries use differing pairs such
        // as 276 and 284.
        map.addBanner(BannerPosition("SPLASH_PAGE", "APP开屏", 201, 201))
        map.addBanner(BannerPosition("APP_DIALOG", "APP弹窗", 202, 202))
        map.addBanner(BannerPosition("COURSE_SELECTION_PAGE", "APP首页轮播", 203, 203))
        map.addBanner(BannerPosition("ORDER_LIST_PAGE", "APP订单列表Banner", 205, 205))
        map.addBanner(BannerPosition("APP_NEW_DIALOG", "APP新手礼包-弹窗", 214, 214))
        map.addBanner(BannerPosition("APP_NEW_FIX_DIALOG", "APP新手礼包-浮窗", 215, 215))
        map.addBanner(BannerPosition("APP_CERES_BANNER","APP首页ceres固定位",216,216))
        map.addBanner(BannerPosition("APP_KING_KONG_BANNER","APP首页金刚区",227,227))
        map.addBanner(BannerPosition("APP_SEARCH_BANNER","APP首页搜索默认文案和跳转链接",228,228))
        map.addBanner(BannerPosition("APP_CERES_COURSE_BANNER", "APP首页ceres特价体验课", 229, 229))
        map.addBanner(BannerPosition("APP_RETURN_BANNER", "APP挽留弹窗", 230, 230))
        // The _LOGIN entries are separate positions with their own numbers (234, 236), distinct
        // from APP_NEW_DIALOG (214) and APP_NEW_FIX_DIALOG (215).
        map.addBanner(BannerPosition("APP_NEW_DIALOG_LOGIN","APP未登录下点击新手礼包弹窗然后登录成功后请求",234,234))
        map.addBanner(BannerPosition("APP_NEW_FIX_DIALOG_LOGIN","APP未登录下点击新手礼包浮窗然后登录成功后请求",236,236))
        //搜索底部推荐
        map.addBanner(BannerPosition("SEARCH_ACTIVITY_RECOMMEND", "App搜索底部推荐", 272, 272))
        //搜索顶部推荐
        map.addBanner(BannerPosition("SEARCH_ACTIVITY_TOP", "App搜索顶部推荐", 270, 270))
        //支付成功返回弹窗
        map.addBanner(BannerPosition("PAY_SUCCESS_DIALOG", "支付成功页返回弹窗",276, 284))
        //支付成功页banner广告位
        map.addBanner(BannerPosition("PAY_SUCCESS_BANNER", "支付成功页banner", 278, 296))
        //个人中心菜单广告位
        map.addBanner(BannerPosition("APP_PERSONAL_BANNER", "APP个人中心菜单广告位",262, 287))
        //个人中心单banner广告位
        map.addBanner(BannerPosition("APP_PERSONAL_SINGLE_BANNER", "APP个人中心单banner广告位", 264, 289))
        //个人中心双banner广告位
        map.addBanner(BannerPosition("APP_PERSONAL_DOUBLE_BANNER", "APP个人中心双banner广告位", 266, 291))
        //个人中心顶部banner
        map.addBanner(BannerPosition("APP_PERSONAL_TOP_BANNER", "APP个人中心顶部banner广告位", 302, 327))
        //个人中心顶部双banner
        map.addBanner(BannerPosition("APP_PERSONAL_DOUBLE_TOP_BANNER", "APP个人中心顶部双banner广告位", 303, 328))
        //个人中心-活动轮播广告位
        map.addBanner(BannerPosition("APP_PERSONAL_EVENT_CAROUSEL_BANNER", "APP个人中心-活动轮播广告位", 282, 304))
        //个人中心-活动广告位
        map.addBanner(BannerPosition("APP_PERSONAL_EVENT_BANNER", "APP个人中心-活动广告位", 284, 307))

        //个人中心-课外资源banner
        map.addBanner(BannerPosition("APP_PERSONAL_RESOURCE_BANNER", "APP个人中心-课外资源位", 268, 293))
        //学习中心首页
        map.addBanner(BannerPosition("STUDY_CENTER_HOME_PAGE", "学习中心免费课", 280, 303))
        //学习中心首页
        map.addBanner(BannerPosition("STUDY_CENTER_PREDICTION", "学习中心首页续班预报名资源位", 288, 311))

        //课节列表续班预报名资源位
        map.addBanner(BannerPosition("STUDY_COURSE_SECTION_PREDICTION", "课节列表续班预报名资源位", 287, 310))

        // 直播卖课广告位
        map.addBanner(BannerPosition("LIVE_SELL_COURSE", "直播卖课广告位", 289, 312))
        // APP一键登录调用
        map.addBanner(BannerPosition("APP_ONE_KEY_LOGIN_RESOURCE_BANNER", "APP一键登录", 286, 286))
        //下载有礼弹窗
        map.addBanner(BannerPosition("DOWNLOAD_COURTESY", "下载有礼弹窗", 507, 535))
        //单banner广告位
        map.addBanner(BannerPosition("MY_PAGE_SINGLE_BANNER", "我的页-单banner邀请有礼",417, 41727))
        //双banner广告位
        map.addBanner(BannerPosition("MY_PAGE_DOUBLE_BANNER", "我的页-双banner邀请有礼",409, 41719))
        //新人礼包
        map.addBanner(BannerPosition("MINE_NEW_PERSSON", "我的页-新人礼包",510, 41859))
        // Returns the filled LinkedHashMap, which banners then exposes under the read-only Map
        // type.
        return map
    }
}
