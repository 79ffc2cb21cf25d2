/*
 * Holds the string route paths that name screens across the app's modules, gathered in one
 * interface so callers use a constant instead of a literal. Every member is implicitly public,
 * static and final, and each is a compile-time String constant, so its value is copied into the
 * code that uses it. A changed value only reaches those callers once they are recompiled. Each
 * value starts with a slash, and entries are clustered by their first segment, such as /order or
 * /exam. The interface declares no methods and holds nothing beyond these constants.
 */
package app.route;

/**
 * 模块包含的 Activity Path
 */
public interface ActivityPaths {
    /**
     * This is the only value whose first segment is /accessory.
     */
    String accessoryMain = "/accessory/MainActivity";//工具(来自路由)

    String activityK12GuideGrade = "/activity/K12GuideGradeActivity";//K12 年级引导(来自路由)

    /**
     * Seven /account constants follow. A constant name does not always mirror its literal:
     * accountPasscode maps to AccountPasscodeActivity, not PasscodeActivity, so find a path by its
     * value rather than by guessing from the name.
     */
    String accountChangePassword = "/account/ChangePasswordActivity";//改密码(来自路由)
    String accountChangePhone = "/account/ChangePhoneActivity";//修改手机(来自路由)
    String accountLogin = "/account/LoginActivity";//登录(来自路由)
    String accountPasscode = "/account/AccountPasscodeActivity";//验证码(来自路由)
    String accountSecurityDetection = "/account/SecurityDetectionActivity";//安全检测(来自路由)
    String accountWechatBindPhone = "/account/WechatBindPhoneActivity";//微信绑定手机号(来自路由)
    /**
     * This literal differs from accountWechatBindPhone only by the V2 suffix, so the two constants
     * are always distinct strings.
     */
    String accountWechatBindPhoneV2 = "/account/WechatBindPhoneV2Activity";//微信绑定手机号 V2(来自路由)

    /**
     * The constant name has an underscore, and the value has four segments. It shares only the /ai
     * first segment with the two assistant paths below.
     */
    String ai_searchShots = "/ai/search/camera/AiSearchShotsActivity";//AI搜索拍照(来自路由)
    /**
     * Lower-case values such as /ai/assistant/home contain no Activity class name, so no screen
     * class can be read from them.
     */
    String aiAssistantHome = "/ai/assistant/home";//AI助教(来自路由)
    String aiAssistantKetMockExam = "/ai/assistant/ket_mock_exam";//AI助教 KET 模考(来自路由)

    /**
     * /bought_courser is a different first segment from /courser further down. These four paths
     * therefore share no segment with courserComment and the paths beside it.
     */
    String boughtCourserGsxCourse = "/bought_courser/GsxCourseActivity";//我正在上的课_过往_正在上页面(来自路由)
    String boughtCourserGsxSectionList = "/bought_courser/GsxCourseSectionListActivity";//我正在上的课_过往(来自路由)
    String boughtCourserSectionDetail = "/bought_courser/CourseSectionDetailActivity";//课程章节详情(来自路由)
    String boughtCourserSectionList = "/bought_courser/CourseSectionListActivity";//我正在上的课_现在(来自路由)

    String cameraCamera2 = "/camera/Camera2Activity";//自定义摄像头(来自路由)
    String cameraContinuousShots = "/camera/ContinuousShotsActivity";//连续拍照(来自路由)

    String cartDetail = "/cart/CartDetailActivity";//购物车_课程页(来自路由)
    String cartGiftCourseList = "/cart/GiftCourseListActivity";//赠予页下的选课(来自路由)
    String cartGiftCourseSuccess = "/cart/GiftCourseSuccessActivity";//赠课成功页面(来自路由)

    /**
     * The /cms values are lower camelCase route names with no Activity suffix, unlike the /cart
     * block above.
     */
    String cmsMaterialBatchDownload = "/cms/materialBatchDownload";//课件批量下载(来自路由)
    String cmsMaterialDownloadDetail = "/cms/materialDownloadDetail";//课件下载详情(来自路由)
    String cmsMaterialDownloadList = "/cms/materialDownloadList";//课件下载列表(来自路由)
    String cmsMaterialPreview = "/cms/materialPreview";//课件预览(来自路由)
    String cmsMaterialVideoDetail = "/cms/materialVideoDetail";//课件视频详情(来自路由)
    String commonChooseCountry = "/common/ChooseCountryActivity";//选择国家(来自路由)
    /**
     * This value differs from commonChooseCountry only by the InDialog suffix. Both carry the same
     * description, so the suffix is the only way to tell them apart.
     */
    String commonChooseCountryInDialog = "/common/ChooseCountryActivityInDialog";//选择国家(来自路由)
    String commonSelectSchool = "/common/SelectSchoolActivity";//选学校(来自路由)

