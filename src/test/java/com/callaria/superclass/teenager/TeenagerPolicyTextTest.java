/*
 * Checks both teenager policy texts. In each, the three bracketed titles carry exactly one
 * ClickableSpan. Clicking that span starts an ACTION_VIEW intent with FLAG_ACTIVITY_NEW_TASK whose
 * data is the matching URL from the installed IAppContext. The first text also has to name Tutu.
 */
package com.callaria.superclass.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;
import com.callaria.superclass.base.IAppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeenagerPolicyTextTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the link whose text is label and returns the URL it opened. */
    private String open(SpannableStringBuilder text, String label) {
        // Only the first occurrence of the label is checked.
        int start = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(start, start + label.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // A fresh View is enough, since only the started intent is inspected.
        spans[0].onClick(new View(app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // NEW_TASK must be among the flags; other flags may be set too.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent.getDataString();
    }

    @Test
    public void eachLinkOfBothTextsOpensItsOwnPolicy() {
        IAppContext appContext = IAppContext.Companion.get();
        for (SpannableStringBuilder text : new SpannableStringBuilder[]{
                TeenagerPolicyText.getPolicyContent(app), TeenagerPolicyText.getPolicyConfirmContent(app)}) {
            assertEquals(appContext.getUserProtocolUrl(), open(text, "《用户协议》"));
            assertEquals(appContext.getUserPrivacyPolicyUrl(), open(text, "《隐私政策》"));
            assertEquals(appContext.getChildPolicyUrl(), open(text, "《儿童隐私保护政策》"));
        }
        assertTrue(TeenagerPolicyText.getPolicyContent(app).toString().contains("Tutu"));
    }
}
