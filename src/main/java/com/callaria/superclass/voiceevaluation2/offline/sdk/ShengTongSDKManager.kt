/*
 * Drives one-time setup of the offline speech-evaluation engine and reports the outcome to
 * registered listeners. Callers first use checkAndRequestPermission to obtain the record-audio
 * permission, then call initSDK. initSDK moves the shared state from NOT_INIT to INITIALIZING and
 * passes an EngineSetting with the native engine type and VAD enabled to SkEgnManager. The SDK
 * callbacks set SUCCESS or FAILED and notify every listener, and addInitListener replays an
 * outcome that was already reached to listeners added late. release resets the state to NOT_INIT
 * so initSDK can run again.
 */
package com.callaria.superclass.voiceevaluation2.offline.sdk

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.callaria.superclass.base.permission.IPermissionRequestCallBack
import com.callaria.superclass.base.permission.PermissionsEntity
import com.callaria.superclass.base.permission.RuntimePermissionManager
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.gtlog.LiveLog
import com.stkouyu.SkEgnManager
import com.stkouyu.listener.OnInitEngineListener
import com.stkouyu.setting.EngineSetting
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 声通 SDK 初始化管理器
 *
 * 单例模式，负责声通 Native SDK 的初始化流程。
 *
 * 使用方式：
 * 1. 调用 [checkAndRequestPermission] 确保录音权限
 * 2. 调用 [initSDK] 发起初始化
 * 3. 通过 [addInitListener] 监听初始化结果
 */
class ShengTongSDKManager private constructor() {

    companion object {
        const val TAG = "声通语音评测"
        const val REQUEST_CODE_PERMISSION = 10086

        // 声通开放平台凭证
        const val PARTNER_ID = "YOUR_PARTNER_ID"
        const val PARTNER_KEY = "YOUR_PARTNER_KEY"

        @Volatile
        private var instance: ShengTongSDKManager? = null

        @JvmStatic
        fun getInstance(): ShengTongSDKManager {
            // Double-checked creation: the unlocked read skips locking once an instance exists,
            // and the second read inside the lock stops two racing callers from each building a
            // manager.
            return instance ?: synchronized(this) {
                instance ?: ShengTongSDKManager().also { instance = it }
            }
        }
    }

    /**
     * Guards the state change in initSDK and the reset in release so the two cannot interleave.
     */
    private var lock = Any()

    /**
     * 初始化状态
     */
    @Volatile
    private var initStateField: ShengTongInitState = ShengTongInitState.NOT_INIT

    @Volatile
    private var lastInitErrorField: ShengTongInitError? = null

    val initState: ShengTongInitState
        get() = initStateField

    val lastInitError: ShengTongInitError?
        get() = lastInitErrorField

    /**
     * SDK 初始化结果监听器
     */
    interface InitEngineListener {
        /** 开始初始化 */
        fun onStartInitEngine()
        /** 初始化成功 */
        fun onInitEngineSuccess()
        /** 初始化失败 */
        fun onInitEngineFailed(error: ShengTongInitError)
    }

    /**
     * Copy-on-write lets the callbacks iterate while other threads add or remove listeners,
     * without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<InitEngineListener>()
    /**
     * Set only while a permission request is pending; both result callbacks recycle it and clear
     * it.
     */
    private var permissionManager: RuntimePermissionManager? = null

    // 声通配置
    private var setting: EngineSetting = EngineSetting.getInstance(IAppContext.application)

    /**
     * 添加初始化监听器
     * 如果已经初始化成功/失败，会立即通知
     */
    fun addInitListener(listener: InitEngineListener) {
        // addIfAbsent means a listener registered more than once is still notified only once per
        // event.
        listeners.addIfAbsent(listener)
        when (initStateField) {
            ShengTongInitState.SUCCESS -> listener.onInitEngineSuccess()
            ShengTongInitState.FAILED -> {
                // If the state is FAILED but no error has been stored yet, the new listener gets
                // no immediate call here.
                lastInitErrorField?.let { listener.onInitEngineFailed(it) }
            }
            else -> { /* 等待初始化完成后通知 */ }
        }
    }

    /**
     * 移除初始化监听器
     */
    fun removeInitListener(listener: InitEngineListener) {
        listeners.remove(listener)
    }

    /**
     * 检查录音权限，未授权时自动申请
     *
     * @param context Activity Context（用于申请权限弹窗）
     * @param callback 权限结果回调
     */
    fun checkAndRequestPermission(
        context: Context,
        callback: (granted: Boolean) -> Unit
    ) {
        // When the permission is already granted, the callback runs synchronously and no request
        // is made.
        if (hasRecordPermission(context)) {
            callback(true)
            return
        }

        permissionManager = RuntimePermissionManager.requestPermission(
            PermissionsEntity.PermissionBuild(
                listOf(Manifest.permission.RECORD_AUDIO).toTypedArray(),
                REQUEST_CODE_PERMISSION
            ).necessary(true)
                .title("录音权限")
                .addRequestCallBack(object : IPermissionRequestCallBack {
                    override fun onPermissionGainedSuccess(requestCode: Int) {
                        permissionManager?.recycle(context)
                        permissionManager = null
                        callback(true)
                    }

                    override fun onPermissionGainedFailed(requestCode: Int) {
                        permissionManager?.recycle(context)
                        permissionManager = null
                        callback(false)
                    }
                }).build(),
            context
        )
    }

