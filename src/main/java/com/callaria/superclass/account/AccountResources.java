/*
 * Groups resource ids from the generated R class into nested holders by kind: colors, dimensions,
 * drawables, view ids, layouts, strings, styleables and a style. Callers read them through these
 * fields instead of R. Every field is a public static final copy of one R value. View ids are
 * split between Ids and ViewIds, and layouts between Layout, LayoutIds and Layouts. A field's name
 * often differs from its resource's name, so the R reference on the right, not the field name,
 * tells which resource a field means.
 */
package com.callaria.superclass.account;

/**
 * The account screens' resource ids under the names that their code uses. Where the code names one
 * view or layout twice, both names point at the same resource.
 */
public final class AccountResources {

    /**
     * Each field holds a color resource id, not a color value, so it must be resolved through the
     * Context's resources before it can be drawn. PASSCODE_ACTION_ENABLED and getPasscodeEnabled
     * look alike but point at two different color resources.
     */
    public static final class ColorIds {
        public static final int PASSCODE_ACTION_ENABLED = R.color.passcode_action_enabled;
        public static final int SEND_PASSCODE_ENABLED = R.color.send_passcode_enabled;
        public static final int agreement_link_color = R.color.agreement_link_color;
        public static final int getPasscodeEnabled = R.color.getPasscodeEnabled;
        public static final int password_action_color = R.color.password_action_color;
        public static final int sms_action_color = R.color.sms_action_color;
    }

    /**
     * A dimension resource id; resolving it through the resources gives a pixel size for the
     * current screen density, so it is not a pixel count itself.
     */
    public static final class DimenIds {
        public static final int NEXT_BUTTON_TOP_MARGIN = R.dimen.next_button_top_margin;
    }

    /**
     * Drawable resource ids; the hidden and visible password icons are two separate resources, not
     * two states of one drawable.
     */
    public static final class DrawableIds {
        public static final int choose_country_arrow = R.drawable.choose_country_arrow;
        public static final int password_hidden_icon = R.drawable.password_hidden_icon;
        public static final int password_visible_icon = R.drawable.password_visible_icon;
    }

    /**
     * View ids named by their role. Many repeat a ViewIds field under another name; for example,
     * securitySubmitButton and ViewIds.NEXT_BUTTON both hold R.id.next_button, so either field
     * finds the same view.
     */
    public static final class Ids {
        public static final int agreementLayout = R.id.agreementLayout;
        public static final int baiduImage = R.id.baiduImage;
        public static final int bottomLayout = R.id.bottomLayout;
        public static final int closeImage = R.id.closeImage;
        public static final int contentLayout = R.id.contentLayout;
        public static final int eyeImage = R.id.eyeImage;
        public static final int formLayout = R.id.formLayout;
        public static final int fragmentContainer = R.id.fragmentContainer;
        /**
         * headBar holds R.id.head_bar, the same id as ViewIds.set_password_head_bar.
         */
        public static final int headBar = R.id.head_bar;
        public static final int helpImage = R.id.helpImage;
        public static final int logoImage = R.id.logoImage;
        public static final int oldLoginFormLayout = R.id.oldLoginFormLayout;
        public static final int qqImage = R.id.qqImage;
        /**
         * The security fields from here on use role names, while their resources are named
         * differently: this one is R.id.old_layout, which ViewIds also exposes as OLD_LAYOUT.
         */
        public static final int securityButtonContainer = R.id.old_layout;
        /**
         * Same id as ViewIds.CANT_RECEIVE_BUTTON; likewise securityHintText matches
         * NO_PASSCODE_HINT and securityIconImage matches BACK_IMAGE.
         */
        public static final int securityFirstButton = R.id.cant_receive_button;
        public static final int securityHintText = R.id.no_passcode_hint;
        public static final int securityIconImage = R.id.back_image;
        /**
         * The phone_edit_view id, which ViewIds exposes as PHONE_EDIT_TEXT even though the
         * resource's name ends in view.
         */
        public static final int securityInputView = R.id.phone_edit_view;
        /**
         * The left container is R.id.passcode_layout (ViewIds.SPECIAL_PASSCODE_LAYOUT), and the
         * right one below is R.id.fl_passcode_layout (ViewIds.SPECIAL_SHANYAN_LAYOUT).
         */
        public static final int securityLeftContainer = R.id.passcode_layout;
        public static final int securityRightContainer = R.id.fl_passcode_layout;
        public static final int securitySecondInputView = R.id.passcode_edit_text;
        /**
         * R.id.next_button has three names in this class: this one, ViewIds.NEXT_BUTTON and
         * ViewIds.set_password_button. Renaming the resource touches all three.
         */
        public static final int securitySubmitButton = R.id.next_button;
        /**
         * R.id.description_text also has three names: this one, ViewIds.DESCRIPTION_TEXT and
         * ViewIds.description_text.
         */
        public static final int securitySubtitleText = R.id.description_text;
        public static final int securityTitleText = R.id.title_text_view;
        /**
         * Same id as ViewIds.tv_forget_password_tips; securityTitleText above likewise matches
         * ViewIds.TITLE_TEXT.
         */
        public static final int tipsText = R.id.tv_forget_password_tips;
        public static final int titleText = R.id.titleText;
        public static final int wechatImage = R.id.wechatImage;
        public static final int weiboImage = R.id.weiboImage;
    }

