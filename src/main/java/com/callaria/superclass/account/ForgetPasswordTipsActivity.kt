/*
 * Shows forgotten-password help as tappable rich text, first built from string resources and then
 * replaceable by tips fetched through AccountPasswordViewModel. onCreate sets the layout, tracks
 * the page and styles the status bar. It then registers the tips observer and requests tips before
 * filling in the default text. Each highlighted phrase is a red span whose click passes a label
 * and an action code to TipsNavigator.
 */
package com.callaria.superclass.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.callaria.superclass.common.pagetracker.PageTracker
import com.callaria.superclass.ui.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar

class ForgetPasswordTipsActivity : BaseActivity() {

    private lateinit var accountPasswordViewModel: AccountPasswordViewModel
    private lateinit var immersionBar: ImmersionBar

    companion object {
        /**
         * Rebuilds the same TextView from fetched data. LinkMovementMethod lets the ClickableSpans
         * in the new text respond to taps.
         */
        @JvmStatic
        fun onTipsChanged(activity: ForgetPasswordTipsActivity, data: ForgetPasswordTipsData) {
            val customerServiceText = activity.findViewById<TextView>(AccountResources.ViewIds.tv_forget_password_tips)
            customerServiceText.movementMethod = LinkMovementMethod.getInstance()
            customerServiceText.text = activity.getRichText(data.content, data.actionList)
        }

        /**
         * Takes no extras, so all content comes from resources and the view model.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ForgetPasswordTipsActivity::class.java))
        }
    }

    /**
     * Makes one span per action, labelled with that action's content text. A tap passes that text
     * and its action code to TipsNavigator.
     */
    private fun getRichText(content: String, actionList: Array<ActionInfo>): SpannableStringBuilder {
        val spans = Array(actionList.size) {
            AgreementTextBuilder.AgreementSpan(actionList[it].content, Color.parseColor("#FF3741")) {
                // Mask 8 leaves the fourth argument at its default value.
                TipsNavigator.handleAction(AgreementTextBuilder.SOURCE, actionList[it].content, actionList[it].action, this, null, 8, null)
            }
        }
        return AgreementTextBuilder.build(content, *spans)
    }

    private fun initViewModel() {
        accountPasswordViewModel = ViewModelProviders.of(this).get(AccountPasswordViewModel::class.java)
        // LiveData dispatches only once the activity is started, so initViews sets the default
        // text before any fetched tips arrive.
        accountPasswordViewModel.getTipsLiveData().observe(this, ForgetPasswordTipsObserver(this))
        accountPasswordViewModel.requestTips()
    }

    private fun initViews() {
        val customerServiceLabel = getString(AccountResources.StringIds.online_customer_service)
        val customerServicePhoneLabel = getString(AccountResources.StringIds.online_customer_service_phone)

        val tipsFormat = getString(AccountResources.StringIds.password_forget_tips)
        // The service label fills the first placeholder and the phone label fills the second.
        val tips = String.format(tipsFormat, customerServiceLabel, customerServicePhoneLabel)
        val clickSpans = arrayOf(
                AgreementTextBuilder.AgreementSpan(customerServiceLabel, Color.parseColor("#FF3741")) {
                    TipsNavigator.handleAction(AgreementTextBuilder.SOURCE, customerServiceLabel, CUSTOMER_SERVICE_TYPE, this, null, 8, null)
                },
                AgreementTextBuilder.AgreementSpan(customerServicePhoneLabel, Color.parseColor("#FF3741")) {
                    TipsNavigator.handleAction(AgreementTextBuilder.SOURCE, customerServicePhoneLabel, CALL_TYPE, this, null, 8, null)
                }
        )
        val customerServiceText = findViewById<TextView>(AccountResources.ViewIds.tv_forget_password_tips)
        customerServiceText.movementMethod = LinkMovementMethod.getInstance()
        customerServiceText.text = AgreementTextBuilder.build(tips, *clickSpans)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AccountResources.Layout.activity_forget_password_tips)
        PageTracker.trackPage(this, "无法接受验证码")
        immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        initViewModel()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
