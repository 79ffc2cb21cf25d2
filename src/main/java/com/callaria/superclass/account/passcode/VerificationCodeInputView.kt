/*
 * A LinearLayout wrapping one numeric EditText that accepts at most CODE_LENGTH digits and reports
 * its text to a single OnInputListener after every change. The TextWatcher set up in init is the
 * only path from typing to the listener. clearCode drives that same path with an empty text, so
 * the listener hears onInputCleared. The keyboard helpers go through the system InputMethodManager
 * and act on the inner EditText.
 */
package com.callaria.superclass.account.passcode

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Input for a 4-digit code. The listeners hear when the code is complete and when it is cleared.
 */
class VerificationCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val input = EditText(context)
    private var onInputListener: OnInputListener? = null

    init {
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // LengthFilter rejects characters beyond CODE_LENGTH, so afterTextChanged never sees a
        // code longer than four digits.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(CODE_LENGTH))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                // With no listener set, changes are ignored; a listener set later hears nothing
                // about text already typed.
                val listener = onInputListener ?: return
                // onInput fires on every change, before the specific callbacks. For example,
                // typing 1, 2, 3, 4 gives four onInput calls, and only the last one is followed by
                // onSuccess and then onInputCompleted.
                listener.onInput(code)
                if (code.isEmpty()) {
                    listener.onInputCleared()
                } else if (code.length == CODE_LENGTH) {
                    listener.onSuccess(code)
                    listener.onInputCompleted(code)
                }
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The EditText holds the focus and the input, so disabling only the layout would still let
        // it be typed in.
        input.isEnabled = enabled
    }

    fun setOnInputListener(listener: OnInputListener?) {
        onInputListener = listener
    }

    fun clearCode() {
        input.setText("")
    }

    fun showKeyboard() {
        // showSoftInput needs the target view to be focused, so focus is requested first.
        input.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
    }

    fun focusInput() = showKeyboard()

    fun startInput() = showKeyboard()

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface OnInputListener {
        fun onInput(code: String?) {}
        fun onSuccess(code: String?) {}
        fun onInputCleared() {}
        fun onInputCompleted(code: String?) {}
    }

    interface VerificationCodeInputListener {
        fun onInputCleared()
        fun onCodeEntered(passcode: String?)
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
