/*
 * Sends a single comment, or a course evaluation or its draft, to the backend over Retrofit and
 * reacts to the result. Both public calls go through send. send runs the suspend request in the
 * activity's lifecycle scope and wraps it with apiCall into Success or Failure. On success it
 * optionally shows a toast and runs onSuccess. On failure it logs the error and traces a warning,
 * with no callback.
 */
package com.callaria.superclass.common.comment.manager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.common.comment.bean.CommentData
import com.callaria.superclass.common.comment.bean.EvaluationSubmitData
import com.callaria.superclass.network.retrofit.APIFactory
import com.callaria.superclass.network.retrofit.Result
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import com.callaria.superclass.ui.toast.ToastManager
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST

/** 点评与课程评价的接口 */
interface CommentApiService {
    @POST("api/comment/submit")
    suspend fun submitComment(@Body data: CommentData): Result<Boolean>

    @POST("api/comment/evaluation/commit")
    suspend fun commitEvaluation(@Body data: EvaluationSubmitData): Result<Boolean>
}

/**
 * 提交点评、课程评价及其草稿；成功后（按需）提示并回调 onSuccess，失败只记录
 */
object CommentDialogManager {
    private const val TAG = "CommentDialogManager"

    fun submitComment(
        activity: FragmentActivity,
        data: CommentData,
        showToast: Boolean,
        toastText: String,
        onSuccess: (() -> Unit)?,
    ) = send(activity, showToast, toastText, onSuccess) { api().submitComment(data) }

    /**
     * The toast text follows data.isDraft, so saving a draft and submitting show different
     * messages.
     */
    fun commitEvaluation(
        activity: FragmentActivity,
        data: EvaluationSubmitData,
        showToast: Boolean,
        onSuccess: (() -> Unit)?,
    ) = send(activity, showToast, if (data.isDraft) "草稿已保存" else "评价成功", onSuccess) {
        api().commitEvaluation(data)
    }

    /**
     * A service is requested from APIFactory for each request.
     */
    private fun api() = APIFactory.getApiService(CommentApiService::class.java)

    private fun send(
        activity: FragmentActivity,
        showToast: Boolean,
        toastText: String,
        onSuccess: (() -> Unit)?,
        call: suspend () -> Result<Boolean>,
    ) {
        // The toast uses the application context, which is read once before the request starts.
        val appContext = activity.applicationContext
        // The request runs in the activity's lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            when (val result = apiCall(call)) {
                is Success -> {
                    // onSuccess runs even when showToast is false.
                    if (showToast) ToastManager.getInstance().showToast(appContext, toastText)
                    onSuccess?.invoke()
                }
                is Failure -> {
                    // A failure gives the user no feedback and does not call onSuccess; the
                    // exception message may be null.
                    MyLogger.e(TAG, "submit failed: ${result.exception.message}")
                    Tracker.w("点评提交失败").withString("msg", result.exception.message).track()
                }
            }
        }
    }
}