    /**
     * The first two /community values repeat community inside their last segment, but
     * PhotoEditorActivity does not. String comparison is case-sensitive, so copy each literal
     * exactly.
     */
    String communityPostPicker = "/community/communityPostPickerActivity";//社区发帖选择(来自路由)
    String communityImagetext = "/community/communityImagetextActivity";//社区图文(来自路由)
    String communityPhotoEditor = "/community/PhotoEditorActivity";//社区图片编辑(来自路由)

    /**
     * The /course block mixes three layouts: /course/practice/result, /course/ui/activity/Name and
     * /course/activity/Name. All of them share the first segment /course.
     */
    String coursePracticeResult = "/course/practice/result";//练习结果页(来自路由)
    String courseAISearch = "/course/ui/activity/AISearchActivity";//AI搜索(来自路由)
    String courseAISiteSearch = "/course/ui/activity/AISiteSearchActivity";//AI站内搜索(来自路由)
    String courseClazzList = "/course/activity/clazz_list";//选择班号界面(来自路由)
    String courseHomeTopic = "/course/activity/HomeTopicActivity";//全部话题聚合页(来自路由)
    String courseInspectorAgain = "/course/ui/activity/InspectorAgainActivity";//巡查者2(来自路由)
    String courseInspectorSetting = "/course/ui/activity/InspectorSettingActivity";//巡查设置(来自路由)
    String courseLiveSellCourse = "/course/ui/activity/LiveSellCourseActivity";//购买课程(来自路由)
    String courseNewCourseSearch = "/course/ui/activity/NewCourseSearchActivity";//搜索课程(来自路由)
    String courseSubjectV2 = "/course/activity/SubjectV2Activity";//科目选择V2(来自路由)
    String courseTutorChatHistory = "/course/ui/activity/TutorChatHistoryActivity";//历史会话记录(来自路由)
    String courseTutorModel = "/course/ui/activity/TutorModelActivity";//AI辅导(来自路由)
    /**
     * /courseV2 and the /courser block below are first segments separate from /course, even though
     * the names look alike.
     */
    String courseV2VideoCourseDetail = "/courseV2/videoCourseDetail";//录播课详情(来自路由)
    String courserComment = "/courser/CommentActivity";//评论页(来自路由)
    String courserNewClassCourseDetail = "/courser/NewClassCourseDetailActivity";//新版班课(来自路由)
    String courserPresentCourseList = "/courser/PresentCourseListActivity";//赠课选课页(来自路由)
    String courserReAddComment = "/courser/ReAddCommentActivity";//追加评论页(来自路由)
    String courserSubCourseList = "/courser/SubCourseListActivity";//子课程列表(来自路由)

    /**
     * The exam, final and diagnostic blocks each have a do-exam, an explanation and a report path.
     * The final and diagnostic blocks also add a look path. Names ending in Kt keep Kt inside the
     * value too, for example /exam/ExamReportActivityKt.
     */
    String examDoExam = "/exam/DoExamActivity";//考试页面(来自路由)
    String examDoStratified = "/exam/DoStratifiedExamActivity";//分班考的考试页面(来自路由)
    String examEvaluationRecordList = "/exam/EvaluationRecordListActivity";//评测记录(来自路由)
    String examExplanation = "/exam/ExamExplanationActivity";//考试讲解(来自路由)
    String examList = "/exam/ExamListActivity";//考试列表(来自路由)
    String examRejectKt = "/exam/ExamRejectActivityKt";//我的考试打回列表页面(来自路由)
    String examReportKt = "/exam/ExamReportActivityKt";//考试报告(来自路由)
    String examSubmittedKt = "/exam/ExamSubmittedActivityKt";//我的考试_已提交(来自路由)
    String examStratifiedResultKt = "/exam/StratifiedExamResultActivityKt";//分班考结果页(来自路由)

    String fileBrowse = "/fileBrowse/FileBrowseActivity";//文档预览(来自路由)

