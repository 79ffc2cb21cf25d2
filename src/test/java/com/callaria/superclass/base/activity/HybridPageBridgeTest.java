/*
 * Drives the hybrid web container screen under Robolectric by feeding plugin calls straight into
 * the bridge object that the web view exposes to JavaScript. Each test then checks what the native
 * side did, most often through the last URL the web view loaded, since that is how answers reach
 * the page. call runs one bridge call and drains the main looper. answerTo and await poll for
 * answers that come back from other threads. The test content providers, the registered WeChat
 * package, a generated PNG and a synthetic microphone source supply the plugins' device inputs.
 */
package com.callaria.superclass.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.callaria.noah.NoahBridge;
import com.callaria.noah.prefetch.NoahPrefetchManager;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.common.followwechat.FollowWeChatDialog;
import com.callaria.superclass.common.share.ShareActivity;
import com.callaria.superclass.common.share.bean.KeChengKaShareModel;
import com.callaria.superclass.gtpicker.ui.GtPickerActivity;
import com.callaria.superclass.router.event.CommonVideoPlayerCloseEvent;
import com.callaria.tutu.ARouterJvm;
import app.route.ActivityPaths;
import org.greenrobot.eventbus.EventBus;
import com.callaria.superclass.ui.float_view.FloatViewManager;
import com.callaria.superclass.util.UrlUtils;
import com.callaria.superclass.voiceevaluation2.offline.sdk.ShengTongSDKManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import android.app.AlertDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The page's JavaScript calls the gtpage, gterror, gtwechat and gtstudy plugins through the container's bridge. */
@RunWith(RobolectricTestRunner.class)
public class HybridPageBridgeTest {
    /**
     * Page the container opens before each test. It is also used as the referer that openNewPage
     * must forward.
     */
    private static final String PAGE = "https://h5.example/course/index.html";

    /**
     * Fresh container activity for each test, built in openContainer. Its web view, loading view
     * and finishing state are what the tests check.
     */
    private NoahWebViewV2Activity activity;
    /**
     * Shadow of the container's web view. Its last loaded URL carries every answer to the page,
     * either as a noahCallback call or as a named function call.
     */
    private ShadowWebView webView;
    /**
     * Bridge object the container registers on its web view. Tests call exec on it directly
     * instead of running JavaScript.
     */
    private NoahBridge bridge;

    @Before
    public void openContainer() {
        // The page URL travels in the intent extra that the container reads to choose what to
        // load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoahWebViewV2Activity.class)
                .putExtra(NoahWebViewV2Activity.BUNDLE_CUSTOM_WEBKIT_URL, PAGE);
        // setup drives the activity through create, start and resume, so the web view and the
        // bridge exist before any test runs.
        ActivityController<NoahWebViewV2Activity> controller = Robolectric.buildActivity(NoahWebViewV2Activity.class, intent).setup();
        activity = controller.get();
        webView = shadowOf(activity.webView);
        // Looks up the object registered under NoahBridge.JS_NAME, which is the same one the
        // page's script would reach.
        bridge = (NoahBridge) webView.getJavascriptInterface(NoahBridge.JS_NAME);
    }

    private String call(String plugin, String action, String args, String callbackId) {
        // args is a JSON array in string form, as the page would send it. callbackId is the id the
        // plugin must echo in its answer.
        bridge.exec(plugin, action, args, callbackId);
        // Runs everything the plugin posted to the main thread, so synchronous answers are loaded
        // before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        // May still be an earlier URL when the plugin answers from another thread. Such tests use
        // answerTo or await instead.
        return webView.getLastLoadedUrl();
    }

    @Test
    public void gtpageOpensPagesShowsToastsAndTurnsTheScreen() {
        // The referer given in the arguments must come out as the Referer header of the new load,
        // not only in the URL.
        call("gtpage", "openNewPage", "[{\"url\":\"https://h5.example/next.html\",\"referer\":\"" + PAGE + "\"}]", "1");
        assertEquals("https://h5.example/next.html", webView.getLastLoadedUrl());
        assertEquals(PAGE, webView.getLastAdditionalHttpHeaders().get("Referer"));

        call("gtpage", "showToast", "[{\"toast\":\"已完成\",\"center\":true}]", "2");
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());

