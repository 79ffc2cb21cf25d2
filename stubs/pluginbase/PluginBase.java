// Stand-in for the hybrid container's plugin API (com.callaria.noah): plugin base class, with an
// empty default for each action the plugins written against it override (NoahPlugin dispatches).
package pluginbase;

import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugin.PluginCallback;

public abstract class PluginBase extends NoahPlugin {

    public void playAudio(PluginCall call, PluginCallback callback) {
    }

    public void loadAudioCache(PluginCall call, PluginCallback callback) {
    }

    public void openAlbumPicker(PluginCall call, PluginCallback callback) {
    }

    public void speakEvaluate(PluginCall call, PluginCallback callback) {
    }

    public void startRecording(PluginCall call, PluginCallback callback) {
    }

    public void handleCalendar(PluginCall call, PluginCallback callback) {
    }

    public void onNoop(PluginCall call, PluginCallback callback) {
    }

    public void openLink(PluginCall call, PluginCallback callback) {
    }

    public void startPunchRecording(PluginCall call, PluginCallback callback) {
    }

    public void getBeginnerGuideMark(PluginCall call, PluginCallback callback) {
    }

    public void goToExam(PluginCall call, PluginCallback callback) {
    }

    public void viewCourseExerciseAnalysis(PluginCall call, PluginCallback callback) {
    }

    public void goToClassroomQuiz(PluginCall call, PluginCallback callback) {
    }

    public void goToPlacementTest(PluginCall call, PluginCallback callback) {
    }

    public void goToPlayVideo(PluginCall call, PluginCallback callback) {
    }

    public void refreshOfflineCache(PluginCall call, PluginCallback callback) {
    }

    public void saveGuideMark(PluginCall call, PluginCallback callback) {
    }

    public void shareContent(PluginCall call, PluginCallback callback) {
    }

    public void onNoopTwo(PluginCall call, PluginCallback callback) {
    }
}