    String finalDoExam = "/final/DoFinalExamActivity";//期末考试页面(来自路由)
    String finalExamExplanation = "/final/FinalExamExplanationActivity";//期末考试讲解页面(来自路由)
    String finalExamReportKt = "/final/FinalExamReportActivityKt";//期末考试报告页面(来自路由)
    String finalLookExam = "/final/LookFinalExamActivity";//期末考试解析页面(来自路由)

    String gtLiveExam = "/gt_live/LiveExamActivity";//直播考试页面(来自路由)

    /**
     * /guide mixes camelCase route names, such as intention and intentionGuide, with
     * Activity-style names in the same group.
     */
    String guideIntention = "/guide/intention";//意向学习方向(来自路由)
    String guideIntentionGuide = "/guide/intentionGuide";//导学页(来自路由)
    String guideLearnGuideNew = "/guide/LearnGuideActivityNew";//学习引导(来自路由)
    /**
     * The XinLI suffix is kept with the same mixed case in both the constant and the value.
     */
    String guideLearnGuideNewXinLI = "/guide/LearnGuideActivityNewXinLI";//学习引导 心理(来自路由)

    String diagnosticDoExam = "/diagnostic/DoDiagnosticExamActivity";//摸底考试页面(来自路由)
    String diagnosticExamExplanation = "/diagnostic/DiagnosticExamExplanationActivity";//摸底考试后的分析页面(来自路由)
    String diagnosticExamReportKt = "/diagnostic/DiagnosticExamReportActivityKt";//摸底考试报告页面(来自路由)
    String diagnosticLookExam = "/diagnostic/LookDiagnosticExamActivity";//摸底考试解析页面(来自路由)
    String diagnosticDoHermesExercise = "/diagnostic/DoHermesExerciseActivity";//hermes 测评(来自路由)

    String homeworkClassAssignments = "/homework/ClassAssignmentsActivity";//班级作业(来自路由)
    /**
     * Slash-separated lower-case routes such as /homework/detail/list and /homework/set/list sit
     * next to Activity-style names in the same /homework group.
     */
    String homeworkDetailList = "/homework/detail/list";//作业详情列表(来自路由)
    String homeworkErrorBookExerciseList = "/homework/ErrorBookExerciseListActivity";//错题本练习列表(来自路由)
    String homeworkErrorBookInteractiveQuestion = "/homework/ErrorBookInteractiveQuestionActivity";//错题本中的 题目页面(来自路由)
    String homeworkErrorBookSelectType = "/homework/ErrorBookSelectTypeActivity";//错题本类型选择(来自路由)
    String homeworkSetList = "/homework/set/list";//作业套卷界面(来自路由)
    String homeworkStudyReport = "/homework/StudyReportActivity";//学习报告(来自路由)

    String interactiveQuestion = "/interactive/InteractiveQuestionActivity";//交互式题页(来自路由)

    String launchSplash = "/launch/SplashActivity";//闪屏页(程序入口)

    String messageMiddle = "/message_middle/MessageMiddleActivity";//消息中心(来自路由)

    String orderAdmissionLetterDetail = "/order/AdmissionLetterDetailActivity";//录取书(来自路由)
    String orderCartGoodsPay = "/order/CartGoodsPayActivity";//购物车商品支付(来自路由)
    String orderCashier = "/order/CashierActivity";//选择支付方式(来自路由)
    String orderCourseByCoupon = "/order/CourseByCouponActivity";//优惠券可用课程(来自路由)
    String orderCouponList = "/order/CouponListActivity";//优惠券列表(来自路由)
    String orderDetail = "/order/OrderDetailActivity";//订单详情(来自路由)
    String orderExChangedCourse = "/order/ExChangedCourseActivity";//兑换中心(来自路由)
    @Deprecated
    String orderGoodsPay = "/order/GoodsPayActivity";//商品支付(来自路由)
    String orderMyOrderList = "/order/MyOrderListActivity";//订单列表(来自路由)
    String orderPay = "/order/PayActivity";//支付页(来自路由)
    String orderPaySuccess = "/order/PaySuccessActivity";//支付成功页面(来自路由)
    String orderRefundDetail = "/order/RefundDetailActivity";//退费详情页面(来自路由)
    String orderRefundList = "/order/RefundListActivity";//课程退费页面(来自路由)
    String orderTransferSuccess = "/order/TransferSuccessActivity";//转课成功页面(来自路由)

    String oralHome = "/oral/home";//口语首页(来自路由)

