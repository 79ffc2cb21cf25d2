/*
 * Base class for the login pages. Each page gets the activity-scoped AccountLoginViewModel, and
 * the LoginActivity's workflow and country code, through requireActivity(), so these getters may
 * be called only while the fragment is attached. onResume resets startTimeMillis so that a report
 * can measure the time since the page last came to the front. getAgreementText builds the
 * clickable agreement line from string resources.
 */
package com.callaria.superclass.account.fragment;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.callaria.superclass.account.AccountLoginViewModel;
import com.callaria.superclass.account.AgreementPages;
import com.callaria.superclass.account.LoginActivity;
import com.callaria.superclass.account.R;
import com.callaria.superclass.account.RichTextBuilder;

import kotlin.Unit;
import loginworkflow.LoginWorkflow;

/**
 * A page of the login screen. All pages share the screen's view model and workflow.
 */
public abstract class LoginFragment extends Fragment {
    /** When the page was last shown, for the page-duration reports. */
    public long startTimeMillis = SystemClock.elapsedRealtime();

    public AccountLoginViewModel getAccountViewModel() {
        // ViewModelProviders.of scopes the model to the activity, so every page hosted by the same
        // LoginActivity receives one shared instance.
        return ViewModelProviders.of(requireActivity()).get(AccountLoginViewModel.class);
    }

    public LoginWorkflow getWorkflow() {
        // The cast throws ClassCastException if the page is hosted by any activity other than
        // LoginActivity.
        return ((LoginActivity) requireActivity()).getWorkflow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // elapsedRealtime is monotonic, so a duration computed from it is unaffected by changes to
        // the wall clock.
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    public String getCountryCode() {
        String code = ((LoginActivity) requireActivity()).getCountryCode();
        // A missing code becomes the empty string, so callers can pass it on without a null check.
        return code == null ? "" : code;
    }

    /** The agreement line under a login form: the user agreement, the privacy policy and the children's policy. */
    public SpannableStringBuilder getAgreementText(String title) {
        int color = ContextCompat.getColor(requireContext(), R.color.agreement_link_color);
        String appName = getString(R.string.app_name);
        // login_agreement_common takes the title and the app name as format arguments. Each
        // ClickSpan pairs a link text with the colour and an action that opens one agreement page.
        // The lambdas return Unit so that they fit the Kotlin function type.
        return RichTextBuilder.INSTANCE.build(getString(R.string.login_agreement_common, title, appName),
                new RichTextBuilder.ClickSpan(getString(R.string.login_agreement_info1, appName), color,
                        () -> { AgreementPages.INSTANCE.openUserAgreement(); return Unit.INSTANCE; }),
                new RichTextBuilder.ClickSpan(getString(R.string.login_agreement_info2), color,
                        () -> { AgreementPages.INSTANCE.openPrivacyPolicy(); return Unit.INSTANCE; }),
                new RichTextBuilder.ClickSpan(getString(R.string.login_agreement_info3), color,
                        () -> { AgreementPages.INSTANCE.openChildPrivacyPolicy(); return Unit.INSTANCE; }));
    }

    public View getLoginAgreementLayout() {
        // Returns the page's whole root view; requireView throws if called before onCreateView or
        // after onDestroyView.
        return requireView();
    }
}
