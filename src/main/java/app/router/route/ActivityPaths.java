/*
 * Collects the route path strings for the app's pages as constants, so navigation code and page
 * declarations share one spelling of each path. Every value starts with a slash and has at least
 * two segments. The first segment places the page in an area such as /order, /exam or /study2, and
 * the last usually names the page. A constant's name and its value can differ, as with the values
 * ending in Kt, so callers get the value exactly as written.
 */
package app.router.route;

/**
 * Interface fields are implicitly public static final, so each path is a compile-time constant
 * inlined into the classes that use it; after changing a value, those classes must be recompiled
 * to pick it up.
 */
public interface ActivityPaths {
    // 加载页
    String SPLASH_ACTIVITY = "/launch/SplashActivity";

    // 选课模块
    String ACCESSORY_MAIN_ACTIVITY = "/accessory/MainActivity";

    /**
     * Lives in the /user area, not with the /message_middle page.
     */
    String EXPRESS_MESSAGE_ACTIVITY = "/user/ExpressMessageActivity";

    // 微课快报
    String MESSAGE_MIDDLE_ACTIVITY = "/message_middle/MessageMiddleActivity";

    // 个人信息
    String USER_MESSAGE_ACTIVITY = "/user/MessageActivity";

    // 举报
    String REPORT_ACTIVITY = "/user/ReportActivity";

    // 下载中心
    String COURSE_DOWNLOAD_CENTER_ACTIVITY = "/offline/CourseDownloadCenterActivity";

    // 下载课程列表
    String DOWNLOAD_COURSE_ACTIVITY = "/offline/DownloadCourseActivity";

    /**
     * Companion of DOWNLOAD_COURSE_ACTIVITY in the /offline area, with its own page segment.
     */
    String GSX_DOWNLOAD_COURSE_ACTIVITY = "/offline/GsxDownloadCourseActivity";

    // 意见反馈
    String FEEDBACK_ACTIVITY = "/user/FeedbackActivity";

    // 网络诊断
    String NETWORK_CHECK_ACTIVITY = "/user/NetWorkCheckActivity";

    // 网络配置
    String NETWORK_ACTIVITY = "/user/NetWorkActivity";

    // 课程资料列表
    String COURSE_MATERIALS_ACTIVITY = "/library/CourseMaterialsActivity";

    // 课程全部资料下载
    String MATERIALS_BATCH_DOWNLOAD_ACTIVITY = "/library/MaterialsBatchDownloadActivity";

    // 课程资料下载列表
    String MATERIALS_DOWNLOAD_LIST_ACTIVITY = "/library/MaterialsDownloadListActivity";

    // 我的订单
    String MY_ORDER_LIST_ACTIVITY = "/order/MyOrderListActivity";

    // 订单详情
    String ORDER_DETAIL_ACTIVITY = "/order/OrderDetailActivity";

    // 查看通知书详情
    String ADMISSION_LETTER_DETAIL_ACTIVITY = "/order/AdmissionLetterDetailActivity";

    // 使用优惠券下单
    String COURSE_BY_COUPON_ACTIVITY = "/order/CourseByCouponActivity";

    // 优惠券列表
    String COUPON_LIST_ACTIVITY = "/order/CouponListActivity";

    // 课程转让确认列表
    String TRANSFER_SUCCESS_ACTIVITY = "/order/TransferSuccessActivity";

    // 失败订单支付
    String PAY_ACTIVITY = "/order/PayActivity";

    /**
     * Another /order page next to PAY_ACTIVITY; only the page segment differs.
     */
    String CASHIER_ACTIVITY = "/order/CashierActivity";

    // 商品支付
    @Deprecated
    String GOODS_PAY_ACTIVITY = "/order/GoodsPayActivity";

    // 购物车支付
    String CART_GOODS_PAY_ACTIVITY = "/order/CartGoodsPayActivity";

    // 退款详情
    String REFUND_DETAIL_ACTIVITY = "/order/RefundDetailActivity";

    // 退款列表
    String REFUND_LIST_ACTIVITY = "/order/RefundListActivity";

    // 商品支付成功
    String PAY_SUCCESS_ACTIVITY = "/order/PaySuccessActivity";

    // 学习档案
    String STUDY_REPORT_ACTIVITY = "/homework/StudyReportActivity";

    // 评论分享页
    String COMMENT_ACTIVITY = "/courser/CommentActivity";

    // 智能纠错
    String ERROR_BOOK_EXERCISE_LIST_ACTIVITY = "/homework/ErrorBookExerciseListActivity";

    // 班级布置作业列表
    String CLASS_ASSIGNMENTS_ACTIVITY = "/homework/ClassAssignmentsActivity";

