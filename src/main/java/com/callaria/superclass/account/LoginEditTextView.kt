/*
 * A compound login input field that inflates its own layout and switches between phone, account,
 * password, password-with-action and SMS-code modes. The mode is read from XML attributes in init,
 * or set later through setEditTextInputType. That call configures the EditText's length limit,
 * hint, keyboard and eye icon, then refreshViewStates fixes which side views show, and
 * bindListeners attaches click, focus and text listeners. After that, a shared TextWatchListener
 * re-runs refreshViewStates and updateClearIcon after every edit. All child views are looked up
 * through findCachedView, and the country code in countryCode decides the phone length limit and
 * how the stored user phone is masked or unmasked.
 */
package com.callaria.superclass.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.common.choosecountry.ChooseCountryActivity
import com.callaria.superclass.common.util.PhoneNumberFormatter

class LoginEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes), LifecycleObserver {
    /**
     * Maps a view id to the child found for it. It is filled lazily by findCachedView and emptied
     * only by clearFindViewByIdCache.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Tracks whether the password is shown in clear text. setPasswordVisible keeps it in step with
     * the transformation method and the eye icon.
     */
    private var passwordVisible = false

    /**
     * Current character limit for the active mode. It is written by each configure method and by
     * applyLengthLimit, and read through maxLengthFromType when the length filters are built.
     */
    private var maxLength = 0

    @InputType
    private var inputType = 0

    /**
     * 事件监听
     */
    private var actionListener: ActionListener? = null

    /**
     * 是否可以选择国家
     */
    private var chooseCountryAble = true
    /**
     * Read from XML in init. When false, the country label is hidden by bindListeners,
     * setCountryCode does not touch the label, and handleCountryResult ignores every result.
     */
    private var countryCodeEnabled = false
    val CHINA_PHONE_CODE = "+86"

    /**
     * Starts as CHINA_PHONE_CODE but is replaced in init by
     * PhoneNumberFormatter.defaultCountryCode. It can change later through setCountryCode or
     * handleCountryResult.
     */
    private var countryCode = CHINA_PHONE_CODE

    /**
     * 设置下划线是否展示，默认不展示
     */
    var showDevideLine = false
        set(isShow) {
            field = isShow
            // The setter runs during init, while the XML attribute is read, so the layout must
            // already be inflated by then, or this non-null assertion would fail.
            findCachedView(AccountResources.ViewIds.account_enter_divide_line)!!.visibility = if (isShow)
                VISIBLE
            else
                INVISIBLE
        }

    /**
     * Declared before init on purpose. Property initializers and init blocks run in source order,
     * so a later null initializer would wipe out the watcher that init creates through
     * bindListeners.
     */
    var textWatcher: TextWatcher? = null

    init {
        // Inflation comes first, because every later step, including the showDevideLine setter,
        // looks up child views.
        LayoutInflater.from(context).inflate(AccountResources.Layout.view_login_edit_text, this, true)

        // The typed array is recycled right after the three attributes are read, so no attribute
        // may be read after recycle.
        val array =
            context.obtainStyledAttributes(attrs, AccountResources.StyleableIds.LoginEditTextView, 0, 0)
        // 输入类型，未配置时为 -1
        inputType = array.getInt(AccountResources.StyleableIds.LoginEditTextView_inputType, -1)
        // 是否持有 countryCode
        countryCodeEnabled = array.getBoolean(AccountResources.StyleableIds.LoginEditTextView_countryCodeEnabled, false)
        // 下划线是否显示
        showDevideLine = array.getBoolean(AccountResources.StyleableIds.LoginEditTextView_showDevideLine, false)
        array.recycle()
        // The country code is settled before setEditTextInputType runs below, so phone and account
        // modes choose their 11-character or wider limit from the right code.
        countryCode = PhoneNumberFormatter.defaultCountryCode(context)

        // -1 means the attribute was not set in XML. In that case nothing is configured or bound
        // until a caller invokes setEditTextInputType.
        if (inputType != -1) {
            setEditTextInputType(inputType)
        }
    }

