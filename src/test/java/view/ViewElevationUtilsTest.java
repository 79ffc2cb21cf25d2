/*
 * Calls applyStateAnimator from Kotlin's ViewElevationUtils file through its generated
 * ViewElevationUtilsKt class. With true, a view gets a StateListAnimator and a RippleDrawable
 * foreground. With false, neither is set, so both stay null as on a fresh View.
 */
package view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.RippleDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewElevationUtilsTest {
    @Test
    public void allowedViewGetsPressAnimatorAndRippleForegroundOthersStayPlain() {
        View allowed = new View(RuntimeEnvironment.getApplication());
        ViewElevationUtilsKt.applyStateAnimator(allowed, true);
        assertNotNull(allowed.getStateListAnimator());
        assertTrue(allowed.getForeground() instanceof RippleDrawable);

        View plain = new View(RuntimeEnvironment.getApplication());
        ViewElevationUtilsKt.applyStateAnimator(plain, false);
        assertNull(plain.getStateListAnimator());
        assertNull(plain.getForeground());
    }
}