    // 子课程列表
    String COURSE_SECTION_LIST_ACTIVITY = "/bought_courser/CourseSectionListActivity";

    /**
     * Same /bought_courser area as the section list above it.
     */
    String COURSE_SECTION_DETAIL_ACTIVITY = "/bought_courser/CourseSectionDetailActivity";

    // 子课程首个视频课播放页，有详情的时候直接显示详情
    String NEW_CLASS_COURSE_DETAIL_ACTIVITY = "/courser/NewClassCourseDetailActivity";

    // 错题收集二级页面，选择年级
    String ERROR_BOOK_SELECT_TYPE_ACTIVITY = "/homework/ErrorBookSelectTypeActivity";

    /**
     * Under /homework, with the other error book pages.
     */
    String ERROR_BOOK_INTERACTIVE_QUESTION_ACTIVITY = "/homework/ErrorBookInteractiveQuestionActivity";

    // 学生线下课详情列表
    String GSX_COURSE_SECTION_LIST_ACTIVITY = "/bought_courser/GsxCourseSectionListActivity";

    /**
     * Under /study, where the schedule and plan pages also live.
     */
    String VIDEO_PAGE_ACTIVITY = "/study/VideoPageActivity";

    /**
     * Shared /common area, like the country pickers further down.
     */
    String SELECT_SCHOOL_ACTIVITY = "/common/SelectSchoolActivity";

    /**
     * Another /bought_courser page, next to the Gsx section list.
     */
    String GSX_COURSE_ACTIVITY = "/bought_courser/GsxCourseActivity";

    /**
     * The segment reads courser as written, like the other /courser paths; keep that spelling.
     */
    String PRESENT_COURSE_LIST_ACTIVITY = "/courser/PresentCourseListActivity";

    /**
     * Also under /courser.
     */
    String SUB_COURSE_LIST_ACTIVITY = "/courser/SubCourseListActivity";

    /**
     * Under /study, alongside VIDEO_PAGE_ACTIVITY.
     */
    String LIVE_COURSE_SCHEDULE_ACTIVITY = "/study/LiveCourseScheduleActivity";

    /**
     * A /courser page, beside COMMENT_ACTIVITY.
     */
    String RE_ADD_COMMENT_ACTIVITY = "/courser/ReAddCommentActivity";

    /**
     * The value ends in ActivityKt while the name ends in ACTIVITY; callers receive the Kt form.
     */
    String EXAM_REJECT_ACTIVITY = "/exam/ExamRejectActivityKt";

    /**
     * No Kt suffix here, unlike the reject, submitted and report exam paths.
     */
    String DO_EXAM_ACTIVITY = "/exam/DoExamActivity";

    /**
     * Kt suffix in the value, as with EXAM_REJECT_ACTIVITY.
     */
    String EXAM_SUBMITTED_ACTIVITY = "/exam/ExamSubmittedActivityKt";

    /**
     * Also carries the Kt suffix.
     */
    String EXAM_REPORT_ACTIVITY = "/exam/ExamReportActivityKt";

    /**
     * An exam page kept in the /gt_live area rather than under /exam.
     */
    String LIVE_EXAM_ACTIVITY = "/gt_live/LiveExamActivity";

    /**
     * The only web page in the /app area; the other web views sit under /web.
     */
    String CUSTOM_WEB_VIEW_ACTIVITY = "/app/CustomWebViewActivity";

    /**
     * One of three /web view paths, each naming a separate page.
     */
    String NOAH_WEB_VIEW_ACTIVITY = "/web/NoahWebViewActivity";

    /**
     * V2 variant with its own path, distinct from NOAH_WEB_VIEW_ACTIVITY.
     */
    String NOAH_WEB_VIEW_V2_ACTIVITY = "/web/NoahWebViewV2Activity";

    /**
     * Third /web path.
     */
    String NATIVE_WEB_VIEW_ACTIVITY = "/web/NativeWebViewActivity";

    /**
     * List page in the /exam area.
     */
    String EXAM_LIST_ACTIVITY = "/exam/ExamListActivity";

    /**
     * Explanation page in the /exam area.
     */
    String EXAM_EXPLANATION_ACTIVITY = "/exam/ExamExplanationActivity";

    /**
     * Stratified exam page; its result path below carries the Kt suffix, this one does not.
     */
    String DO_STRATIFIED_EXAM_ACTIVITY = "/exam/DoStratifiedExamActivity";

    /**
     * Ends in ActivityKt.
     */
    String STRATIFIED_EXAM_RESULT_ACTIVITY = "/exam/StratifiedExamResultActivityKt";