    /**
     * 选择国家的开关，开启时展示选择国家的下拉
     * @param able
     */
    fun setChooseCountryAble(able: Boolean) {
        // Only the flag and the arrow drawable change here. onChooseCountryClick checks the flag
        // on each click, so turning it off stops the country picker from opening.
        chooseCountryAble = able
        if (able) {
            val drawable = ContextCompat.getDrawable(context, AccountResources.DrawableIds.choose_country_arrow)
            if (drawable != null) {
                // setCompoundDrawables needs explicit bounds, unlike the WithIntrinsicBounds
                // variant, so the drawable's minimum size is used.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                (findCachedView(AccountResources.ViewIds.account_enter_country_tv) as TextView).setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
            }
        } else {
            (findCachedView(AccountResources.ViewIds.account_enter_country_tv) as TextView).setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
    }

    fun getCountryCode(): String = countryCode

    /**
     * 设置国家代码
     * @param code
     */
    fun setCountryCode(code: String?) {
        // A null or empty code leaves countryCode and the label unchanged.
        if (TextUtils.isEmpty(code)) {
            return
        }
        countryCode = code ?: PhoneNumberFormatter.defaultCountryCode(Env.getApplicationContext())
        // The length limit is not re-applied here. Callers that change the country must call
        // applyLengthLimit themselves, as handleCountryResult does.
        if (countryCodeEnabled) {
            (findCachedView(AccountResources.ViewIds.account_enter_country_tv) as TextView).text = countryCode
        }
    }

    /**
     * Reads and writes the raw EditText content. Unlike text, it never turns a masked phone number
     * back into the full number.
     */
    var displayText: String
        get() = (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).text.toString()
        set(text) {
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).setText(text)
        }

    /**
     * Same field as setAccountEditTextListener sets. onActionTextClick hands its TextView to this
     * listener.
     */
    var editTextListener: ActionListener?
        get() = actionListener
        /**
         * 设置监听器
         * @param listener
         */
        set(listener) {
            actionListener = listener
        }

    val actionTextView: TextView
        /**
         * 按钮的文本控件
         */
        get() = findCachedView(AccountResources.ViewIds.account_enter_action_tv) as TextView
    val maxLengthFromType: Int
        /**
         * 获取最大输入位数
         */
        get() = maxLength
    val text: String
        /**
         * 获取输入框内的文本内容
         */
        get() {
            // Starts from the raw content, which may be the masked form of the stored user phone
            // that setEditTextContent displays.
            var curText: String = (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).text.toString()
            MyLogger.d("formatter  getText curText length=${curText.length}")
            // 输入框内容为当前手机号的掩码形式时，返回完整手机号
            if (inputType == InputType.TYPE_PHONE || inputType == InputType.TYPE_ACCOUNT) {
                val curPhone: String = AccountAnalytics.getUserPhone(context)
                // All three conditions must hold before unmasking: both strings are exactly 11
                // characters and the country code is China's.
                if (curText.length == 11 && curPhone.length == 11 && PhoneNumberFormatter.isChinaCountryCode(
                        countryCode
                    )
                ) {
                    // Example: a stored phone 13812345678 gives header 138 and footer 5678. If the
                    // field shows 138****5678 (3 + 4 + 4 = 11 characters), the full stored number
                    // is returned instead.
                    val header = curPhone.substring(0, 3)
                    val footer = curPhone.substring(7, 11)
                    if (curText == "$header****$footer") {
                        curText = AccountAnalytics.getUserPhone(context)
                    }
                }
            }
            MyLogger.d("formatter  getText finalText length=${curText.length}")
            return curText
        }

    /**
     * Called after each configure step and after every edit, through TextWatchListener, so the
     * action text and divider follow the current mode and content.
     */
    private fun refreshViewStates() {
        // 提示文案
        val append = (findCachedView(AccountResources.ViewIds.account_enter_action_tv) as TextView).text
        // An empty action label hides the action TextView completely. For example, phone mode
        // never sets a label, so its action view is GONE.
        if (append == null || append.isEmpty()) {
            findCachedView(AccountResources.ViewIds.account_enter_action_tv)!!.visibility = GONE
        } else {
            findCachedView(AccountResources.ViewIds.account_enter_action_tv)!!.visibility = VISIBLE
        }
        // The divider sits between the action text and the icons. It shows only when the action
        // text is visible and the eye or clear icon is also visible.
        if (findCachedView(AccountResources.ViewIds.account_enter_action_tv)!!.visibility != VISIBLE) {
            findCachedView(AccountResources.ViewIds.account_enter_action_divider)!!.visibility = GONE
        } else {
            findCachedView(AccountResources.ViewIds.account_enter_action_divider)!!.visibility =
                if (findCachedView(AccountResources.ViewIds.account_enter_eye_iv)!!.visibility == VISIBLE || (findCachedView(
                        AccountResources.ViewIds.account_enter_clear_iv
                    ) as ImageView).visibility == VISIBLE
                ) VISIBLE else GONE
        }
    }

