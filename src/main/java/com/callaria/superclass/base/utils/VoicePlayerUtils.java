/*
 * Keeps one MediaPlayer for the whole app and posts each playback change on the default EventBus
 * as an AudioPlayEvent, which carries a status and a duration. play releases any earlier player
 * and prepares the new source asynchronously, pauseOrPlay toggles the current player, and stop
 * releases it. Other code learns of start, completion and errors only through these events.
 */
package com.callaria.superclass.base.utils;

import android.media.MediaPlayer;

import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.homework.common.speecheval.event.AudioPlayEvent;

import org.greenrobot.eventbus.EventBus;

/** The one audio player of the app; its state changes are posted as AudioPlayEvent. */
public class VoicePlayerUtils {
    private static final VoicePlayerUtils INSTANCE = new VoicePlayerUtils();

    private MediaPlayer player;

    public static VoicePlayerUtils getInstance() {
        return INSTANCE;
    }

    /** Plays source (url or file path) from the start, in place of what played before. */
    public void play(String source) {
        // The old player is released first, so two sources never play at once; this also posts
        // STOPPED before the new source starts.
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The player is stored before it is prepared, so stop can release it while it is still
        // preparing.
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                post(AudioPlayEvent.STATUS_PLAYING, mp.getDuration());
            });
            mediaPlayer.setOnCompletionListener(mp -> post(AudioPlayEvent.STATUS_COMPLETED, mp.getDuration()));
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                post(AudioPlayEvent.STATUS_ERROR, 0);
                return true;
            });
            // Playback begins in the prepared listener, not here. A setDataSource failure lands in
            // the catch and posts ERROR with duration 0.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            MyLogger.w("VoicePlayerUtils", "play " + source + ": " + e);
            post(AudioPlayEvent.STATUS_ERROR, 0);
        }
    }

    public void pauseOrPlay() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            // Pausing posts STOPPED, the same status that stop posts.
            post(AudioPlayEvent.STATUS_STOPPED, player.getDuration());
        } else {
            player.start();
            post(AudioPlayEvent.STATUS_PLAYING, player.getDuration());
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer old = player;
            // The field is cleared before release, so no later call reaches the released player.
            player = null;
            old.release();
            post(AudioPlayEvent.STATUS_STOPPED, 0);
        }
    }

    private static void post(int status, int duration) {
        EventBus.getDefault().post(new AudioPlayEvent(status, duration));
    }
}