    /**
     * Last of the /exam entries.
     */
    String EVALUATION_RECORD_LIST_ACTIVITY = "/exam/EvaluationRecordListActivity";
    // 互动答疑
    String INTERACTIVE_QUESTION_ACTIVITY = "/interactive/InteractiveQuestionActivity";

    /**
     * The value spells ExChangedCourseActivity with a capital C mid-word; keep that casing
     * exactly.
     */
    String EXCHANGED_COURSE_ACTIVITY = "/order/ExChangedCourseActivity";

    // 听力练习列表
    String LISTEN_PRACTICE_LIST_ACTIVITY = "/listen/ListenPracticeListActivity";

    // 做听力练习
    String DO_LISTEN_PRACTICE_ACTIVITY = "/listen/DoListenPracticeActivity";

    // 查看听力练习
    String LOOK_LISTEN_PRACTICE_ACTIVITY = "/listen/LookListenPracticeActivity";

    // 购物车
    String CART_DETAIL_ACTIVITY = "/cart/CartDetailActivity";

    // 选赠课程列表
    String GIFT_COURSE_LIST_ACTIVITY = "/cart/GiftCourseListActivity";

    // 选赠课程成功页
    String GIFT_COURSE_SUCCESS_ACTIVITY = "/cart/GiftCourseSuccessActivity";

    // 文本阅读
    @Deprecated
    String FILE_READER_ACTIVITY = "/study/FileReaderActivity";

    // 学习计划
    String STUDY_ALL_PLAN_ACTIVITY = "/study/StudyAllPlanActivity";

    /**
     * Camel-case page segment instead of an Activity class name.
     */
    String MY_COURSES = "/study/myCourses";

    // 诊断测试解析
    String DIAGNOSTIC_EXAM_EXPLANATION_ACTIVITY = "/diagnostic/DiagnosticExamExplanationActivity";

    /**
     * Page in the /diagnostic area.
     */
    String DO_DIAGNOSTIC_EXAM_ACTIVITY = "/diagnostic/DoDiagnosticExamActivity";

    /**
     * Look page in the /diagnostic area.
     */
    String LOOK_DIAGNOSTIC_EXAM_ACTIVITY = "/diagnostic/LookDiagnosticExamActivity";

    /**
     * Ends in ActivityKt, like the other report paths.
     */
    String DIAGNOSTIC_EXAM_REPORT_ACTIVITY = "/diagnostic/DiagnosticExamReportActivityKt";

    // 小易试卷，期末模考试卷解析
    String FINAL_EXAM_EXPLANATION_ACTIVITY = "/final/FinalExamExplanationActivity";

    // 模拟考试，期末模考页面
    String DO_FINAL_EXAM_ACTIVITY = "/final/DoFinalExamActivity";

    // 小易试卷，期末模考查看试卷
    String LOOK_FINAL_EXAM_ACTIVITY = "/final/LookFinalExamActivity";

    // 主观题习题包 w->多选题相关
    String EXERCISE_REJECT_ACTIVITY = "/newExercise/ExerciseRejectActivity";

    //  主观题习题包 提交页面
    String EXERCISE_SUBMIT_NEW_ACTIVITY = "/newExercise/ExerciseSubmitNewActivity";

    // 主观题习题包 直接看已经提交的主观题
    String LOOK_EXERCISE_ACTIVITY = "/newExercise/LookExerciseActivity";

    // 主观题习题包 老师批改后的试卷内容
    String EXERCISE_RESULT_NEW_ACTIVITY = "/newExercise/ExerciseResultNewActivity";

    /**
     * Kt suffix, matching DIAGNOSTIC_EXAM_REPORT_ACTIVITY.
     */
    String FINAL_EXAM_REPORT_ACTIVITY = "/final/FinalExamReportActivityKt";

    // 诊断测试做题页
    String DO_HERMES_EXERCISE_ACTIVITY = "/diagnostic/DoHermesExerciseActivity";

    //体验课预习
    String PREVIEW_EXPIRED_ACTIVITY = "/preview/PreviewExpiredActivity";

    //休验课预习试卷
    String PREVIEW_ANSWER_CARD_ACTIVITY = "/preview/PreviewAnswerCardActivity";

    //休验课预习试题
    String PREVIEW_VIDEO_ACTIVITY = "/preview/PreviewVideoActivity";

    //休验课预习试题解析
    String PREVIEW_TEST_RESULT_ACTIVITY = "/preview/PreviewTestResultActivity";

    //休验课预习互动题
    String PREVIEW_INTERACT_ACTIVITY = "/preview/PreviewInteractActivity";

