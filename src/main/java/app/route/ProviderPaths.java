/*
 * Holds the string paths for provider endpoints, one constant per module, mostly in the form
 * /group/provider. Each member is an implicit public static final compile-time constant, so
 * callers copy its value when they are compiled.
 */
package app.route;

public interface ProviderPaths {
    String messageProvider = "/message/provider";//消息服务(来自路由)

    String orderProvider = "/order/provider";//订单服务(来自路由)

    String cartProvider = "/cart/provider";//购物车服务(来自路由)

    String commonManufacturer = "/common/manufacturer";//manufacturer(来自路由)

    String gtLiveProvider = "/gt_live/provider";//直播服务(来自路由)

    String offlineProvider = "/offline/provider";//离线服务(来自路由)

    String webProvider = "/web/provider";//web服务(来自路由)

    String courserProvider = "/courser/provider";//课程服务(来自路由)

    String boughtCourserProvider = "/bought_courser/provider";//已购课程服务(来自路由)

    String homeworkProvider = "/homework/provider";//作业服务(来自路由)

    /**
     * This value ends in /player rather than /provider. Its /videoplayer segment is shared with
     * ActivityPaths.videoplayerCommonPlayer.
     */
    String videoplayerPlayer = "/videoplayer/player";//播放器服务(来自路由)

    String shortVideoProvider = "/short_video/provider";//短视频服务

    String notificationProvider = "/notification/provider";//通知服务

    String liveModuleProvider = "/live_module/provider";//直播模块服务

    String commentBizProvider = "/comment_biz/provider";//课程评论业务服务(来自路由)

    String courseBizProvider = "/course_biz/provider";//课程业务服务(来自路由)

    /**
     * This one sits under /course, and its last segment, browsing_restriction, does not follow the
     * /provider pattern.
     */
    String courseBrowsingRestriction = "/course/browsing_restriction";//预览课 登录限制弹框服务(来自路由)

    String studyModuleProvider = "/study_module/provider";
}