    /**
     * 判断是否已获得录音权限
     */
    fun hasRecordPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 配置 EngineSetting 并发起 SDK 初始化
     *
     * 初始化流程：
     * 1. 设置引擎类型为 native（离线模式）
     * 2. 开启 VAD
     * 3. 注册引擎初始化回调
     * 4. 调用 SkEgnManager.initNativeEngine 发起初始化
     */
    fun initSDK() {
        // Unlocked fast path: logs and returns if initialization was already started, succeeded or
        // failed. Only release puts the state back to NOT_INIT.
        if (initStateField != ShengTongInitState.NOT_INIT) {
            LiveLog.record(TAG, "声通SDK已经发起过初始化，state=$initStateField")
            return
        }

        synchronized(lock) {
            // Checked again under the lock so two concurrent callers cannot both pass the fast
            // path and start the engine twice.
            if (initStateField != ShengTongInitState.NOT_INIT) return
            // Set before the SDK is configured, so listeners added in the meantime wait for the
            // callback instead of getting an immediate result.
            initStateField = ShengTongInitState.INITIALIZING

            // 第一步：配置 EngineSetting
            setting.engineType = "native"
            setting.setVADEnabled(true) // 开启 VAD 静音检测
            // Each listener call is wrapped in runCatching, so one listener that throws does not
            // stop the rest from being notified.
            setting.setOnInitEngineListener(object : OnInitEngineListener {
                override fun onStartInitEngine() {
                    LiveLog.record(TAG, "回调: onStartInitEngine")
                    listeners.forEach { listener ->
                        kotlin.runCatching {
                            listener.onStartInitEngine()
                        }
                    }
                }

                override fun onInitEngineSuccess() {
                    LiveLog.record(TAG, "回调: onInitEngineSuccess")
                    // The state is written before listeners are notified, so a listener that reads
                    // isReady inside its callback already sees true.
                    initStateField = ShengTongInitState.SUCCESS
                    lastInitErrorField = null
                    listeners.forEach { listener ->
                        kotlin.runCatching {
                            listener.onInitEngineSuccess()
                        }
                    }
                }

                override fun onInitEngineFailed(reason: String?) {
                    // A null reason becomes an empty string, so SdkError always gets a non-null
                    // value.
                    val err = reason ?: ""
                    LiveLog.recordWarn(TAG, "回调: onInitEngineFailed reason=$err")
                    initStateField = ShengTongInitState.FAILED
                    lastInitErrorField = ShengTongInitError.SdkError(err)
                    listeners.forEach { listener ->
                        kotlin.runCatching {
                            listener.onInitEngineFailed(lastInitErrorField!!)
                        }
                    }
                }
            })

            // 第二步：收集参数并调用 SDK
            // userId: 优先使用登录用户 ID，未登录时用匿名标识
            val userId = SignInUser.getInstance().userId?.takeIf { it.isNotEmpty() } ?: "anonymous"
            // Logs the ID passed to the SDK: the signed-in user's ID, or "anonymous" when that ID
            // is null or empty.
            LiveLog.record(
                TAG,
                "调用 SkEgnManager.initNativeEngine: partnerId=$PARTNER_ID, userId=$userId, engineType=${setting.engineType}"
            )
            // If the SDK throws synchronously, this gives the same FAILED outcome that
            // onInitEngineFailed would, with ExceptionError wrapping the throwable.
            try {
                SkEgnManager.getInstance(IAppContext.application)
                    .initNativeEngine(PARTNER_ID, PARTNER_KEY, userId, setting)
            } catch (t: Throwable) {
                // SDK 内部发生异常时不向上抛出，标记为初始化失败并通知监听器
                LiveLog.recordWarn(TAG, "initNativeEngine 抛异常: ${t.message}")
                initStateField = ShengTongInitState.FAILED
                lastInitErrorField = ShengTongInitError.ExceptionError(t)
                listeners.forEach { listener ->
                    kotlin.runCatching {
                        listener.onInitEngineFailed(lastInitErrorField!!)
                    }
                }
            }
        }
    }

    /**
     * SDK 是否已初始化成功
     */
    val isReady: Boolean
        get() = initStateField == ShengTongInitState.SUCCESS

    /**
     * 释放 SDK 资源
     */
    fun release() {
        // Runs under the lock so a release cannot interleave with an initSDK that is still
        // configuring the engine.
        synchronized(lock) {
            // Going back to NOT_INIT lets a later initSDK run the full setup again. The listeners
            // are cleared as well, so callers must register again.
            initStateField = ShengTongInitState.NOT_INIT
            lastInitErrorField = null
            listeners.clear()
            // Detaches this manager's callback from the shared setting before the engine is
            // recycled.
            setting.setOnInitEngineListener(null)
            // 回收声通引擎实例，释放 SDK 占用的 Native 资源
            SkEgnManager.getInstance(IAppContext.application).recycle()
        }
    }
}