    /**
     * Layout resource ids. ACTIVITY_SECURITY_DETECTION and activity_forget_password_tips hold the
     * same layouts as Layouts.activitySecurityDetection and Layouts.activityPasswordForgetTips.
     */
    public static final class Layout {
        public static final int ACTIVITY_SECURITY_DETECTION = R.layout.activity_security_detection;
        public static final int SPECIAL_PASSCODE_CONTENT = R.layout.special_passcode_content;
        public static final int activity_account_password = R.layout.activity_account_password;
        public static final int activity_bind_phone_success = R.layout.activity_bind_phone_success;
        public static final int activity_forget_password_tips = R.layout.activity_forget_password_tips;
        /**
         * activity_set_password points at R.layout.activity_login_set_new_password, not at a
         * layout of its own name.
         */
        public static final int activity_set_password = R.layout.activity_login_set_new_password;
        public static final int fragmentPasswordLogin = R.layout.fragment_password_login;
        public static final int fragmentShanyanLogin = R.layout.fragment_shanyan_login;
        /**
         * The Tutu variants here and the Old variant of shanyanLeftTopView below are separate
         * layout files from their plain counterparts, each with its own id.
         */
        public static final int fragmentShanyanLoginTutu = R.layout.fragment_shanyan_login_tutu;
        public static final int fragmentVerificationLogin = R.layout.fragment_verification_login;
        public static final int fragment_old_passcode_login = R.layout.fragment_old_passcode_login;
        public static final int fragment_old_password_login = R.layout.fragment_old_password_login;
        public static final int fragment_passcode_login = R.layout.fragment_passcode_login;
        public static final int shanyanLeftTopView = R.layout.shanyan_left_top_view;
        public static final int shanyanLeftTopViewOld = R.layout.shanyan_left_top_view_old;
        public static final int view_login_edit_text = R.layout.view_login_edit_text;
    }

    /**
     * Six more layout ids; none of them is named in Layout or Layouts, so these fields are the
     * only names in this class for them.
     */
    public static final class LayoutIds {
        public static final int al_fragment_login_shan_yan = R.layout.al_fragment_login_shan_yan;
        public static final int fragment_ali_shanyan_login = R.layout.fragment_ali_shanyan_login;
        public static final int fragment_ali_shanyan_login_4_tutu = R.layout.fragment_ali_shanyan_login_4_tutu;
        public static final int fragment_ali_shanyan_login_v2 = R.layout.fragment_ali_shanyan_login_v2;
        public static final int fragment_ali_shanyan_wechat_bind_phone = R.layout.fragment_ali_shanyan_wechat_bind_phone;
        public static final int fragment_ali_shanyan_wechat_bind_phone_4_tutu = R.layout.fragment_ali_shanyan_wechat_bind_phone_4_tutu;
    }

    /**
     * Layouts repeats two ids from Layout under other names; activityLogin and activityOldLogin
     * appear here alone.
     */
    public static final class Layouts {
        public static final int activityLogin = R.layout.activity_login;
        public static final int activityOldLogin = R.layout.activity_old_login;
        public static final int activityPasswordForgetTips = R.layout.activity_forget_password_tips;
        public static final int activitySecurityDetection = R.layout.activity_security_detection;
    }