    private fun configureAccountInput() {
        // Same limit rule as phone mode: 11 characters for a Chinese country code,
        // InputValidator.MAX_PHONE_LENGTH otherwise.
        maxLength = if (PhoneNumberFormatter.isChinaCountryCode(countryCode)) {
            11
        } else {
            InputValidator.MAX_PHONE_LENGTH
        }
        val editText: EditText =
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText)
        // Assigning filters replaces the whole array, so any filter set earlier, such as one from
        // XML, is dropped.
        editText.filters = arrayOf<InputFilter>(AccountLengthFilter(maxLengthFromType))
        editText.isEnabled = false
    }

    private fun configurePasswordInput() {
        // Both password modes cap input at 16 characters. Only this mode opts the field out of
        // autofill on API 26 and above.
        maxLength = 16
        val editText: EditText =
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText)
        editText.hint = resources.getString(AccountResources.StringIds.password_hint)
        editText.filters = arrayOf<InputFilter>(PasswordLengthFilter(maxLengthFromType))
        editText.inputType =
            android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD or android.text.InputType.TYPE_CLASS_TEXT
        // importantForAutofill exists only from API 26, which is why the SDK check guards it.
        if (Build.VERSION.SDK_INT >= 26) {
            findCachedView(AccountResources.ViewIds.account_enter_et)!!.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
        }

        findCachedView(AccountResources.ViewIds.account_enter_eye_iv)!!.visibility = VISIBLE
        setPasswordVisible(false)
        findCachedView(AccountResources.ViewIds.account_enter_eye_iv)!!.setOnClickListener {
            onPasswordEyeClick(it)
        }
    }

    private fun configureSmsCodeInput() {
        // SMS codes are limited to 4 characters and use the phone keypad.
        maxLength = 4
        val editText: EditText =
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText)
        editText.hint = resources.getString(AccountResources.StringIds.sms_code_hint)
        editText.filters = arrayOf<InputFilter>(SmsLengthFilter(maxLengthFromType))
        editText.inputType = android.text.InputType.TYPE_CLASS_PHONE
        if (Build.VERSION.SDK_INT >= 26) {
            // setAutofillHints is an API 26 call, so it is guarded. The hint lets autofill offer a
            // received one-time code.
            findCachedView(AccountResources.ViewIds.account_enter_et)!!.setAutofillHints("smsOTPCode")
        }
        (findCachedView(AccountResources.ViewIds.account_enter_action_tv) as TextView).setText(AccountResources.StringIds.sms_action_text)
        (findCachedView(AccountResources.ViewIds.account_enter_action_tv) as TextView).setTextColor(
            ContextCompat.getColor(
                context,
                AccountResources.ColorIds.sms_action_color
            )
        )
    }

    private fun configurePasswordWithAction() {
        // Like configurePasswordInput, but it also fills and colours the action label, so
        // refreshViewStates shows the action view and the divider next to the eye icon.
        maxLength = 16
        val editText: EditText =
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText)
        editText.hint = resources.getString(AccountResources.StringIds.password_hint)
        // The eye toggle always starts hidden, so a new password field begins masked.
        editText.filters = arrayOf<InputFilter>(PasswordActionLengthFilter(maxLengthFromType))
        editText.inputType =
            android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD or android.text.InputType.TYPE_CLASS_TEXT
        findCachedView(AccountResources.ViewIds.account_enter_eye_iv)!!.visibility = VISIBLE
        (findCachedView(AccountResources.ViewIds.account_enter_action_tv) as TextView).setText(AccountResources.StringIds.password_action_text)
        (findCachedView(AccountResources.ViewIds.account_enter_action_tv) as TextView).setTextColor(
            ContextCompat.getColor(
                context,
                AccountResources.ColorIds.password_action_color
            )
        )
        setPasswordVisible(false)
        findCachedView(AccountResources.ViewIds.account_enter_eye_iv)!!.setOnClickListener {
            onPasswordActionEyeClick(it)
        }
    }

    private fun configurePhoneInput() {
        // The limit depends on countryCode at the moment this runs. A later country change goes
        // through applyLengthLimit instead.
        maxLength = if (PhoneNumberFormatter.isChinaCountryCode(countryCode)) 11 else InputValidator.MAX_PHONE_LENGTH

        val edit: EditText =
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText)
        edit.hint = resources.getString(AccountResources.StringIds.phone_hint)
        edit.filters = arrayOf<InputFilter>(PhoneLengthFilter(maxLengthFromType))
        edit.inputType = android.text.InputType.TYPE_CLASS_PHONE
    }

    /**
     * HideReturnsTransformationMethod shows the characters, and PasswordTransformationMethod masks
     * them. The eye image is switched to match.
     */
    private fun setPasswordVisible(setVisible: Boolean) {
        if (setVisible) {
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            (findCachedView(AccountResources.ViewIds.account_enter_eye_iv) as ImageView).setImageResource(AccountResources.DrawableIds.password_visible_icon)
        } else {
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).transformationMethod =
                PasswordTransformationMethod.getInstance()
            (findCachedView(AccountResources.ViewIds.account_enter_eye_iv) as ImageView).setImageResource(AccountResources.DrawableIds.password_hidden_icon)
        }
        // passwordVisible is recorded here, so both eye click handlers can simply toggle it.
        passwordVisible = setVisible
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).postInvalidate()
        val text = (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).text
        // Places the cursor after the last character, so toggling visibility leaves the caret at
        // the end of the text.
        if (text is Spannable) {
            Selection.setSelection(text, text.length)
        }
    }

    /**
     * Runs on focus changes and after every edit. The clear icon is shown only while the EditText
     * is focused and the content is not empty.
     */
    fun updateClearIcon(content: String) {
        // 显示隐藏【清空文本内容】的操作
        if (findCachedView(AccountResources.ViewIds.account_enter_et)!!.isFocused && content.isNotEmpty()) {
            // In account mode with focus and text, the clear icon's visibility is left as it was.
            // Every other case with focus and text shows the icon.
            if (inputType != InputType.TYPE_ACCOUNT && findCachedView(AccountResources.ViewIds.account_enter_et)!!.isFocused) {
                findCachedView(AccountResources.ViewIds.account_enter_clear_iv)!!.visibility = VISIBLE
            }
        } else {
            findCachedView(AccountResources.ViewIds.account_enter_clear_iv)!!.visibility = GONE
        }
    }

    fun detachTextWatcher(watcher: TextWatcher) {
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).removeTextChangedListener(watcher)
    }

    fun enableSoftInputOnFocus() {
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).showSoftInputOnFocus = true
    }

    fun showKeyboard() {
        // Focusability is restored before requestFocus, because a view that is not focusable
        // cannot take focus and the soft keyboard would not attach.
        findCachedView(AccountResources.ViewIds.account_enter_et)!!.isFocusable = true
        findCachedView(AccountResources.ViewIds.account_enter_et)!!.isFocusableInTouchMode = true
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).requestFocus()
        val inputManager =
            findCachedView(AccountResources.ViewIds.account_enter_et)!!.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flag 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
        inputManager.showSoftInput(
            findCachedView(AccountResources.ViewIds.account_enter_et) as EditText,
            0
        )
        val text = (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).text
        // Moves the caret to the end of the existing text, so typing after a clear or toggle
        // continues at the end.
        if (text is Spannable) {
            Selection.setSelection(text, text.length)
        }
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * Cache-or-lookup: a cached view is returned directly. Otherwise findViewById is tried, and
     * only a non-null result is stored, so a missing id is looked up again on each call.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun addTextWatcher(watcher: TextWatcher) {
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).addTextChangedListener(watcher)
    }

    /**
     * The host passes its activity-result arguments here. Only results carrying
     * ChooseCountryActivity.REQUEST_CODE and RESULT_OK with data are used.
     */
    fun handleCountryResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        countryCodeCallback: ((String) -> Unit)? = null,
    ) {
        // With the country feature off, results are ignored even if they match.
        if (!countryCodeEnabled) {
            return
        }
        if (requestCode == ChooseCountryActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra becomes "", so the label is cleared, while the stored countryCode
            // stays as before.
            val code = data.getStringExtra(ChooseCountryActivity.COUNTRY_CODE) ?: ""
            (findCachedView(AccountResources.ViewIds.account_enter_country_tv) as TextView).text = code
            // Empty code: the callback is told "" and the length limit is not re-applied.
            if (TextUtils.isEmpty(code)) {
                countryCodeCallback?.invoke("")
                return
            }
            // Example: picking a non-China code raises maxLength to MAX_PHONE_LENGTH. Picking
            // China's code cuts any longer text back to 11 characters in applyLengthLimit.
            countryCode = code
            applyLengthLimit()
            // 返回给界面处理
            countryCodeCallback?.invoke(code)
        }
    }

    /**
     * 页面销毁时移除输入监听
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeTextWatcher() {
        // Only the watcher stored in textWatcher, the one created by textWatch, is removed. This
        // runs on ON_DESTROY when this view is added as an observer to a Lifecycle.
        if (textWatcher != null) {
            (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).removeTextChangedListener(
                textWatcher
            )
        }
    }

    /**
     * Affects only phone and account modes. Other modes keep the limits their configure methods
     * set.
     */
    fun applyLengthLimit() {
        if (inputType == InputType.TYPE_PHONE || inputType == InputType.TYPE_ACCOUNT) {
            // 中国区号最多 11 位，其他区号最多 20 位
            if (PhoneNumberFormatter.isChinaCountryCode(countryCode)) {
                maxLength = 11
                // A LengthFilter only checks new edits, so existing text is cut by hand. Example:
                // 13 characters become the first 11.
                val currentText = (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).text
                if (currentText != null && currentText.length > maxLength) {
                    (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).setText(
                        currentText
                            .subSequence(0, maxLength).toString()
                    )
                }
            } else {
                // Switching to a wider limit never pads or changes the current text.
                maxLength = InputValidator.MAX_PHONE_LENGTH
            }
            val editText: EditText = (findCachedView(AccountResources.ViewIds.account_enter_et)!! as EditText)
            // Replaces the mode-specific filter with a single MaxLengthFilter that uses the new
            // limit.
            editText.filters = arrayOf<InputFilter>(MaxLengthFilter(maxLengthFromType))
        }
    }

    /**
     * Behaves the same as onPasswordEyeClick: it toggles visibility and then brings the keyboard
     * back with the caret at the end.
     */
    private fun onPasswordActionEyeClick(clicked: View?) {
        setPasswordVisible(!passwordVisible)
        showKeyboard()
    }

    /**
     * 设置监听
     * @param listener
     */
    fun setAccountEditTextListener(listener: ActionListener) {
        actionListener = listener
    }

    private fun onPasswordEyeClick(clicked: View?) {
        setPasswordVisible(!passwordVisible)
        showKeyboard()
    }

    /**
     * 清空输入框的内容
     */
    private fun clearInputText(clicked: View?) {
        (findCachedView(AccountResources.ViewIds.account_enter_et)!! as EditText).setText("")
        showKeyboard()
    }

    /**
     * 按钮的点击事件
     */
    private fun onActionTextClick(clicked: View?) {
        // 监听是否接入
        if (actionListener != null) {
            // Does nothing when no listener is set. Otherwise the listener gets the action
            // TextView itself, so it can read or change its label.
            actionListener!!.onActionClick(findCachedView(AccountResources.ViewIds.account_enter_action_tv)!! as TextView)
        }
    }

    /**
     * On gaining or losing focus, the clear icon is re-evaluated, so it disappears when the field
     * loses focus.
     */
    private fun onInputFocusChanged(clicked: View, hasFocus: Boolean) {
        updateClearIcon((clicked as EditText).text.toString())
    }

    /**
     * In phone or account mode, content equal to the stored user phone is passed through
     * PhoneNumberFormatter.formatPhoneNumber. The text getter maps the masked 11-character form
     * back to the full number.
     */
    fun setEditTextContent(content: String) {
        var finalContent = content
        MyLogger.d("formatter  setText content length=${finalContent.length}")
        if (inputType == InputType.TYPE_PHONE || inputType == InputType.TYPE_ACCOUNT) {
            val curPhone: String = AccountAnalytics.getUserPhone(context)
            // Exact match only. Any other content is written unchanged.
            if (finalContent == curPhone) {
                finalContent = PhoneNumberFormatter.formatPhoneNumber(finalContent, countryCode)
            }
        }
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).setText(finalContent)
        MyLogger.d("formatter  setText finalContent length=${finalContent.length}")
    }

    /**
     * The order matters: configure sets maxLength, hints and action text, refreshViewStates then
     * reads the action text and icon visibility, and bindListeners last attaches the listeners and
     * country label. Unknown values skip configuration but still refresh and bind.
     */
    fun setEditTextInputType(@InputType inputType: Int) {
        this.inputType = inputType
        when (this.inputType) {
            InputType.TYPE_PHONE -> configurePhoneInput()
            InputType.TYPE_PASSWORD -> configurePasswordInput()
            InputType.TYPE_SMS -> configureSmsCodeInput()
            InputType.TYPE_ACCOUNT -> configureAccountInput()
            InputType.TYPE_PASSWORD_ACTION -> configurePasswordWithAction()
            else -> {}
        }
        // Runs after configuration, because the SMS and password-action modes have only just
        // filled the action label.
        refreshViewStates()
        bindListeners()
    }

    fun bindListeners() {
        // Binding adds the shared watcher from textWatch and sets click and focus handlers, all on
        // the views found through findCachedView.
        findCachedView(AccountResources.ViewIds.account_enter_clear_iv)!!.setOnClickListener {
            clearInputText(it)
        }
        findCachedView(AccountResources.ViewIds.account_enter_action_tv)!!.setOnClickListener {
            onActionTextClick(it)
        }
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).addTextChangedListener(textWatch)
        (findCachedView(AccountResources.ViewIds.account_enter_et) as EditText).setOnFocusChangeListener { v, hasFocus ->
            onInputFocusChanged(v, hasFocus)
        }

        // 执行国家代码的监听
        findCachedView(AccountResources.ViewIds.account_enter_country_tv)!!.visibility =
            if (countryCodeEnabled) VISIBLE else GONE
        (findCachedView(AccountResources.ViewIds.account_enter_country_tv) as TextView).text = countryCode
        findCachedView(AccountResources.ViewIds.account_enter_country_tv)!!.setOnClickListener {
            onChooseCountryClick(it)
        }
        // Re-applies the divider visibility from showDevideLine, in case the setter ran before the
        // current layout state.
        findCachedView(AccountResources.ViewIds.account_enter_divide_line)!!.visibility = if (showDevideLine) VISIBLE else INVISIBLE
    }

    private fun onChooseCountryClick(clicked: View) {
        // Needs an Activity context to start ChooseCountryActivity. Any other context, or
        // chooseCountryAble being false, makes the click do nothing.
        if (context is Activity && chooseCountryAble) {
            ChooseCountryActivity.start(context as Activity)
        }
    }

    /**
     * A nested class with an explicit reference to the view, so it can call the private
     * refreshViewStates. Only afterTextChanged does any work.
     */
    class TextWatchListener(private val view: LoginEditTextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * After each change, refreshViewStates updates the action and divider visibility, and
         * updateClearIcon updates the clear button from the new text.
         */
        override fun afterTextChanged(s: Editable?) {
            view.refreshViewStates()
            view.updateClearIcon(s.toString())
        }
    }

    /**
     * Each subclass is a plain LengthFilter with the given maximum. Separate names only tell the
     * filter sets of the modes apart.
     */
    class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    class AccountLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    class PasswordLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    class SmsLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    class PasswordActionLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    class PhoneLengthFilter(max: Int) : InputFilter.LengthFilter(max)

    /**
     * Creates the watcher once and stores it in textWatcher, so removeTextWatcher can remove the
     * same instance that bindListeners added.
     */
    private val textWatch: TextWatcher
        get() {
            if (textWatcher == null) {
                textWatcher = TextWatchListener(this)
            }
            return textWatcher!!
        }

    /** A listener that also hears the field's state; the field itself only calls onActionClick. */
    interface AccountEditTextListener : ActionListener {
        fun enableAction()
        fun disableAction()
        fun editState()
        fun text(textBefore: String?)
    }

    /**
     * onActionClick has an empty default body, so an implementer can leave it out.
     */
    interface ActionListener {
        fun onActionClick(textView: TextView) {}
    }

    /**
     * SOURCE retention means the annotation only marks which Int parameters and fields take these
     * mode constants. It is not kept at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class InputType {
        companion object {
            /**
             * 表示手机号输入类型
             */
            const val TYPE_PHONE = 0

            /**
             * 表示密码输入类型（带Action）
             */
            const val TYPE_PASSWORD_ACTION = 1

            /**
             * 表示验证码输入类型
             */
            const val TYPE_SMS = 2

            /**
             * 表示密码输入类型
             */
            const val TYPE_PASSWORD = 3

            /**
             * 账号类型
             */
            const val TYPE_ACCOUNT = 4
        }
    }
}
