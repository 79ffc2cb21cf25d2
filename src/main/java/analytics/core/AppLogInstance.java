/*
 * Declares the full contract of one analytics instance: starting and configuring it, tracking
 * events from names, JSON, bundles, views, dialogs and activities, managing ids, sessions, headers
 * and user profile data, and uploading or flushing queued data. The interface holds no state or
 * code of its own, so every behaviour comes from whatever implementation AppLogProvider hands out
 * for an app id. Threading and nullness rules exist only as the androidx annotations on each
 * method, and callers depend on them. syncData and flush are worker-thread only, fetchIds may be
 * called from any thread, and methods marked @NonNull promise a non-null result.
 */
package analytics.core;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import plugin.PluginManager;
import data.EventSink;
import data.ValueCache;
import org.json.JSONException;
import org.json.JSONObject;

import network.NetClient;
import upload.UploadCallback;
import engine.AppContext;
import engine.ConfigManager;
import engine.DataCollector;
import engine.Storage;

public interface AppLogInstance {
	void addEventHeader(JSONObject eventData);

	@WorkerThread
	void syncData();

	/**
	 * Follows the same worker-thread rule as syncData, so UI code must move to a background thread
	 * before calling it.
	 */
	@WorkerThread
	void flush();

	@NonNull
	String getInstallId();

	/**
	 * Deprecated; new code should not depend on it, but implementations still have to provide it.
	 */
	@Deprecated
	boolean isFirstLaunch();

	/**
	 * Unlike getInstallId this may return null, so callers must check before use.
	 */
	@Nullable
	String getUserUniqueId();

	void setUserUniqueId(@Nullable String userUniqueId);

	void setSource(String source);

	@AnyThread
	void fetchIds(@Nullable IdCallback callback);

	Context getContext();

	@Deprecated
	String getChannel();

	@NonNull
	String getChannelName();

	String getLastEventName();

	void addEventCallback(final EventCallback eventCallback);

	void addEventListeners(final EventCallback eventCallback, final SendCallback sendCallback);

	/**
	 * Counterpart of addEventListeners, taking the same callback pair.
	 */
	void removeEventListeners(final EventCallback eventCallback, final SendCallback sendCallback);

	void setAccountId(final Long accountId);

	void setSessionTimeout(final long sessionTimeoutInterval);

	boolean isActive();

	void pause();

	/**
	 * The Context and InitConfig are required non-null; the activity parameter carries no nullness
	 * annotation.
	 */
	void startWithContext(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity);

	@NonNull
	String getAppKey();

	void bindAccount(Account account);

	void unbindView(View rootView);

	ValueCache getValueCache(@NonNull String cacheKey);

	void setParamsProvider(ParamsProvider provider);

	@NonNull
	String getSessionId();

	void clearData();

	void setEventFilters(String[] filters);

	void addEventHeaderMap(JSONObject data);

	String resolveDeviceId(Context context, String appId, boolean hasCachedId, Level level);

	ViewExposureManager getExposureManager();

	void mergeAbConfig(JSONObject values);

	String getSessionTag();

	PluginManager getPluginManager();

	/**
	 * May return null, so callers must handle an instance without an AppContext; setAppContext is
	 * the matching setter and requires a non-null value.
	 */
	@Nullable
	AppContext getAppContext();

	void setDataCollector(DataCollector collector);

	void bindUserId(Map<String, String> userIds, IDBindCallback callback);

	/**
	 * Nullable, so code that reads the InitConfig must cope with it being absent.
	 */
	@Nullable
	InitConfig getInitConfig();

	void resetSession();

	@Nullable
	<T> T getCachedValue(String key, T fallback);

	void clearTag(String tag);

	void bindTag(Object target, String tag);

	void setCustomHeader(@Nullable String headerKey, @Nullable String headerValue);

	void setSessionListener(SessionListener listener);

	@Nullable
	SessionListener getSessionListener();

	boolean isViewExposed(View view);

	void setAppContext(@NonNull AppContext appContext);

	void setIdProvider(@Nullable IdCallback idProvider);

	void setUserToken(String token);

	<T> T getOrDefaultValue(String key, T fallback, Class<T> type);

	/**
	 * Counterpart of addEventCallback.
	 */
	void removeEventCallback(final EventCallback eventCallback);

	void trackViewEvent(View view, JSONObject customData);

	void setViewTag(View view, String tag);

	void setHeaderProvider(DeviceManager deviceManager);

	DeviceManager getDeviceManager();

	void trackWithExtras(@NonNull String eventName, @Nullable JSONObject params);