    /**
     * String resource ids, resolved to text through getString. accountPasscodeTips,
     * passcodeTipsCancel, passcodeTipsContent and passcodeTipsOk are the strings that
     * AccountAnalytics.showVoicePasscodeDialog reads straight from R. Renaming one of those
     * resources breaks both places at compile time.
     */
    public static final class StringIds {
        public static final int ACCOUNT_PASSCODE_REFETCH2 = R.string.account_passcode_refetch2;
        public static final int ACCOUNT_PASSCODE_REFETCH4 = R.string.account_passcode_refetch4;
        public static final int FETCH_PASSCODE = R.string.fetch_passcode;
        public static final int accountPasscodeTips = R.string.accountPasscodeTips;
        public static final int app_name = R.string.app_name;
        /**
         * A string id; ViewIds.getPasscode has the same name but lives in R.id and holds a
         * different id, so the two are not interchangeable.
         */
        public static final int getPasscode = R.string.getPasscode;
        public static final int login_agreement_info1 = R.string.login_agreement_info1;
        public static final int login_agreement_info2 = R.string.login_agreement_info2;
        public static final int login_agreement_info3 = R.string.login_agreement_info3;
        public static final int login_agreement_info4 = R.string.login_agreement_info4;
        public static final int login_agreement_text = R.string.login_agreement_text;
        public static final int login_button_text = R.string.login_button_text;
        public static final int login_shan_yan_button = R.string.login_shan_yan_button;
        public static final int online_customer_service = R.string.online_customer_service;
        public static final int online_customer_service_phone = R.string.online_customer_service_phone;
        public static final int passcodeCountdown = R.string.passcodeCountdown;
        public static final int passcodeTipsCancel = R.string.passcodeTipsCancel;
        public static final int passcodeTipsContent = R.string.passcodeTipsContent;
        public static final int passcodeTipsOk = R.string.passcodeTipsOk;
        public static final int password_action_text = R.string.password_action_text;
        public static final int password_forget_tips = R.string.password_forget_tips;
        public static final int password_hint = R.string.password_hint;
        public static final int phoneNumberFormat = R.string.phoneNumberFormat;
        public static final int phone_hint = R.string.phone_hint;
        public static final int sms_action_text = R.string.sms_action_text;
        public static final int sms_code_hint = R.string.sms_code_hint;
    }

    /**
     * LoginEditTextView is the int array of attribute ids passed to obtainStyledAttributes. Each
     * LoginEditTextView_ field is an index into the TypedArray that call returns, not an attribute
     * id, so it is only meaningful with an array obtained from this one.
     */
    public static final class StyleableIds {
        public static final int[] LoginEditTextView = R.styleable.LoginEditTextView;
        public static final int LoginEditTextView_countryCodeEnabled = R.styleable.LoginEditTextView_countryCodeEnabled;
        public static final int LoginEditTextView_inputType = R.styleable.LoginEditTextView_inputType;
        /**
         * The reference keeps the attribute's declared spelling, showDevideLine, as R generates
         * it.
         */
        public static final int LoginEditTextView_showDevideLine = R.styleable.LoginEditTextView_showDevideLine;
    }

    /**
     * The same PasscodeTipsDialog style that showVoicePasscodeDialog passes to CommonDialog
     * directly from R.
     */
    public static final class Styles {
        public static final int passcodeTipsDialog = R.style.PasscodeTipsDialog;
    }

