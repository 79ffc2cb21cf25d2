/*
 * Route paths for the modules' exported providers, held as constants. Fourteen values end in
 * /provider; COMMON_MANUFACTURER, VIDEO_PLAYER and BROWSING_RESTRICTION do not, so the path cannot
 * be built from a module name plus that suffix.
 */
package app.router.route;

public interface ProviderPaths {

    // 交易模块对外提供服务
    String ORDER_PROVIDER = "/order/provider";

    // 消息模块对外提供服务
    String MESSAGE_PROVIDER = "/message/provider";

    /**
     * The segment reads courser as written, matching the /courser pages in ActivityPaths.
     */
    String COURSER_PROVIDER = "/courser/provider";

    // 购物车对外提供服务
    String CART_PROVIDER = "/cart/provider";

    // 【选赠/已购】模块对外提供服务的类
    String BOUGHT_COURSER_PROVIDER = "/bought_courser/provider";

    // 下载服务
    String OFFLINE_PROVIDER = "/offline/provider";

    // 作业服务
    String HOMEWORK_PROVIDER = "/homework/provider";

    // 直播
    String GT_LIVE_PROVIDER = "/gt_live/provider";

    // web服务
    String WEB_PROVIDER = "/web/provider";

    // 用于 biz分支的无感替换，注入 关于直播相关的外部实现
    String LIVE_MODULE_PROVIDER = "/live_module/provider";

    // 主页路由
    String STUDY_MODULE_PROVIDER = "/study_module/provider";

    // 评论模块
    String COMMENT_BIZ_PROVIDER = "/comment_biz/provider";

    // 课程模块
    String COURSE_BIZ_PROVIDER = "/course_biz/provider";

    // 用于第三方推送
    String NOTIFICATION_PROVIDER = "/notification/provider";

    // 用于厂商后台推送
    String COMMON_MANUFACTURER = "/common/manufacturer";

    // 播放器路由
    String VIDEO_PLAYER = "/videoplayer/player";

    // 屏幕录制
    String BROWSING_RESTRICTION = "/course/browsing_restriction";

    // 短视频
    String SHORT_VIDEO_PROVIDER = "/short_video/provider";
}