    //体验课预习互动题
    String PREVIEW_INTERACT_NEW_ACTIVITY = "/preview/PreviewInteractNewActivity";

    /**
     * Another page in the /preview area.
     */
    String PREVIEW_QUESTION_ACTIVITY = "/preview/PreviewQuestionActivity";

    //体验课预习
    String PREVIEW_TRANSITION_ACTIVITY = "/preview/TransitionActivity";

    //体验课预习解析
    String PREVIEW_LOOK_QUESTION_ANALYSIS_ACTIVITY = "/preview/PreviewLookQuestionAnalysisActivity";

    //视频课跳转
    String VIDEO_PLAY_ACTIVITY = "/video/VideoPlayActivity";

    // 视频课跳转
    String COMMON_VIDEO_PLAYER_ACTIVITY = "/videoplayer/CommonVideoPlayerActivity";

    // 跳转班级列表页
    String CLAZZ_LIST = "/course/activity/clazz_list";

    // IQC 课程、地址搜索
    String NEW_COURSE_SEARCH_ACTIVITY = "/course/ui/activity/NewCourseSearchActivity";

    // IQC AI 扫描
    String AI_SEARCH_ACTIVITY = "/course/ui/activity/AISearchActivity";

    // IQC 不满意再问页
    String INSPECTOR_AGAIN_ACTIVITY = "/course/ui/activity/InspectorAgainActivity";

    // IQC 提问设置页
    String INSPECTOR_SETTING_ACTIVITY = "/course/ui/activity/InspectorSettingActivity";

    // IQC 历史聊天详情页
    String TUTOR_CHAT_HISTORY_ACTIVITY = "/course/ui/activity/TutorChatHistoryActivity";

    // IQC AI 地址搜索
    String AI_SITE_SEARCH_ACTIVITY = "/course/ui/activity/AISiteSearchActivity";

    // IQC 我的-隐藏课程列表
    String HIDDEN_COURSE_LIST = "/study/hidden_courser_list";

    // 设置
    String SETTING_ACTIVITY = "/user/SettingActivity";

    // 登录页
    String LOGIN_ACTIVITY = "/account/LoginActivity";

    // 权限页
    String ACCOUNT_PASSCODE_ACTIVITY = "/account/AccountPasscodeActivity";

    // 权限页（IM、音频需要暴露出去）
    String SECURITY_DETECTION_ACTIVITY = "/account/SecurityDetectionActivity";

    // 微信绑定信息页
    String WECHAT_BIND_PHONE_ACTIVITY = "/account/WechatBindPhoneActivity";

    // 更换密码页
    String CHANGE_PASSWORD_ACTIVITY = "/account/ChangePasswordActivity";

    // 更换手机页
    String CHANGE_PHONE_ACTIVITY = "/account/ChangePhoneActivity";

    // 相机
    String CAMERA2_ACTIVITY = "/camera/Camera2Activity";

    // 连续拍摄
    String CONTINUOUS_SHOTS_ACTIVITY = "/camera/ContinuousShotsActivity";

    // 选择国家
    String CHOOSE_COUNTRY_ACTIVITY = "/common/ChooseCountryActivity";

    // 选择国家
    String CHOOSE_COUNTRY_ACTIVITY_IN_DIALOG = "/common/ChooseCountryActivityInDialog";

    // 选择年级页
    String K12_GUIDE_GRADE_ACTIVITY = "/activity/K12GuideGradeActivity";

    // 报读地址选择页面
    String LEARNING_ADDRESS_ACTIVITY = "/target/LearningAddressActivity";

    // 新学期规划选择科目页面
    String PICK_SUBJECTS_ACTIVITY = "/subject/PickSubjectsActivity";

    // 趋势引导页外层intention和intentionGuide
    String GUIDE_INTENTION = "/guide/intention";
    /**
     * Shares /guide with GUIDE_INTENTION; its page segment is intentionGuide.
     */
    String GUIDE_INTENTION_GUIDE = "/guide/intentionGuide";

    //  新学期规划 其中另一页
    String LEARN_GUIDE_ACTIVITY = "/guide/LearnGuideActivity";

    // 新学期规划动画Activity
    String LEARN_GUIDE_ACTIVITY_NEW = "/guide/LearnGuideActivityNew";
    /**
     * The value ends in XinLI with a capital I; keep it as written.
     */
    String LEARN_GUIDE_ACTIVITY_NEW_XINLI = "/guide/LearnGuideActivityNewXinLI";

    /**
     * In the /study2 area, like the photo and writing pages that follow.
     */
    String PHOTO_ANALYSIS = "/study2/photoAnalysis";