    String previewAnswerCard = "/preview/PreviewAnswerCardActivity";//答题卡页面(来自路由)
    String previewExpired = "/preview/PreviewExpiredActivity";//预习到期后入口(来自路由)
    String previewInteract = "/preview/PreviewInteractActivity";//预习互动页面(来自路由)
    String previewInteractNew = "/preview/PreviewInteractNewActivity";//新版预习(来自路由)
    String previewLookQuestionAnalysis = "/preview/PreviewLookQuestionAnalysisActivity";//解析页面(来自路由)
    String previewQuestion = "/preview/PreviewQuestionActivity";//答题页面问题(来自路由)
    String previewTestResult = "/preview/PreviewTestResultActivity";//预习测试结果(来自路由)
    String previewTransition = "/preview/TransitionActivity";//预习过渡页(来自路由)
    String previewVideo = "/preview/PreviewVideoActivity";//预习视频的播放(来自路由)

    /**
     * The landscape variant below is a separate literal with a Landscape suffix. Both values keep
     * the lower-case mainActivity segment.
     */
    String reactNativeMain = "/react_native/mainActivity";//RN 页面(来自路由)
    String reactNativeMainLandscape = "/react_native/mainActivityLandscape";//RN 横屏页面(来自路由)
    String scanMain = "/scan/main";//扫码(来自路由)
    /**
     * /SearchQuestion is the only first segment here that starts with a capital letter.
     * searchQuestionCamera further down shares it, and matching these strings is case-sensitive.
     */
    String searchQuestionFeedback = "/SearchQuestion/QuestionFeedback";//搜题反馈(来自路由)

    String shortVideoMain = "/short_video/SVMainActivity";//短视频主界面(来自路由)
    String sharePoster = "/share/sharePoster";//分享海报(来自路由)
    String studyLiveCourseSchedule = "/study/LiveCourseScheduleActivity";//课表(来自路由)
    /**
     * Deprecated like orderGoodsPay, this is still a plain String constant, so existing callers
     * compile with a warning.
     */
    @Deprecated
    String studyFileReader = "/study/FileReaderActivity";//查看教材
    /**
     * Within /study, values mix snake_case (hidden_courser_list), camelCase (myCourses) and
     * Activity names.
     */
    String studyHiddenCourserList = "/study/hidden_courser_list";//已隐藏课程列表(来自路由)
    String studyMyCourses = "/study/myCourses";//我的课程(来自路由)
    String studyVideoPage = "/study/VideoPageActivity";//课节播放页(来自路由)
    String studyAllPlan = "/study/StudyAllPlanActivity";//学习计划

    String userExpressMessage = "/user/ExpressMessageActivity";//快递消息页(来自路由)
    String userFeedback = "/user/FeedbackActivity";//用户反馈(来自路由)
    String userMessage = "/user/MessageActivity";//消息页(来自路由)
    String userNetWork = "/user/NetWorkActivity";//系统设置线路测试(来自路由)
    String userNetWorkCheck = "/user/NetWorkCheckActivity";//网络诊断(来自路由)
    String userReport = "/user/ReportActivity";//举报页(来自路由)
    String userSetting = "/user/SettingActivity";//系统设置(来自路由)
    String userX5Config = "/user/X5ConfigActivity";//X5配置页面(来自路由)

    /**
     * /videoplayer and /video, on the next entry, are separate first segments. ProviderPaths also
     * uses /videoplayer, for /videoplayer/player.
     */
    String videoplayerCommonPlayer = "/videoplayer/CommonVideoPlayerActivity";//通用视频播放器(来自路由)

    String videoPlay = "/video/VideoPlayActivity";//视频播放(来自路由)

    String libraryCourseMaterials = "/library/CourseMaterialsActivity";//书库-课程资料(来自路由)
    String libraryMaterialsBatchDownload = "/library/MaterialsBatchDownloadActivity";//資料庫下載(来自路由)
    String libraryMaterialsDownloadList = "/library/MaterialsDownloadListActivity";//資料庫下載列表(来自路由)

    /**
     * Three /web paths are spread over this area: webNativeView, webActivity and webNoahV2.
     * ProviderPaths adds /web/provider to the same segment.
     */
    String webNativeView = "/web/NativeWebViewActivity";//一般的既有原生又有web混合的界面(来自路由)
    /**
     * The group segment is lower-case /courseflag, while the last parts read CourseFlag...; the
     * constant names follow the segment's casing.
     */
    String courseflagList = "/courseflag/CourseFlagListActivity";//清单(来自路由)
    String courseflagBrowser = "/courseflag/CourseFlagBrowserActivity";//课程标记浏览(来自路由)