        // The integer 1 for landscape maps to SCREEN_ORIENTATION_LANDSCAPE on the activity.
        call("gtpage", "setOrientation", "[{\"landscape\":1}]", "3");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // show arrives as the string "1", not a number, and still makes the loading view visible.
        call("gtpage", "notifyPage", "[{\"loading\":{\"show\":\"1\"}}]", "4");
        assertEquals(android.view.View.VISIBLE, activity.loadingView.getVisibility());

        // The empty array still reaches closePage, which finishes the container.
        call("gtpage", "closePage", "[]", "5");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gtpagePrefetchAnswersOnceWithTheCachedDataOrAnEmptyMiss() throws Exception {
        // Data is keyed by the full URL that UrlUtils builds plus the data API. The page passes
        // only the relative path, so the plugin must widen it the same way to get a hit.
        NoahPrefetchManager.INSTANCE.putPrefetchData(UrlUtils.getFullUrl("/course/list.html", RuntimeEnvironment.getApplication()),
                "api/course/list", "{\"items\":[1,2]}");
        String hit = call("gtpage", "prefetchData", "[{\"pageUrl\":\"/course/list.html\",\"dataApi\":\"api/course/list\"}]", "7");
        // The cached body comes back as a JSON string inside the answer object, which is why its
        // quotes appear escaped in the expected text.
        assertTrue(hit, hit.startsWith("javascript:window.noahCallback(\"7\",\"OK\",{\"timestamp\":"));
        assertTrue(hit, hit.contains("\"response\":\"{\\\"items\\\":[1,2]}\"}"));

        String miss = call("gtpage", "prefetchData", "[{\"pageUrl\":\"/other.html\",\"dataApi\":\"api/none\"}]", "8");
        // A miss is still answered with OK, an empty object and false, rather than with an error.
        assertEquals("javascript:window.noahCallback(\"8\",\"OK\",{},false)", miss);
    }

