/*
 * Keeps process-wide exam status in static fields: a timestamp, whether exam mode is in the
 * foreground, whether the exam has ended, and two listener sets. setForeground notifies mode
 * listeners only when the flag actually flips. notifyExamEnd marks the exam ended and notifies
 * every end listener on each call. The fields and sets are public, so writing them directly skips
 * those notifications.
 */
package exam.state;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Exam 的全局状态，记录考试进行中的信息
 */
public final class ExamState {

    /**
     * A listener already added (by equals) is not added twice, and notification order is
     * unspecified. Listeners are notified from a copy of the set, so a callback may add or remove
     * listeners.
     */
    public static long timestamp = 0;
    public static boolean foreground = false;
    public static boolean examEnded = false;

    public static HashSet<ModeListener> modeListeners = new HashSet<>();
    public static HashSet<ExamEndListener> examEndListeners = new HashSet<>();

    public static void addModeListener(@NonNull ModeListener listener) {
        modeListeners.add(listener);
    }

    public static void addExamEndListener(@NonNull ExamEndListener listener) {
        examEndListeners.add(listener);
    }

    public static long getTimestamp() {
        return timestamp;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static boolean isExamEnded() {
        return examEnded;
    }

    public static void removeExamEndListener(@NonNull ExamEndListener listener) {
        examEndListeners.remove(listener);
    }

    public static void removeModeListener(@NonNull ModeListener listener) {
        modeListeners.remove(listener);
    }

    /**
     * Clears the three values without notifying any listener and leaves both listener sets as they
     * are. If foreground was true, no onModeChanged(false) is sent, and a later
     * setForeground(false) stays silent because the flag is already false.
     */
    public static void reset() {
        timestamp = 0;
        foreground = false;
        examEnded = false;
    }

    public static void setForeground(boolean foreground) {
        // The old value is compared before assigning, so repeated calls with the same value are
        // silent. Calling true then true notifies once; true then false notifies twice.
        boolean changed = ExamState.foreground != foreground;
        ExamState.foreground = foreground;
        if (changed) {
            for (ModeListener listener : new ArrayList<>(modeListeners)) {
                listener.onModeChanged(foreground);
            }
        }
    }

    public static void setTimestamp(long timestamp) {
        ExamState.timestamp = timestamp;
    }

    public static void notifyExamEnd() {
        // The flag is set before notifying, so listeners that read isExamEnded see true. Calling
        // this again notifies every listener again.
        examEnded = true;
        for (ExamEndListener listener : new ArrayList<>(examEndListeners)) {
            listener.onExamEnd();
        }
    }

    private ExamState() {
        // Not allowed instance
    }

    public interface ExamEndListener {
        /**
         * 通知考试已经结束，监听方可做清理工作等操作
         */
        void onExamEnd();
    }

    public interface ModeListener {
        /**
         * 考试模式发生变化时通知监听方
         *
         * @param examMode true 开始考试模式 false 结束考试模式
         */
        void onModeChanged(boolean examMode);
    }

}