    // 写作批改
    String WRITE_PHOTO_ANALYSIS = "/study2/writePhotoAnalysis";

    //口语批改
    String SPEECH_EVALUATION = "/study2/speechEvaluation";

    // 口语跟读批改
    String SPEAK_RECITE_EVALUATION = "/study2/speakReciteEvaluation";

    // 语音写作批改
    String FLASH_AI_LESSON_LIST = "/study2/flashAILessonList";

    //语音作批改
    String FLASH_AI_VIDEO = "/study2/flashAIVideo";

    //绘本阅读
    String BOOK_AUDIO_PLAYER = "/study2/bookAudioPlayer";

    // 拍步骤扫题
    String STUDY_SCAN = "/study2/studyScan";

    // 直接出答案
    String STUDY_CALCULATE = "/study2/studyCalculate";

    /**
     * Another /study2 page, with the segment studyCorrectMulti.
     */
    String STUDY_CORRECT_MULTI = "/study2/studyCorrectMulti";

    //写作批改
    String WRITING_CORRECTION_PICKER = "/study2/writingCorrectionPicker";

    // 搜题反馈
    String QUESTION_FEEDBACK = "/SearchQuestion/QuestionFeedback";

    // AI 搜题拍摄
    String SEARCH_QUESTION_CAMERA = "/SearchQuestion/Camera";

    //试听升级服务
    String UPGRADE_SERVICE = "/upgrade/service";

    // 快速提问的相机
    String SCAN_MAIN = "/scan/main";

    //相机朗读
    String STUDY_MULTI = "/study2/multi";

    /**
     * List page in the /courseflag area.
     */
    String COURSE_FLAG_LIST_ACTIVITY = "/courseflag/CourseFlagListActivity";

    /**
     * Browser page in the same /courseflag area.
     */
    String COURSE_FLAG_BROWSER_ACTIVITY = "/courseflag/CourseFlagBrowserActivity";

    // 直播带货商品页面
    String LIVE_SELL_COURSE_ACTIVITY = "/course/ui/activity/LiveSellCourseActivity";
    // 材料预览
    String MATERIAL_PREVIEW = "/cms/materialPreview";

    // 批量下载资料
    String MATERIAL_BATCH_DOWNLOAD = "/cms/materialBatchDownload";

    // 资料下载列表
    String MATERIAL_DOWNLOAD_LIST = "/cms/materialDownloadList";

    // 资料下载详情
    String MATERIAL_DOWNLOAD_DETAIL = "/cms/materialDownloadDetail";

    // 视频资料详情
    String MATERIAL_VIDEO_DETAIL = "/cms/materialVideoDetail";

    // 音频难点精讲 & 音频精讲/视频精讲
    String MATERIAL_AUDIO_DETAIL = "/study2/materialAudioDetail";

    // app 内部打开文件
    String FILE_BROWSE_ACTIVITY = "/fileBrowse/FileBrowseActivity";

    /**
     * The only path in the /share area.
     */
    String SHARE_POSTER = "/share/sharePoster";

    // 新学习中心单节课详情页
    String VIDEO_COURSE_DETAIL = "/courseV2/videoCourseDetail";

    // 发布动态
    String COMMUNITY_POST_PICKER_ACTIVITY = "/community/communityPostPickerActivity";

    // 发布图文
    String COMMUNITY_IMAGE_TEXT_ACTIVITY = "/community/communityImagetextActivity";

    // 发布图文 s图编辑
    String PHOTO_EDITOR_ACTIVITY = "/community/PhotoEditorActivity";

    //rn
    String REACT_NATIVE_MAIN_ACTIVITY = "/react_native/mainActivity";
    // 洞察rn
    String REACT_NATIVE_MAIN_ACTIVITY_LANDSCAPE = "/react_native/mainActivityLandscape";

    //  短视频个人主页页面
    String SV_MAIN_ACTIVITY = "/short_video/SVMainActivity";

    // AI 解题静夜思动画特效接入
    String HYPNOTIST_ACTIVITY = "/xinli/hypnotistActivity";

    // AI拍照搜题 图片搜索页
    String AI_SEARCH_SHOTS_ACTIVITY = "/ai/search/camera/AiSearchShotsActivity";

    // 新学习中心课程列表页
    String SUBJECT_V2_ACTIVITY = "/course/activity/SubjectV2Activity";

    // 新学习中心课程主题页
    String HOME_TOPIC_ACTIVITY = "/course/activity/HomeTopicActivity";


    /**
     * Under /user, alongside the settings and feedback pages.
     */
    String X5_CONFIG_ACTIVITY = "/user/X5ConfigActivity";
}
