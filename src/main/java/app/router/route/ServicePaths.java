/*
 * Route paths for background services, kept as constants like the page and provider paths. Most
 * values end in service or _service, but GUIDE_SUBJECT, LIVE_VERSION_UPDATE, DEBUG_GUIDE,
 * COURSE_ENROLL and DEBUG_KIT do not, so no suffix can be assumed.
 */
package app.router.route;

/**
 * As with the other path interfaces, these are compile-time constants inlined into their callers.
 */
public interface ServicePaths {
    // 白天行动scheme/intent回流
    String SCHEME_INTENT_SERVICE = "/scheme/intent_service";

    // biz分支接收直播间Intent服务
    String LIVE_BACK_SERVICE = "/gt_live/live_back_service";

    // tab service
    String TAB_SERVICE = "/tab/service";

    // nps service
    String NPS_SERVICE = "/nps/service";

    // 下载服务
    String OFFLINE_SERVICE = "/offline/service";

    // order application service
    String ORDER_APP_SERVICE = "/order/app_service";

    // 作业
    String HOMEWORK_SERVICE = "/homework/service";

    // studyPlayBack
    String PLAYBACK_SERVICE = "/gt_live/playback/service";

    // playLive
    String PLAY_LIVE_SERVICE = "/gt_live/play_live/service";

    // associationService
    String LIVE_SP_SERVICE = "/gt_live/sp/service";

    // playVideo
    String PLAY_VIDEO_SERVICE = "/gt_live/play_video/service";

    // 获取课程id
    String LIBRARY_SERVICE = "/library/service";

    // app 启动
    String LAUNCH_SERVICE = "/launch/service";

    // 外部app链路页
    String APP_LINK_SERVICE = "/app/link/service";

    // 科目选择分析报告
    String GUIDE_SUBJECT = "/guide/subject";

    /**
     * An audio service placed under /homework, next to CAMERA_ALBUM_SERVICE.
     */
    String SPEECH_AUDIO_SERVICE = "/homework/speech_audil/service";

    /**
     * Under /offline, next to OFFLINE_SERVICE.
     */
    String FILE_DELETE_SERVICE = "/offline/file_delete/service";

    // 新直播间数据Service
    String LIVE_VERSION_UPDATE = "/gt_live/live/version/update";

    // 下单成功页
    String PLACE_ORDER_SERVICE = "/place_order/service";

    // 学习中心Service
    String STUDY_SERVICE = "/study/service";

    // 通话——》阅读
    String PDF_AND_AUDIO_SERVICE = "/study/pdfAndAudioservice";

    // 交易域
    String ORDER_SERVICE = "/order/service";

    // 账号
    String ACCOUNT_SERVICE = "/account/service";

    // 课程
    String COURSER_SERVICE = "/courser/service";

    // 打电话
    String CALL_SERVICE = "/call/service";

    // 引导
    String GUIDE_SERVICE = "/guide/service";

    // 伪造特殊包用的
    String DEBUG_GUIDE = "/debug/guide";

    /**
     * One of the few values without a service segment.
     */
    String COURSE_ENROLL = "/course/enroll";

    // 作业拍照相册
    String CAMERA_ALBUM_SERVICE = "/homework/camera_album/service";

    /**
     * In the /study area, beside STUDY_SERVICE.
     */
    String STUDY_SHARE_SERVICE = "/study/share/service";

    /**
     * In the /gt_live area, like the playback and live services.
     */
    String LIVE_INTERACTIVE_SERVICE = "/gt_live/interactive/service";

    /**
     * In the /homework area, alongside the other homework services.
     */
    String UPLOAD_ALIYUN_SERVICE = "/homework/upload_aliyun_service";

    // 用户信息更新
    String USER_SERVICE = "/user/user_service";

    /**
     * Lives under /basic and has no service suffix.
     */
    String DEBUG_KIT = "/basic/debugkit";

    /**
     * The only path in the /hybrid area.
     */
    String HYBRID_SERVICE = "/hybrid/hybrid_service";

    // 海报生成
    String POSTER_SERVICE = "/poster/service";

    // 运营信息流
    String DISCOVERY_SERVICE = "/discovery/service";

    // 学习中心课程路由注册service
    String STUDY2_SERVICE = "/study2/service";

    // x5注册调用
    String CUSTOM_WEB_VIEW_INTENT_SERVICE = "/app/custom_web_view_intent_service";

    // 绑微信去绑定手机
    String BIND_WECHAT_SERVICE = "/user/bind_wechat/service";

    // 美国环境切换ud_d1
    String TOUCH_RN_FRAGMENT_SERVICE = "/touch/rn/fragment/service";

    // 美国环境切换ud_d2
    String REACT_NATIVE_SERVICE = "/rn/react_native_service";

    // 美国环境切换ud_d3
    String RN_CONTAINER_SERVICE = "/live/get/rn/container/service";

    // 美国环境切换ud_d4
    String LIVE_INTERACTIVE_FOR_RN_SERVICE = "/live/interactive/for/rn/service";

    // iqc subject service
    String SUBJECT_SERVICE = "/subject/subject_service";

    /**
     * In the /gt_live area, next to PLAYBACK_SERVICE.
     */
    String PLAYBACK_LOCAL_PROGRESS_SERVICE = "/gt_live/playback_local_progress_service";

    // pay v2 service
    String PAY_V2_SERVICE = "/order/pay_v2_service";

    /**
     * Under /user2, separate from USER_SERVICE in /user.
     */
    String PROFILE_SERVICE = "/user2/profile/service";

    /**
     * Uses /homefeed, while HOME_AB_SERVICE below uses /home.
     */
    String HOME_FEED_AB_SERVICE = "/homefeed/ab/service";

    /**
     * In the /home area.
     */
    String HOME_AB_SERVICE = "/home/ab/service";

    // 调用外部小程序
    String MINI_PROGRAM_SERVICE = "/miniprogram/service";

    // 播客音频
    String PODCAST_AUDIO_SERVICE = "/podcast/audio/service";
}