    /**
     * The largest group of view ids. Its upper-case fields mostly repeat Ids' security fields
     * under names taken from the resources. SEND_PASSCODE_TEXT and VOICE_PASSCODE_TEXT have no
     * counterpart in Ids.
     */
    public static final class ViewIds {
        public static final int BACK_IMAGE = R.id.back_image;
        public static final int CANT_RECEIVE_BUTTON = R.id.cant_receive_button;
        public static final int DESCRIPTION_TEXT = R.id.description_text;
        public static final int NEXT_BUTTON = R.id.next_button;
        public static final int NO_PASSCODE_HINT = R.id.no_passcode_hint;
        public static final int OLD_LAYOUT = R.id.old_layout;
        public static final int PASSCODE_EDIT_TEXT = R.id.passcode_edit_text;
        public static final int PHONE_EDIT_TEXT = R.id.phone_edit_view;
        public static final int SEND_PASSCODE_TEXT = R.id.send_passcode_text;
        public static final int SPECIAL_PASSCODE_LAYOUT = R.id.passcode_layout;
        public static final int SPECIAL_SHANYAN_LAYOUT = R.id.fl_passcode_layout;
        public static final int TITLE_TEXT = R.id.title_text_view;
        /**
         * Same id as verification_code_input further down; both fields hold
         * R.id.verification_code_input.
         */
        public static final int VERIFICATION_CODE_INPUT = R.id.verification_code_input;
        public static final int VOICE_PASSCODE_TEXT = R.id.voice_passcode_text;
        /**
         * The account_enter fields do not match their resources' names: the ids on the right are
         * the login ones (loginSeparator, loginHint, loginClearIcon, loginTitle, loginDivider,
         * loginInput, loginPasswordIcon), so search layouts for those.
         */
        public static final int account_enter_action_divider = R.id.loginSeparator;
        public static final int account_enter_action_tv = R.id.loginHint;
        public static final int account_enter_clear_iv = R.id.loginClearIcon;
        public static final int account_enter_country_tv = R.id.loginTitle;
        public static final int account_enter_divide_line = R.id.loginDivider;
        public static final int account_enter_et = R.id.loginInput;
        public static final int account_enter_eye_iv = R.id.loginPasswordIcon;
        public static final int account_input_box = R.id.account_input_box;
        public static final int action_text = R.id.action_text;
        /**
         * agreementLayout, closeImage, logoImage and titleText carry the same names and ids here
         * as in Ids; either field gives the same view.
         */
        public static final int agreementLayout = R.id.agreementLayout;
        public static final int agreementText = R.id.agreementText;
        public static final int ali_shanyan_login_brand_image = R.id.ali_shanyan_login_brand_image;
        public static final int ali_shanyan_login_content_layout = R.id.ali_shanyan_login_content_layout;
        public static final int ali_shanyan_login_logo_image = R.id.ali_shanyan_login_logo_image;
        public static final int ali_shanyan_login_title_text = R.id.ali_shanyan_login_title_text;
        public static final int bind_phone_image_view = R.id.bind_phone_image_view;
        public static final int brandText = R.id.brandText;
        public static final int cancelButton = R.id.cancelButton;
        public static final int checkImage = R.id.checkImage;
        public static final int checkLayout = R.id.checkLayout;
        public static final int closeImage = R.id.closeImage;
        public static final int codeInputView = R.id.codeInputView;
        public static final int confirmButton = R.id.confirmButton;
        public static final int contentGroup = R.id.contentGroup;
        public static final int description_text = R.id.description_text;
        public static final int divider = R.id.divider;
        public static final int eyeIcon = R.id.eyeIcon;
        public static final int firstGroup = R.id.firstGroup;
        public static final int first_image_view = R.id.first_image_view;
        public static final int first_input_box = R.id.first_input_box;
        public static final int first_text_view = R.id.first_text_view;
        public static final int footerGroup = R.id.footerGroup;
        public static final int forgetPasswordText = R.id.forgetPasswordText;
        /**
         * Not the string of the same name in StringIds: this field holds R.id.getPasscode, an id
         * from a different R class.
         */
        public static final int getPasscode = R.id.getPasscode;
        public static final int group_default_login = R.id.group_default_login;
        public static final int group_tutu_login = R.id.group_tutu_login;
        public static final int guideline = R.id.guideline;
        public static final int iconImageView = R.id.iconImageView;
        public static final int icon_image = R.id.icon_image;
        public static final int imageView1 = R.id.imageView1;
        public static final int imageView2 = R.id.imageView2;
        public static final int imageView3 = R.id.imageView3;
        public static final int image_view = R.id.image_view;
        public static final int iv_app_logo = R.id.iv_app_logo;
        public static final int iv_valdenix_logo = R.id.iv_valdenix_logo;
        public static final int last_text_view = R.id.last_text_view;
        public static final int layoutContainer1 = R.id.layoutContainer1;
        public static final int layoutContainer2 = R.id.layoutContainer2;
        public static final int layoutContainer3 = R.id.layoutContainer3;
        public static final int layoutContainer4 = R.id.layoutContainer4;
        public static final int leftTopTextView1 = R.id.leftTopTextView1;
        public static final int leftTopTextView2 = R.id.leftTopTextView2;
        public static final int ll_tutu_wechat_login = R.id.ll_tutu_wechat_login;
        public static final int loginLayout = R.id.loginLayout;
        public static final int login_action_button = R.id.login_action_button;
        public static final int login_bottom_text = R.id.login_bottom_text;
        public static final int login_confirm_button = R.id.login_confirm_button;
        public static final int login_extra_view = R.id.login_extra_view;
        public static final int login_first_tip = R.id.login_first_tip;
        public static final int login_icon_view = R.id.login_icon_view;
        public static final int login_image_view = R.id.login_image_view;
        public static final int login_second_tip = R.id.login_second_tip;
        public static final int login_switch_entry = R.id.login_switch_entry;
        public static final int logoImage = R.id.logoImage;
        public static final int numberText = R.id.numberText;
        public static final int old_passcode_title = R.id.old_passcode_title;
        public static final int otherLoginText = R.id.otherLoginText;
        public static final int otherText = R.id.otherText;
        public static final int passcodeInput = R.id.passcodeInput;
        public static final int passcodeNotReceived = R.id.passcodeNotReceived;
        public static final int passcode_input_box = R.id.passcode_input_box;
        public static final int passwordInput = R.id.passwordInput;
        public static final int passwordLayout = R.id.passwordLayout;
        public static final int password_input_box = R.id.password_input_box;
        public static final int password_login_passcode_edit = R.id.password_login_passcode_edit;
        public static final int password_login_phone_edit = R.id.password_login_phone_edit;
        public static final int phoneInput = R.id.phoneInput;
        public static final int phoneNumber = R.id.phoneNumber;
        public static final int privacy_layout = R.id.privacy_layout;
        public static final int secondGroup = R.id.secondGroup;
        public static final int second_image_view = R.id.second_image_view;
        public static final int second_text_view = R.id.second_text_view;
        /**
         * The set_password fields alias shared ids: the button is next_button, the head bar is
         * head_bar, the input box is login_input_view and the tip is tips. Only set_password_title
         * has a resource of its own name.
         */
        public static final int set_password_button = R.id.next_button;
        public static final int set_password_head_bar = R.id.head_bar;
        public static final int set_password_input_box = R.id.login_input_view;
        public static final int set_password_tip = R.id.tips;
        public static final int set_password_title = R.id.set_password_title;
        public static final int shanyanAgreementLayout = R.id.shanyanAgreementLayout;
        public static final int shanyanAgreementText = R.id.shanyanAgreementText;
        public static final int sloganText = R.id.sloganText;
        public static final int sms_switch_button = R.id.sms_switch_button;
        public static final int switchButton = R.id.switchButton;
        public static final int switchText = R.id.switchText;
        public static final int textView1 = R.id.textView1;
        public static final int textView2 = R.id.textView2;
        public static final int textView3 = R.id.textView3;
        public static final int textView4 = R.id.textView4;
        public static final int textView5 = R.id.textView5;
        public static final int textView6 = R.id.textView6;
        public static final int textView7 = R.id.textView7;
        public static final int textView8 = R.id.textView8;
        public static final int textView9 = R.id.textView9;
        public static final int text_view = R.id.text_view;
        public static final int thirdGroup = R.id.thirdGroup;
        public static final int third_text_view = R.id.third_text_view;
        public static final int titleText = R.id.titleText;
        public static final int title_text = R.id.title_text;
        public static final int tutu_image_view = R.id.tutu_image_view;
        /**
         * Same id as Ids.tipsText.
         */
        public static final int tv_forget_password_tips = R.id.tv_forget_password_tips;
        public static final int tv_passcode_login = R.id.tv_passcode_login;
        public static final int tv_phone_login = R.id.tv_phone_login;
        public static final int tv_phone_number = R.id.tv_phone_number;
        public static final int tv_tutu_passcode_login = R.id.tv_tutu_passcode_login;
        public static final int tv_tutu_phone_login = R.id.tv_tutu_phone_login;
        public static final int v2_guideline = R.id.v2_guideline;
        public static final int v2_icon_view = R.id.v2_icon_view;
        public static final int v2_image_view = R.id.v2_image_view;
        public static final int verificationTextView1 = R.id.verificationTextView1;
        public static final int verificationTextView2 = R.id.verificationTextView2;
        public static final int verificationTextView3 = R.id.verificationTextView3;
        public static final int verificationTextView4 = R.id.verificationTextView4;
        /**
         * Same id as VERIFICATION_CODE_INPUT above.
         */
        public static final int verification_code_input = R.id.verification_code_input;
        /**
         * wechat_icon, wechat_login_layout and wechat_login_tip are ids distinct from
         * Ids.wechatImage and from ll_tutu_wechat_login.
         */
        public static final int wechat_icon = R.id.wechat_icon;
        public static final int wechat_login_layout = R.id.wechat_login_layout;
        public static final int wechat_login_tip = R.id.wechat_login_tip;
    }
}
