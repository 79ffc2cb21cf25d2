/*
 * Builds the clickable agreement text for a consent prompt and opens the linked agreement pages.
 * Each of the two builders fills a resource template with three green title spans, and each span
 * gets a click object created with the caller's context; getPolicyContent also formats the app
 * name into its template. The lambda* methods read the user agreement, privacy policy or child
 * policy URL from IAppContext and pass it to openUrl, and each open* method forwards to one of
 * them and returns Kotlin's Unit. The constructor, both builders and openUrl first consult the
 * static $ic interceptor, and a non-null result from it replaces the normal body.
 */
package com.callaria.superclass.teenager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.account.AgreementSpanBuilder;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.utils.AppUtil;

import common.R;
import kotlin.Unit;

public class TeenagerPolicyText {
    /**
     * Static interceptor shared by the whole class; while it is null, every method runs its own
     * body unchanged.
     */
    public static Interceptable $ic;
    public static final String TAG = "TeenagerDialog";
    public transient FieldHolder $fh;

    /**
     * When the interceptor is set, it is told about construction first; if it sets bit 1 of the
     * flag, it runs its own init body on this instance and the constructor returns at once.
     */
    public TeenagerPolicyText() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    // 确认文案中跳转到用户协议页
    public static Unit lambdaConfirmUserProtocol(Context context) {
        // The URL is read from IAppContext on each call, so the current configured value is used
        // rather than one captured when the text was built.
        openUrl(context, IAppContext.Companion.get().getUserProtocolUrl());
        return Unit.INSTANCE;
    }

    // 确认文案中跳转到隐私政策页
    public static Unit lambdaConfirmPrivacyPolicy(Context context) {
        openUrl(context, IAppContext.Companion.get().getUserPrivacyPolicyUrl());
        return Unit.INSTANCE;
    }

    // 确认文案中跳转到儿童隐私保护政策页
    public static Unit lambdaConfirmChildPolicy(Context context) {
        openUrl(context, IAppContext.Companion.get().getChildPolicyUrl());
        return Unit.INSTANCE;
    }

    // 跳转到用户协议页
    public static Unit lambdaUserProtocol(Context context) {
        // Opens the same page as lambdaConfirmUserProtocol; the confirm and plain variants share
        // their bodies.
        openUrl(context, IAppContext.Companion.get().getUserProtocolUrl());
        return Unit.INSTANCE;
    }

    // 跳转到隐私政策页
    public static Unit lambdaPrivacyPolicy(Context context) {
        openUrl(context, IAppContext.Companion.get().getUserPrivacyPolicyUrl());
        return Unit.INSTANCE;
    }

    // 跳转到儿童隐私保护政策页
    public static Unit lambdaChildPolicy(Context context) {
        openUrl(context, IAppContext.Companion.get().getChildPolicyUrl());
        return Unit.INSTANCE;
    }

    /**
     * 获取确认的相关协议文本内容
     */
    public static SpannableStringBuilder getPolicyConfirmContent(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result is cast and returned in place of the built text; a
            // null result falls through to the default build.
            InterceptResult result = interceptable.invokeL(65543, null, context);
            if (result != null) {
                return (SpannableStringBuilder) result.objValue;
            }
        }
        // Titles 1 to 3 are passed in that order, each with the same ui_normal_area_green colour
        // and its own click object bound to context; context must be non-null here because
        // getString is called on it directly.
        return AgreementSpanBuilder.Companion.build(context.getString(R.string.common_product_privacy_policy_confirm_temp),
                new AgreementSpanBuilder.AgreementSpan(context.getString(R.string.common_product_privacy_policy_normal_title1), ContextCompat.getColor(context, R.color.ui_normal_area_green), new UserProtocolClick(context)),
                new AgreementSpanBuilder.AgreementSpan(context.getString(R.string.common_product_privacy_policy_normal_title2), ContextCompat.getColor(context, R.color.ui_normal_area_green), new ConfirmPrivacyPolicyClick(context)),
                new AgreementSpanBuilder.AgreementSpan(context.getString(R.string.common_product_privacy_policy_normal_title3), ContextCompat.getColor(context, R.color.ui_normal_area_green), new ChildPolicyClick(context)));
    }

    /**
     * 获取相关协议文本内容
     */
    public static SpannableStringBuilder getPolicyContent(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65544, null, context);
            if (result != null) {
                return (SpannableStringBuilder) result.objValue;
            }
        }
        // Unlike the confirm variant, this template takes one format argument, the app name from
        // AppUtil, so the resulting text names the app.
        return AgreementSpanBuilder.Companion.build(context.getString(R.string.common_product_privacy_policy_confirm, AppUtil.getAppName(context)),
                new AgreementSpanBuilder.AgreementSpan(context.getString(R.string.common_product_privacy_policy_normal_title1), ContextCompat.getColor(context, R.color.ui_normal_area_green), new ConfirmUserProtocolClick(context)),
                new AgreementSpanBuilder.AgreementSpan(context.getString(R.string.common_product_privacy_policy_normal_title2), ContextCompat.getColor(context, R.color.ui_normal_area_green), new PrivacyPolicyClick(context)),
                new AgreementSpanBuilder.AgreementSpan(context.getString(R.string.common_product_privacy_policy_normal_title3), ContextCompat.getColor(context, R.color.ui_normal_area_green), new ConfirmChildPolicyClick(context)));
    }

    /**
     * 打开协议链接，context 为空时使用 Application
     */
    public static void openUrl(Context context, String url) {
        Interceptable interceptable = $ic;
        // The default body runs when there is no interceptor or when the interceptor returns null
        // for this call.
        if (interceptable == null || interceptable.invokeLL(65545, null, context, url) == null) {
            // A null context falls back to the Application, so callers without an Activity can
            // still open a link.
            if (context == null) {
                context = IAppContext.Companion.getApplication();
            }
            // A null or empty URL is ignored silently, for example when a URL getter returns an
            // empty string.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is needed because the context may be the Application, and Android will
                // not start an activity from a non-Activity context without it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The six open* methods forward unchanged to their lambda* counterparts and return the same
     * Unit.
     */
    public static Unit openConfirmUserProtocol(Context context) {
        return lambdaConfirmUserProtocol(context);
    }

    public static Unit openConfirmPrivacyPolicy(Context context) {
        return lambdaConfirmPrivacyPolicy(context);
    }

    public static Unit openConfirmChildPolicy(Context context) {
        return lambdaConfirmChildPolicy(context);
    }

    public static Unit openUserProtocol(Context context) {
        return lambdaUserProtocol(context);
    }

    public static Unit openPrivacyPolicy(Context context) {
        return lambdaPrivacyPolicy(context);
    }



    public static Unit openChildPolicy(Context context) {
        return lambdaChildPolicy(context);
    }



}
