// Stand-in for the hybrid container's plugin API (com.callaria.noah): plugin base class, with an
// empty default for each action the plugins written against it override (NoahPlugin dispatches).
package plugin;

import com.callaria.noah.plugin.CallbackContext;
import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginArgs;

public abstract class BasePlugin extends NoahPlugin {

    public void audioPlay(PluginArgs call, CallbackContext callback) {
    }

    public void loadCacheAudioList(PluginArgs call, CallbackContext callback) {
    }

    public void choosePictureOrVideoFromAlbum(PluginArgs call, CallbackContext callback) {
    }

    public void recordAudio(PluginArgs call, CallbackContext callback) {
    }

    public void getBeginnerGuideMarkFromNative(PluginArgs call, CallbackContext callback) {
    }

    public void goToExam(PluginArgs call, CallbackContext callback) {
    }

    public void viewClassExerciseAnalysis(PluginArgs call, CallbackContext callback) {
    }

    public void goToClassroomQuiz(PluginArgs call, CallbackContext callback) {
    }

    public void goToBaselineTest(PluginArgs call, CallbackContext callback) {
    }

    public void goToPlayVideo(PluginArgs call, CallbackContext callback) {
    }

    public void handleCalendar(PluginArgs call, CallbackContext callback) {
    }

    public void onNoopAction(PluginArgs call, CallbackContext callback) {
    }

    public void openHybridUrl(PluginArgs call, CallbackContext callback) {
    }

    public void recordingAudioFromNative(PluginArgs call, CallbackContext callback) {
    }

    public void refreshOfflineCache(PluginArgs call, CallbackContext callback) {
    }

    public void setBeginnerGuideMark(PluginArgs call, CallbackContext callback) {
    }

    public void shareContent(PluginArgs call, CallbackContext callback) {
    }

    public void onNoopCallback(PluginArgs call, CallbackContext callback) {
    }

    public void speakEvaluateText(PluginArgs call, CallbackContext callback) {
    }
}
