package com.callaria.tutu.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.account.AccountConstants;
import com.callaria.superclass.account.WechatAuthEvent;
import com.callaria.superclass.account.WechatBindPhoneActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.router.route.ActivityPaths;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import java.util.HashMap;
import java.util.Map;
import sharechannel.ShareChannelManager;

/**
 * Where WeChat answers this app. An authorization's code goes on by the state it was asked with: a WeChat sign-in
 * binds a phone on the bind screen (in one tap where the carrier knows the SIM's number), a page's bindWeChat gets
 * the code in its callback.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareChannelManager.wxApi(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        if (AccountConstants.WECHAT_STATE_LOGIN_KEY.equals(auth.state)) {
            Postcard bind = ARouter.getInstance().build(ActivityPaths.WECHAT_BIND_PHONE_ACTIVITY)
                    .withString(WechatBindPhoneActivity.WECHAT_CODE, auth.code);
            // the carrier knows this SIM's number: the bind screen offers it in one tap
            PhoneNumberAuthHelper carrier = PhoneNumberAuthHelper.getInstance(this);
            String number = carrier.getLoginMaskPhone();
            if (!TextUtils.isEmpty(number)) {
                Map<String, String> data = new HashMap<>();
                data.put("number", number);
                data.put("protocolName", carrier.getProtocolName());
                data.put("protocolUrl", carrier.getProtocolUrl());
                bind.withString(WechatBindPhoneActivity.SHANYAN_DATA, new JSONObject(data).toString())
                        .withBoolean(WechatBindPhoneActivity.IS_SHANYAN_INIT_SUCC, true);
            }
            bind.navigation(this);
        } else if (AccountConstants.WECHAT_STATE_AUTH_KEY.equals(auth.state)) {
            EventBus.getDefault().post(new WechatAuthEvent(auth.code));
        }
    }
}