    @Test
    public void gtpageFlashWindowCacheUpdateAndBack() throws Exception {
        // Registers a 3000 ms media entry under the URL built from the folder number and material
        // id, so the flash player can prepare that file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/flash/F1/M7.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        call("gtpage", "startFlash", "[{\"folderNumber\":\"F1\",\"materialId\":\"M7\",\"type\":\"1\"}]", "20");
        // The float window appears asynchronously. The loop polls up to 100 times at 50 ms,
        // draining the looper each time.
        for (int i = 0; i < 100 && FloatViewManager.Companion.getFloatView("AudioFloatView") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup window = (ViewGroup) FloatViewManager.Companion.getFloatView("AudioFloatView");
        assertEquals("闪学：古诗三首", ((TextView) window.getChildAt(0)).getText().toString());
        // Reloading the page must remove the flash float window.
        call("gtpage", "reloadPage", "[]", "21");
        assertEquals(null, FloatViewManager.Companion.getFloatView("AudioFloatView"));

        String page = UrlUtils.getFullUrl("/course/list.html", RuntimeEnvironment.getApplication());
        NoahPrefetchManager.INSTANCE.putPrefetchData(page, "api/course/list", "{}");
        // updateCache lists relative URLs. Each one is widened like the prefetch key, and its
        // cached data is cleared to an empty string.
        call("gtpage", "notifyPage", "[{\"updateCache\":{\"urls\":[\"/course/list.html\"]}}]", "22");
        assertEquals(0, NoahPrefetchManager.INSTANCE.getPrefetchData(page, "api/course/list").length());

        // goBack finishes the container here because the page it opened with has nothing earlier
        // to return to.
        call("gtpage", "goBack", "[]", "23");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gterrorHandsTheCodeToTheContainerAndRefusesANonNumber() {
        // A numeric code, given as a string, is turned into a toast that shows the code.
        call("gterror", "handleError", "[\"404\"]", "9");
        assertEquals("页面出错了（404）", ShadowToast.getTextOfLatestToast());

        // A code that does not parse as a number gets an ERROR answer on its callback id instead
        // of a toast.
        String refused = call("gterror", "handleError", "[\"oops\"]", "10");
        assertTrue(refused, refused.startsWith("javascript:window.noahCallback(\"10\",\"ERROR\","));
    }

    @Test
    public void gtwechatCopiesTheNumberNeedsWeChatToBindAndShowsTheTeacher() throws Exception {
        // The number ends up as the first item of the primary clip on the system clipboard.
        call("gtwechat", "copyWeChatNumber", "[{\"wxNumber\":\"tutu_teacher_100\"}]", "11");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tutu_teacher_100", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No WeChat package is installed at this point, so binding only shows the toast and starts
        // nothing.
        call("gtwechat", "bindWeChat", "[{\"wxAppKey\":\"wx52ffa075566d62b5\",\"callback\":\"onBind\"}]", "12");
        assertEquals("未安装微信，请先安装微信再进行绑定", ShadowToast.getTextOfLatestToast());

        call("gtwechat", "requestFollowWeChat", "[{\"counselor_id\":\"c100\"}]", "15");
        // The follow dialog appears asynchronously, so this polls up to 100 times at 50 ms.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        android.app.Dialog follow = ShadowDialog.getLatestDialog();
        // The latest toast is the failure message, so a failed lookup shows what the user was told
        // instead of the dialog.
        assertTrue(ShadowToast.getTextOfLatestToast(), follow instanceof FollowWeChatDialog && follow.isShowing());
        // The tip is the first child of the dialog's content view. It shows the number copied
        // earlier in this test together with the prompt text.
        TextView tip = (TextView) ((ViewGroup) follow.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("添加老师微信 tutu_teacher_100，领取学习资料", tip.getText().toString());
    }

    @Test
    public void gtwechatBindGivesThePageTheCodeThatWeChatAnswers() throws Exception {
        // The package must be known to the package manager before the bind call, or the plugin
        // takes the toast path instead.
        installWeChat();
        call("gtwechat", "bindWeChat", "[{\"wxAppKey\":\"wx52ffa075566d62b5\",\"callback\":\"onBind\"}]", "13");
        assertEquals("com.tencent.mm", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

        // The code reaches the page through the function named in the callback argument, not
        // through noahCallback.
        answerFromWeChat("wechat_state_auth", "wx-code-7");
        assertEquals("javascript:onBind(\"wx-code-7\")", webView.getLastLoadedUrl());
    }

    /** WeChat's answer to an authorization, sent the way the WeChat app sends it, reaches the app's entry screen. */
    public static void answerFromWeChat(String state, String code) {
        // Builds the authorization response that the WeChat SDK would receive. state and code are
        // the fields the entry screen hands on.
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.state = state;
        resp.code = code;
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        // The target is this app's own package, so the SDK's send starts this app's entry screen.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new android.os.Bundle();
        // Serialises the response into the bundle, which is the form the SDK reads back on the
        // receiving side.
        resp.toBundle(args.bundle);
        com.tencent.mm.opensdk.channel.MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send only starts an activity. The intent it started is captured here and handed to the
        // entry screen by hand.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Adds the token extra to the captured intent before the entry screen handles it.
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Building and setting up the entry screen makes it process the response. Idling the
        // looper then lets the code reach the page.
        Robolectric.buildActivity(com.callaria.tutu.wxapi.WXEntryActivity.class, answer).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gtstudyRecordsAndAnswersTheFileAndDuration() throws Exception {
        // The first call starts the recording. Its id, "13", is the one the eventual answer uses.
        call("gtstudy", "startRecording", "[{\"audioType\":0,\"maxRecordDuration\":60}]", "13");
        // Advances the looper clock by 2 s, which the answer reports as a duration of 2.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // A second startRecording call with audioType 1 stops the recording. The answer arrives on
        // the first call's id, not on "14".
        String answer = call("gtstudy", "startRecording", "[{\"audioType\":1}]", "14");
        assertTrue(answer, answer.startsWith("javascript:window.noahCallback(\"13\",\"OK\",{"));
        // indexOf(",{") + 1 lands on the object's opening brace. lastIndexOf(',') lands on the
        // comma before the trailing flag, so the substring is exactly the JSON object.
        JSONObject result = new JSONObject(answer.substring(answer.indexOf(",{") + 1, answer.lastIndexOf(',')));
        assertTrue(result.getString("url").endsWith(".m4a"));
        assertEquals(2, result.getInt("duration"));
        assertEquals(0, result.getInt("errorType"));
    }

    @Test
    public void gtstudyPlaysAndStopsAudioAndKeepsGuideMarks() {
        String audio = "https://media.example/word/apple.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1500, 0));
        // Type 1 plays the URL. The answer ends in true, and its status 1 and duration of 1500
        // come from the registered media entry.
        String playing = call("gtstudy", "playAudio", "[{\"url\":\"" + audio + "\",\"type\":1}]", "40");
        assertTrue(playing, playing.startsWith("javascript:window.noahCallback(\"40\",\"OK\",") && playing.endsWith(",true)"));
        assertTrue(playing, playing.contains("\"status\":1") && playing.contains("\"duration\":1500"));
        // Type 4 with no URL stops playback. The stop is reported on the play call's id, "40",
        // with status 2.
        String stopped = call("gtstudy", "playAudio", "[{\"type\":4}]", "41");
        assertTrue(stopped, stopped.startsWith("javascript:window.noahCallback(\"40\",\"OK\",") && stopped.contains("\"status\":2"));

        // Guide marks are answered through window.hybrid.nativeGuideMarkCallback, not
        // noahCallback. They start at 0 for a question type that has never been saved.
        assertEquals("javascript:window.hybrid.nativeGuideMarkCallback({\"guideMark\":0})",
                call("gtstudy", "getBeginnerGuideMark", "[{\"questionType\":\"7\"}]", "42"));
        // Saving marks the question type, so the same type reads back as 1 afterwards.
        call("gtstudy", "saveGuideMark", "[{\"questionType\":\"7\"}]", "43");
        assertEquals("javascript:window.hybrid.nativeGuideMarkCallback({\"guideMark\":1})",
                call("gtstudy", "getBeginnerGuideMark", "[{\"questionType\":\"7\"}]", "44"));
    }

    @Test
    public void gtstudyLoadsAudioIntoTheCacheAndPlaysItFromThere() throws Exception {
        // Built from the environment's base URL so the download reaches the backend the app is set
        // up for.
        String audio = Env.getBaseUrl() + "media/apple.wav";
        call("gtstudy", "loadAudioCache", "[{\"cacheAudioList\":[\"" + audio + "\"]}]", "45");
        java.io.File dir = new java.io.File(activity.getCacheDir(), "audio");
        java.io.File[] cached = new java.io.File[0];
        // The download runs on another thread. Names ending in .part are skipped, so only a
        // finished file counts.
        for (int i = 0; i < 100 && cached.length == 0; i++) {
            Thread.sleep(50);
            cached = dir.listFiles(file -> !file.getName().endsWith(".part"));
        }
        // The cached file must have the exact expected byte count, so a truncated download fails
        // here.
        assertEquals(2444, cached[0].length());
        // Media info is registered only for the cached file's path, not for the URL. Play can
        // therefore report a duration of 300 only if it uses the cached copy.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached[0].getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(300, 0));
        String playing = call("gtstudy", "playAudio", "[{\"url\":\"" + audio + "\",\"type\":1}]", "46");
        assertTrue(playing, playing.contains("\"status\":1") && playing.contains("\"duration\":300"));
    }

    /** The device calendar: keeps what is inserted. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Static and shared by every provider instance and every test, which is why the calendar
         * test clears it first.
         */
        static final List<ContentValues> EVENTS = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only inserts under an events path are recorded. Inserts under any other path are not
            // recorded, but they still get an id URI back.
            if (uri.getPath().startsWith("/events")) {
                EVENTS.add(values);
            }
            return ContentUris.withAppendedId(uri, EVENTS.size() + 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void gtstudyWritesTheCalendarReminderOnlyWithPermission() {
        // Registers the provider under the calendar authority, so the plugin's inserts land in
        // EVENTS.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        CalendarProvider.EVENTS.clear();
        String reminder = "[{\"title\":\"数学直播课\",\"startTime\":1893456000000}]";
        call("gtstudy", "handleCalendar", reminder, "50");
        // Delivers a denial for both calendar permissions in answer to the plugin's request.
        // Nothing may be inserted after that.
        activity.onRequestPermissionsResult(1002, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(0, CalendarProvider.EVENTS.size());

        // Once both permissions are granted, the next call writes the event directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        call("gtstudy", "handleCalendar", reminder, "51");
        assertEquals(1, CalendarProvider.EVENTS.size());
        // The title from the page's arguments is stored in the event's TITLE column.
        assertEquals("数学直播课", CalendarProvider.EVENTS.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals("已添加到日历", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gtstudyScoresTheSpokenTextFromTheRecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Held in an array so the anonymous source can change it. It counts samples across reads,
        // so the tone stops at the same point however the recorder sizes its buffers.
        int[] played = {0};
        // 1.2 s of a 440 Hz tone at 16 kHz, then silence
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, played[0]++) {
                    // Sample n is 8000·sin(2π·440·n/16000). For example, n=9 gives roughly
                    // 8000·sin(1.555), about 7996. From sample 19200 onward every sample is 0.
                    buffer[offset + i] = played[0] < 19200 ? (short) (8000 * Math.sin(2 * Math.PI * 440 * played[0] / 16000)) : 0;
                }
                // Reporting the full size means every read fills the buffer and never ends the
                // stream early.
                return size;
            }
        });
        call("gtstudy", "speakEvaluate", "[\"你好世界\"]", "60");
        // The score comes from another thread, so this waits for the callback with id 60.
        String answer = answerTo("60");
        assertTrue(answer, answer.startsWith("javascript:window.noahCallback(\"60\",\"OK\",{"));
        JSONObject score = new JSONObject(answer.substring(answer.indexOf(",{") + 1, answer.lastIndexOf(',')));
        // four characters take 1.6 s to read; 1.2 s of them were voiced
        assertEquals(75, score.getJSONObject("result").getInt("overall"));
        assertTrue(new java.io.File(score.getString("audioPath")).length() > 44);
    }

    @Test
    public void gtstudyAnswersAnErrorWhenTheEvaluatorIsNotInitialised() {
        // Releasing the SDK manager leaves the evaluator uninitialised for the call that follows.
        ShengTongSDKManager.getInstance().release();
        call("gtstudy", "speakEvaluate", "[\"你好世界\"]", "61");
        // The error is answered only after the permission result arrives, here a denial for
        // RECORD_AUDIO.
        activity.onRequestPermissionsResult(ShengTongSDKManager.REQUEST_CODE_PERMISSION,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("javascript:window.noahCallback(\"61\",\"ERROR\",\"语音引擎未初始化\",false)", webView.getLastLoadedUrl());
    }

    /** The device's media store: three videos, the first too long for the page, the third too large. */
    public static class MediaProvider extends CalendarProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The rows assume the caller's projection has five columns in this order. A projection
            // of any other length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Columns are id, MIME type, size, duration and display name. Ids 7, 8 and 9 are the
            // ids the picker's content URIs use.
            cursor.addRow(new Object[]{7L, "video/mp4", 4096L, 20000L, "long.mp4"});
            cursor.addRow(new Object[]{8L, "video/mp4", 13L, 5000L, "short.mp4"});
            cursor.addRow(new Object[]{9L, "video/mp4", 31_000_000L, 5000L, "large.mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }
    }

    @Test
    public void gtstudyPicksAVideoWithinTheDurationAndUploadsIt() throws Exception {
        // Replaces the media store authority, so the picker's query returns the three rows.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        byte[] video = "a short video".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // The upload reads the video bytes through the content URI of row 8, which is the only row
        // the test ends up choosing.
        shadowOf(activity.getContentResolver()).registerInputStream(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 8), new java.io.ByteArrayInputStream(video));
        // Limits the picker to videos (resourceType 1), at most 2 items and a maxRecordDuration of
        // 10.
        call("gtstudy", "openAlbumPicker", "[{\"resourceType\":1,\"maxCount\":2,\"maxRecordDuration\":10,\"business\":\"punch\"}]", "80");
        // The container starts the picker for a result. That intent is used to build the picker
        // screen itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        GtPickerActivity picker = Robolectric.buildActivity(GtPickerActivity.class, pick).setup().get();
        // The picker's layout puts the list first and the done button second inside its root view.
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) page.getChildAt(0);
        android.widget.Button done = (android.widget.Button) page.getChildAt(1);
        // Row 7 has duration 20000 and is refused with the too-long toast.
        list.performItemClick(null, 0, 0);
        assertEquals("视频太长啦～请上传小于10秒的视频", ShadowToast.getTextOfLatestToast());
        // Row 9 has 31,000,000 bytes and is refused with the too-large toast.
        list.performItemClick(null, 2, 2);
        assertEquals("视频太大啦～请上传小于30M的视频", ShadowToast.getTextOfLatestToast());
        // Clicking row 8 twice selects it and then deselects it, so nothing is selected when done
        // is pressed.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 1, 1);
        done.performClick();
        // With nothing selected, done does not finish the picker.
        assertFalse(picker.isFinishing());
        // Selecting row 8 again leaves exactly one item chosen, which is enough for done to finish
        // the picker.
        list.performItemClick(null, 1, 1);
        assertFalse(picker.isFinishing());
        assertEquals("完成", done.getText().toString());
        done.performClick();
        assertTrue(picker.isFinishing());

        // Hands the picker's result code and intent back to the container, as the system would on
        // return.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String answer = answerTo("80");
        assertTrue(answer, answer.startsWith("javascript:window.noahCallback(\"80\",\"OK\",{") && answer.endsWith(",false)"));
        JSONObject uploaded = new JSONObject(answer.substring(answer.indexOf(",{") + 1, answer.lastIndexOf(',')));
        assertEquals(1, uploaded.getInt("type"));
        // Reading the uploaded URL must give back exactly the bytes registered for row 8. This
        // shows the upload sent the chosen file.
        try (java.io.InputStream stored = new java.net.URL(uploaded.getString("url")).openStream()) {
            assertEquals("a short video", new String(stored.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** The page's callback of this id, once a plugin has answered it. */
    private String answerTo(String callbackId) throws Exception {
        // The prefix includes the quote after the id, so waiting for "8" never matches an answer
        // for "80".
        String prefix = "javascript:window.noahCallback(\"" + callbackId + "\"";
        // Returns null after await gives up, so callers fail on their assertion.
        return await(() -> webView.getLastLoadedUrl().startsWith(prefix) ? webView.getLastLoadedUrl() : null);
    }

    @Test
    public void gtstudyOpensTheExamScreensAtTheirRoutes() throws Exception {
        // Maps each exam route to a plain Activity, so routed starts resolve to an intent the test
        // can inspect.
        ARouterJvm.installScreen(ActivityPaths.examDoExam, Activity.class);
        ARouterJvm.installScreen(ActivityPaths.diagnosticDoExam, Activity.class);
        ARouterJvm.installScreen(ActivityPaths.newExerciseLook, Activity.class);
        ARouterJvm.installScreen(ActivityPaths.gtLiveExam, Activity.class);
        SignInUser.getInstance().signIn("u100");
        // examNumber stays a string extra, and skipPosition becomes an int extra.
        call("gtstudy", "goToExam", "[{\"examNumber\":\"E1\",\"clazzNumber\":\"C1\",\"examStatus\":2,\"skipPosition\":3}]", "90");
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals("E1", exam.getStringExtra("examNumber"));
        assertEquals(3, exam.getIntExtra("skipPosition", -1));
        call("gtstudy", "viewCourseExerciseAnalysis", "[{\"lectureId\":\"LE9\",\"index\":4}]", "93");
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("index", -1));
        call("gtstudy", "goToClassroomQuiz", "[{\"clazzLessonNumber\":\"L200\",\"clazzQuizType\":\"1\"}]", "94");
        assertEquals("L200", shadowOf(activity).getNextStartedActivity().getStringExtra("liveClass"));

        call("gtstudy", "goToPlacementTest", "[{\"examNumber\":\"E2\",\"examType\":\"1\",\"clazzNumber\":\"C1\"}]", "91");
        assertEquals("E2", shadowOf(activity).getNextStartedActivity().getStringExtra("examNumber"));
        // The container finishes only after looper time passes, so 100 ms are run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gtstudyPlaysAVideoAndAnswersWhereItStopped() throws Exception {
        ARouterJvm.installScreen("/videoplayer/CommonVideoPlayerActivity", Activity.class);
        String video = "https://media.example/lesson/L200.mp4";
        // The page's screenOrientation "2" comes out on the player intent as the int 1.
        // currentTime comes out as a long.
        call("gtstudy", "goToPlayVideo", "[{\"screenOrientation\":\"2\",\"videoUrl\":\"" + video + "\",\"currentTime\":5000}]", "92");
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, player.getIntExtra("screenOrientation", -1));
        assertEquals(5000L, player.getLongExtra("currentTime", 0));
        // the player screen, on closing
        EventBus.getDefault().post(new CommonVideoPlayerCloseEvent(12000, video, 2));
        // The regex keeps only the JSON object of the answer to id 92. If the URL does not match,
        // it is left unchanged and parsing fails.
        JSONObject stopped = new JSONObject(webView.getLastLoadedUrl().replaceFirst("^javascript:window.noahCallback\\(\"92\",\"OK\",(.*),false\\)$", "$1"));
        assertEquals(12000, stopped.getLong("currentTime"));
        assertEquals(video, stopped.getString("videoUrl"));
    }

    @Test
    public void gtstudyRefreshesTheLessonsOfflinePackage() throws Exception {
        call("gtstudy", "refreshOfflineCache", "[{\"lessonNumber\":\"L200\",\"type\":\"1\"}]", "95");
        // The answer arrives on another thread, so answerTo waits for it.
        assertEquals("javascript:window.noahCallback(\"95\",\"OK\",{\"status\":1,\"msg\":\"离线包已更新\"},false)", answerTo("95"));
        // The package is unpacked under the cache directory, in a path built from the lesson
        // number and the type.
        assertTrue(new java.io.File(activity.getCacheDir(), "offline/L200/1/index.html").exists());
    }

    @Test
    public void gtshareSharesALinkThroughThePanel() throws Exception {
        call("gtshare", "shareByNativeService", "[{\"title\":\"一节好课\",\"content\":\"快来学\",\"img\":\"https://img.example/c.png\","
                + "\"url\":\"https://h5.example/course/9\",\"page\":\"course\"}]", "30");
        // Item 2 of the share panel copies the link to the clipboard.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/course/9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        call("gtshare", "shareByNativeService", "[{\"title\":\"一节好课\",\"url\":\"https://h5.example/course/9\"}]", "31");
        // Item 0 needs WeChat, which is not installed yet, so only the toast appears.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat();
        // The image is a local PNG file URI, so a thumbnail can be built without the network.
        call("gtshare", "shareByNativeService", "[{\"title\":\"一节好课\",\"url\":\"https://h5.example/course/9\",\"img\":\""
                + Uri.fromFile(png()) + "\"}]", "32");
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        // The image is loaded off the main thread, so this waits for the start of the WeChat
        // activity.
        Intent toWeChat = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("https://h5.example/course/9", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // The thumbnail built from the image travels as a byte-array extra and must not be empty.
        assertTrue(toWeChat.getByteArrayExtra("_wxobject_thumbdata").length > 0);
    }

    @Test
    public void gtshareSharesALessonOnTheShareScreen() throws Exception {
        call("gtshare", "shareLesson", "[{\"clazzLessonId\":\"L200\"}]", "61");
        Intent share = null;
        for (int i = 0; i < 100 && share == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The share screen is started asynchronously, so this polls up to 100 times at 50 ms.
            share = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("com.bjhl.plugins.share.noanim", share.getAction());
        // The copy URL carries the from=share query, while the page URL later sent to WeChat does
        // not.
        assertEquals("https://h5.example/lesson/L200?from=share", share.getStringExtra("copy_share_url"));
        KeChengKaShareModel model = share.getParcelableExtra("ShareModel");
        assertEquals("https://img.example/lesson_L200.png", model.img);
        model.img = Uri.fromFile(png()).toString(); // the backend's image host is not on this machine: a local copy
        share.putExtra("ShareModel", model);
        installWeChat();
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        ViewGroup panel = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("我完成了一节课", ((TextView) panel.getChildAt(0)).getText().toString());
        // The panel's second child is the send button. Its click starts WeChat with the lesson
        // page URL and a thumbnail.
        panel.getChildAt(1).performClick();
        Intent toWeChat = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("https://h5.example/lesson/L200", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertTrue(toWeChat.getByteArrayExtra("_wxobject_thumbdata").length > 0);
    }
    @Test
    public void gtshareSendsAnImageByUrlToWeChatOrTheAlbumOrShowsTheToast() throws Exception {
        // The argument prefix is left open so each call can append its own type.
        String image = "[{\"url\":\"" + Uri.fromFile(png()) + "\",\"type\":";
        call("gtshare", "sharePoster", image + "1}]", "71");
        assertEquals("未安装微信", await(ShadowToast::getTextOfLatestToast));

        installWeChat();
        for (int type = 1; type <= 2; type++) {
            // Callback ids are "72" and "73". Type 1 sends with scene 0 and type 2 with scene 1.
            call("gtshare", "sharePoster", image + type + "}]", "7" + (type + 1));
            Intent toWeChat = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
            assertEquals(type - 1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        }

        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        // The album write lands in this stream only if the plugin inserts the image and receives
        // id 1 from the media store.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        // Clears the toast history so the wait below cannot match an older toast.
        ShadowToast.reset();
        call("gtshare", "sharePoster", image + "3}]", "74");
        // Waits for that exact text, since other toasts may appear before it.
        assertEquals("图片已保存到相册", await(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()) ? "图片已保存到相册" : null));
        assertTrue(album.size() > 0);
    }

    @Test
    public void gtshareSendsAMiniProgramCardWithItsThumbnail() throws Exception {
        installWeChat();
        call("gtshare", "shareWechatMiniProgram", "[{\"miniProgramTitle\":\"一节好课\",\"miniProgramUserName\":\"gh_course\","
                + "\"miniProgramPath\":\"pages/course?id=9\",\"miniProgramWebpageUrl\":\"https://h5.example/course/9\","
                + "\"miniProgramHdImageUrl\":\"" + Uri.fromFile(png()) + "\"}]", "80");
        Intent toWeChat = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Each mini program field from the arguments becomes its own extra on the intent sent to
        // WeChat.
        assertEquals("gh_course", toWeChat.getStringExtra("_wxminiprogram_username"));
        assertEquals("pages/course?id=9", toWeChat.getStringExtra("_wxminiprogram_path"));
        assertEquals("一节好课", toWeChat.getStringExtra("_wxobject_title"));
        assertTrue(toWeChat.getByteArrayExtra("_wxobject_thumbdata").length > 0);
    }

    @Test
    public void gtsharePosterPanelSavesOrSendsThePosterToAChatOrMoments() throws Exception {
        installWeChat();
        String poster = "[{\"url\":\"" + Uri.fromFile(png()) + "\"}]";
        java.io.ByteArrayOutputStream album = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album);
        // Button labels in panel order. Index 0 saves to the album, while 1 and 2 send with scene
        // 0 and scene 1.
        String[] buttons = {"保存图片", "微信好友", "朋友圈"};
        for (int i = 0; i < buttons.length; i++) {
            call("gtshare", "sharePosterFromH5", poster, "9" + i);
            ShadowToast.reset();
            // The panel dialog appears after the poster loads, so one second of looper time runs
            // first.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            ViewGroup panel = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            // The buttons are the children of the first view inside the dialog's content view.
            android.widget.Button button = (android.widget.Button) ((ViewGroup) panel.getChildAt(0)).getChildAt(i);
            assertEquals(buttons[i], button.getText().toString());
            button.performClick();
            if (i == 0) {
                assertEquals("已保存到相册", await(ShadowToast::getTextOfLatestToast));
                assertTrue(album.size() > 0);
            } else {
                Intent toWeChat = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                assertEquals(i - 1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            }
        }
    }

    public static void installWeChat() {
        // Only the package name is set. This is enough for the package manager to report WeChat as
        // installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    private java.io.File png() throws java.io.IOException {
        // Each call rewrites the same file in the cache directory with an 8×8 PNG.
        java.io.File png = new java.io.File(activity.getCacheDir(), "poster.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Runs the main looper until the value comes (Glide and the backend stand-in answer from other threads). */
    private static <T> T await(java.util.concurrent.Callable<T> value) throws Exception {
        // Checks once before sleeping, so a value that is already present returns at once.
        T result = value.call();
        // Gives up after 200 tries of 50 ms, about 10 s, and then returns null.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            result = value.call();
        }
        return result;
    }
}