	void trackWithBundle(@NonNull String eventName, @Nullable Bundle params);

	void trackBundleWithPriority(@NonNull String eventName, @Nullable Bundle params, int priority);

	void mergeEventParams(JSONObject params);

	void setDatasetId(String datasetId);

	void onAppBackground();

	void setDeviceId(@NonNull String deviceId);

	void updateWithObject(Object target, JSONObject params);

	boolean isSystemInBackend();

	void setDeviceInfoListener(DeviceInfoListener listener);

	void addDeviceInfoListener(DeviceInfoListener listener);

	void setDataSink(EventSink dataSink);

	boolean isClassIgnored(Class<?> clazz);

	void setAidEnable(boolean enable);

	boolean isSetAid();

	void setAutoTrack(boolean enable);

	@NonNull
	String getNetworkType();

	void trackEventWithPriority(@NonNull String eventName, @Nullable JSONObject params, int priority);

	void addPageListener(PageListener pageListener);

	void addIgnoredClasses(Class<?>... classes);

	@NonNull
	String getVersionName();

	@NonNull
	JSONObject getUserProfile();

	int getSdkVersionCode();

	void onActivityEvent(Activity activity, JSONObject params);

	void trackActivity(Activity activity);

	void onEventV3(@NonNull String eventName);

	@Deprecated
	void setPrivacyMode(boolean hasPrivacyStrategy);

	/**
	 * pageResume and pagePause form a pair, and both need a non-null Context.
	 */
	void pageResume(@NonNull Context context);

	void pagePause(@NonNull Context context);

	void mergeHeader(JSONObject params);

	@NonNull
	String getSdkName();

	void trackViewWithExtras(View view, JSONObject params);

	void trackCustomEvent(String eventName, JSONObject params);

	void removeNetworkListener(EventListener eventListener);

	void start();

	void trackEvent(@NonNull String eventName, @Nullable JSONObject params);

	@NonNull
	String getAppId();

	boolean isEnabled();

	void trackDialogEvent(Dialog dialog, String eventName);

	void bindView(@NonNull final View view, @NonNull final String pageName);

	@NonNull
	String getRegion();

	void setTracked(boolean enabled, String moduleName);

	void trackView(View view);

	@NonNull
	NetClient getNetClient();

	@NonNull
	String getAbVersion();

	@NonNull
	String getServerUrl();

	void uploadPayload(JSONObject params, UploadCallback callback);

	void submitPayload(JSONObject params, UploadCallback callback);

	void attachContext(@NonNull Context context);

	void setUserIdentifier(Object userIdentifier);

	boolean isWorking();

	/**
	 * Declares four checked reflection exceptions plus JSONException, so every caller must catch
	 * or rethrow all five.
	 */
	void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
			InvocationTargetException, JSONException;

	void requestPermission(@NonNull Activity activity, int requestCode);

	Storage getStorage();

	@Nullable
	ParamsProvider getParamsProvider();

	void setUserName(String userName);

	void setUserAgentPrefix(@NonNull String prefix);

	void setCustomParam(String key, Object value);

	void setMaxQueueSize(int maxSize);

	void setExtraParams(HashMap<String, Object> params);

	boolean hasEventsPending();

	boolean isCollectingEnabled();

	void mergeUserProfile(JSONObject profile);

	JSONObject collectViewInfo(View view);

	void setExcludedClasses(Class<?>... classes);

	void addNetworkListener(EventListener eventListener);

	void setReferrer(@NonNull String referrer);

	boolean isInitialized();

	void setEncryptionEnabled(boolean encryptionEnabled);

	void setUserProperty(@NonNull String key, @NonNull String value);

	@Nullable
	JSONObject getHeaderSnapshot();

	EventSink getEventSink();

	Map<String, String> getAllHeaders();

	void setSchema(@NonNull String schema);

	void registerModule(PluginManager pluginManager);

	void trackViewClick(@NonNull View view, @NonNull String viewName);

	void applyStartupConfig(Context context, Map<String, String> flags, boolean debug, Level level);

	void trackLocation(float latitude, float longitude, String areaCode);

	void registerCallback(int eventType, ProgressCallback callback);

	/**
	 * Both arguments are required non-null, the same pair that startWithContext takes.
	 */
	void reinitialize(@NonNull Context context, @NonNull InitConfig initConfig);

	@Nullable
	ConfigManager getConfigManager();

	void setConfigMap(Map<String, String> config);

	void setUserAgent(@NonNull String ua);

	void setAllowedEvents(List<String> allowedEvents, boolean isWhitelist);
}
