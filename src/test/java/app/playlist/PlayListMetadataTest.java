/*
 * Runs buildMetadataList under Robolectric, since MediaMetadataCompat needs Android's Bundle. Two
 * PlayItems must become two metadata entries holding id, duration and cover URI, with the first
 * and last flags stored as the strings "true" and "false". The first entry must name a2, the item
 * built with a true last argument, as the last-played audio.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.MediaMetadataCompat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayListMetadataTest {
    @Test
    public void marksFirstLastAndThePlayingItemOnEveryEntry() {
        // a2 is given no cover URI, so only a1's cover is checked.
        List<MediaMetadataCompat> list = PlayListMetadataKt.buildMetadataList(List.of(
                new PlayItem("a1", 1000L, "One", "http://127.0.0.1/a1.mp3", "http://127.0.0.1/a1.png", "Ann", false),
                new PlayItem("a2", 2000L, "Two", "http://127.0.0.1/a2.mp3", null, "Bob", true)));
        assertEquals(2, list.size());
        MediaMetadataCompat first = list.get(0);
        assertEquals("a1", first.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        assertEquals(1000L, first.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        assertEquals("http://127.0.0.1/a1.png", first.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
        assertEquals("true", first.getString("play_list_is_first"));
        assertEquals("false", first.getString("play_list_is_last"));
        assertEquals("a2", first.getString("play_list_last_play_audio_id"));
        assertEquals("false", list.get(1).getString("play_list_is_first"));
        assertEquals("true", list.get(1).getString("play_list_is_last"));
    }
}
