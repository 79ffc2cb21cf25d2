package app.route;

/**
 * 模块包含的 Service Path
 */
public interface ServicePaths {
    /**
     * Service paths follow the same "/segment/name" shape as the other route interfaces. As
     * constant Strings they are inlined into callers at compile time.
     */
    String accountService = "/account/service";//账号(来自路由)

    String baseHybridService = "/hybrid/hybrid_service";//基础的 web service

    String callService = "/call/service";//一键拨号

    String courseEnroll = "/course/enroll";//报名入口服务

    String courserService = "/courser/service";//课程Service(来自路由)

    String debugGuide = "/debug/guide";//调试引导

    String gtLiveLiveBackService = "/gt_live/live_back_service";//直播回放服务

    /**
     * This path has four segments; not every path is two levels deep.
     */
    String gtLiveLiveVersionUpdate = "/gt_live/live/version/update";//直播版本更新

    String gtLiveSpService = "/gt_live/sp/service";//获得直播相关的sp(来自路由)

    String gtLiveInteractiveService = "/gt_live/interactive/service";//发起互动

    String gtLivePlayVideoService = "/gt_live/play_video/service";//播放视频

    String gtLivePlayLiveService = "/gt_live/play_live/service";//播放直播

    String gtLivePlaybackLocalProgressService = "/gt_live/playback_local_progress_service";  //本地回放进度

    String gtLivePlaybackService = "/gt_live/playback/service";//回放服务

    String guideService = "/guide/service";//引导(来自路由)

    String guideSubject = "/guide/subject";//引导_科目选择(来自路由)

    /**
     * "/order/app_service" and orderService's "/order/service" share the "/order" segment but are
     * different strings.
     */
    String orderAppService = "/order/app_service";//跟app交互的通用service(来自路由)

    String orderPayV2Service = "/order/pay_v2_service";//订单支付V2(来自路由)

    String placeOrderService = "/place_order/service";//一键下单(来自路由)

    String schemeIntentService = "/scheme/intent_service";//处理scheme(来自路由)

    String libraryService = "/library/service";//书库服务

    String basicDebugkit = "/basic/debugkit";//调试工具(来自路由)

    String studyService = "/study/service";//学习管理Service

    String studyPdfAndAudioService = "/study/pdfAndAudioservice";//学习资料 pdf 和音频

    /**
     * "study2" and "study" are separate segments, so studyService and study2Service are distinct
     * paths.
     */
    String study2Service = "/study2/service";//新版学习管理(来自路由)

    String studyShareService = "/study/share/service";//学习分享

    String orderService = "/order/service";//订单(来自路由)

    String touchRnFragmentService = "/touch/rn/fragment/service";//get rn fragment

    String rnReactNativeService = "/rn/react_native_service";//RN 服务

    String appLinkService = "/app/link/service";//链接服务

    String launchService = "/launch/service";//启动页

    String userUserService = "/user/user_service";//用户信息服务(来自路由)

    String widgetService = "/widget/service";//小组件(来自路由)

    String posterService = "/poster/service";//海报服务(来自路由)

    String discoveryService = "/discovery/service";//发现服务(来自路由)

    String appCustomWebViewIntentService = "/app/custom_web_view_intent_service";//自定义 webView(来自路由)

    String homeworkService = "/homework/service";//作业(来自路由)

    String homeworkCameraAlbumService = "/homework/camera_album/service";//相机相册(来自路由)

    /**
     * "speech_audil" is spelled as it stands in both the constant name and the path.
     */
    String homeworkSpeechAudilService = "/homework/speech_audil/service";//口语评测(来自路由)

    String inspectorService = "/inspector/service";//巡查者(来自路由)

    String subjectSubjectService = "/subject/subject_service";//科目选择(来自路由)

    /**
     * The segment here is "user2", not "user" as in userUserService.
     */
    String userProfileService = "/user2/profile/service";//个人信息(来自路由)

    String offlineService = "/offline/service";//离线包(来自路由)

    String offlineFileDeleteService = "/offline/file_delete/service";//离线文件删除

    String podcastAudioService = "/podcast/audio/service";//音频播放服务(来自路由)

    String homefeedAbService = "/homefeed/ab/service";//app ab homefeed/ab/service(来自路由)

    String homeAbService = "/home/ab/service";//app ab home/ab/service(来自路由)

    String tabService = "/tab/service";//底部tab切换(来自路由)

    String npsService = "/nps/service";//nps满意度(来自路由)

    String miniprogramService = "/miniprogram/service";//小程序启动(来自路由)

    String userBindWechatService = "/user/bind_wechat/service";//处理微信和微信小程序的静默和手动绑定(来自路由)

    String homeworkUploadAliyunService = "/homework/upload_aliyun_service";//上传OSS(来自路由)

    /**
     * These two RN-related entries use deeper multi-segment paths under "/live".
     */
    String liveInteractiveForRnService = "/live/interactive/for/rn/service";//rn setInteractive 互动打点 (来自路由注册)

    String liveGetRnContainerService = "/live/get/rn/container/service";//rn 透明直播间 (来自路由注册)
}