    String webActivity = "/web/activity";//web

    String webNoahV2 = "/web/NoahWebViewV2Activity";//noah-webview 2.0

    String searchQuestionCamera = "/SearchQuestion/Camera";//搜题相机(来自路由)

    String targetLearningAddress = "/target/LearningAddressActivity";//目标池的学习地址(来自路由)

    /**
     * Fifteen /study2 constants follow, all lower camelCase routes. /study2 is distinct from
     * /study. study2CorrectMulti's value ends in studyCorrectMulti, not correctMulti.
     */
    String study2FlashAILessonList = "/study2/flashAILessonList";//闪记课程列表页面(来自路由)
    String study2FlashAIVideo = "/study2/flashAIVideo";//闪记视频(来自路由)
    String study2Multi = "/study2/multi";//多题型(来自路由)
    String study2BookAudioPlayer = "/study2/bookAudioPlayer";//课本播放(来自路由)
    String study2StudyCalculate = "/study2/studyCalculate";//计算(来自路由)
    String study2StudyScan = "/study2/studyScan";//扫描
    String study2PhotoAnalysis = "/study2/photoAnalysis";//拍图分析(来自路由)
    String study2WritePhotoAnalysis = "/study2/writePhotoAnalysis";//书写拍图分析(来自路由)
    String study2MaterialAudioDetail = "/study2/materialAudioDetail";//课后资料音频的详情(来自路由)
    String study2SpeechEvaluation = "/study2/speechEvaluation";//语音评测(来自路由)
    String study2SpeakReciteEvaluation = "/study2/speakReciteEvaluation";//背诵课文环节(来自路由)
    String study2ReciteTextEvaluation = "/study2/reciteTextEvaluation";//背诵课文评测(来自路由)
    String study2MoreStudy = "/study2/moreStudy";//更多的学习(来自路由)
    String study2WritingCorrectionPicker = "/study2/writingCorrectionPicker";//智能作文批改PickerActivity
    String study2CorrectMulti = "/study2/studyCorrectMulti";//多题批改(来自路由)

    /**
     * The constants drop the Activity suffix from these /newExercise values. newExerciseLook also
     * drops Exercise from LookExerciseActivity.
     */
    String newExerciseReject = "/newExercise/ExerciseRejectActivity";//新版打回
    String newExerciseSubmitNew = "/newExercise/ExerciseSubmitNewActivity";//新版答卷提交
    String newExerciseLook = "/newExercise/LookExerciseActivity";//新版解析
    String newExerciseResultNew = "/newExercise/ExerciseResultNewActivity";//新版结果

    /**
     * The name ends in Service, and the value has the /group/service shape used in ServicePaths,
     * yet the constant is declared among these activity paths.
     */
    String upgradeService = "/upgrade/service";//升级服务
    /**
     * The three /offline paths start here. offlineDownloadCourse and offlineGsxDownloadCourse
     * differ only by the Gsx part, and ServicePaths and ProviderPaths also use the /offline
     * segment.
     */
    String offlineCourseDownloadCenter = "/offline/CourseDownloadCenterActivity";//下载中心
    String offlineDownloadCourse = "/offline/DownloadCourseActivity";
    String offlineGsxDownloadCourse = "/offline/GsxDownloadCourseActivity";

    String wordgameHome = "/wordgame/home";

    /**
     * The /listen block has list, do and look paths, the same do/look split used by the final and
     * diagnostic exam blocks.
     */
    String listenPracticeList = "/listen/ListenPracticeListActivity";//听说练列表界面
    String listenDoPractice = "/listen/DoListenPracticeActivity";//听说练答题界面
    String listenLookPractice = "/listen/LookListenPracticeActivity";//听说练解析界面

    /**
     * /subject also appears in ServicePaths as /subject/subject_service. This is the only activity
     * path in that segment.
     */
    String subjectPickSubjects = "/subject/PickSubjectsActivity";//划选科目

    /**
     * /xinli keeps the group and the hypnotistActivity segment in lower-case at the start, unlike
     * most Activity-style values.
     */
    String xinliHypnotist = "/xinli/hypnotistActivity";//心理
}
