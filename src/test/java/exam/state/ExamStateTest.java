/*
 * Exercises ExamState's static listeners and flags in one sequence. Mode listeners are expected to
 * hear only real changes of the foreground flag. An end listener may unregister itself from inside
 * its callback. reset clears the ended flag and the timestamp but keeps registered mode listeners.
 * Because this state is static, the test unregisters its listener and resets again at the end.
 */
package exam.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ExamStateTest {
    @Test
    public void modeListenersHearOnlyChangesAndEndListenersMayUnregisterThemselves() {
        List<Boolean> modes = new ArrayList<>();
        ExamState.ModeListener modeListener = modes::add;
        ExamState.addModeListener(modeListener);
        ExamState.setForeground(true);
        // Repeats true; no second true is expected in the list.
        ExamState.setForeground(true);
        ExamState.setForeground(false);
        assertEquals(List.of(true, false), modes);

        int[] ends = new int[1];
        ExamState.addExamEndListener(new ExamState.ExamEndListener() {
            @Override
            public void onExamEnd() {
                ends[0]++;
                // Self-removal inside the callback means the second notifyExamEnd reaches no
                // listener, so the count stays 1.
                ExamState.removeExamEndListener(this);
            }
        });
        ExamState.notifyExamEnd();
        ExamState.notifyExamEnd();
        assertEquals(1, ends[0]);
        assertTrue(ExamState.isExamEnded());

        ExamState.setTimestamp(42L);
        ExamState.reset();
        assertFalse(ExamState.isExamEnded());
        assertEquals(0L, ExamState.getTimestamp());
        ExamState.setForeground(true);
        // Foreground was last set to false, so true counts as a change. A third entry shows the
        // mode listener survived reset.
        assertEquals(3, modes.size());
        ExamState.removeModeListener(modeListener);
        ExamState.reset();
    }
}
