/*
 * Gathers the R ids used by the tutu one-key login page into nested Layout, ViewIds, StringIds and
 * ColorIds holders, so that code refers to them through these names. Each field is set from the
 * generated R class when this class loads, and some names here differ from the resource names they
 * point at.
 */
package com.callaria.superclass.account;

/** The resource ids of the tutu one-key login page under the names that its code uses. */
public final class AppResources {
    public static final class Layout {
        public static final int fragment_login_shan_yan_tutu = R.layout.fragment_login_shan_yan_tutu;
    }

    public static final class ViewIds {
        public static final int iv_logo_tutu = R.id.iv_logo_tutu;
        public static final int iv_logo_valdenix = R.id.iv_logo_valdenix;
        /**
         * Three layout groups, each with its own set of the buttons below, so code must use the
         * ids of the group that is shown: wechat_first has no phone-number text, default has no
         * WeChat row, and phone_first has both.
         */
        public static final int group_wechat_first = R.id.group_wechat_first;
        public static final int group_phone_number_first = R.id.group_phone_number_first;
        public static final int group_default = R.id.group_default;
        public static final int btn_passcode_wechat_first = R.id.btn_passcode_wechat_first;
        public static final int ll_wechat_wechat_first = R.id.ll_wechat_wechat_first;
        public static final int btn_shanyan_wechat_first = R.id.btn_shanyan_wechat_first;
        public static final int tv_phone_number_default = R.id.tv_phone_number_default;
        public static final int btn_passcode_default = R.id.btn_passcode_default;
        public static final int btn_shanyan_default = R.id.btn_shanyan_default;
        public static final int btn_passcode_phone_first = R.id.btn_passcode_phone_first;
        public static final int ll_wechat_phone_first = R.id.ll_wechat_phone_first;
        public static final int tv_phone_number_phone_first = R.id.tv_phone_number_phone_first;
        public static final int btn_shanyan_phone_first = R.id.btn_shanyan_phone_first;
    }

    public static final class StringIds {
        public static final int app_name = R.string.app_name;
        public static final int login_agreement_info2 = R.string.login_agreement_info2;
        public static final int login_agreement_info3 = R.string.login_agreement_info3;
        public static final int login_agreement_info4 = R.string.login_agreement_info4;
        /**
         * The names differ from the resources: login_agreement_user_protocol points at
         * login_agreement_info1, and login_agreement_content at login_agreement_text.
         */
        public static final int login_agreement_user_protocol = R.string.login_agreement_info1;
        public static final int login_agreement_content = R.string.login_agreement_text;
        public static final int login_shanyan_tips = R.string.login_shanyan_tips;
        /**
         * Points at login_shan_yan_button, which is spelled with an extra underscore.
         */
        public static final int login_shanyan_button = R.string.login_shan_yan_button;
    }

    public static final class ColorIds {
        /**
         * Named login_agreement_link here but agreement_link_color among the resources.
         */
        public static final int login_agreement_link = R.color.agreement_link_color;
    }
}
