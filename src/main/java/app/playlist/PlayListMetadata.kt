/*
 * Converts play items into media metadata, giving each entry string flags for its first and last
 * position and the id of the playing item.
 */
package app.playlist

import android.support.v4.media.MediaMetadataCompat

/**
 * PlayItem 转成 MediaMetadataCompat。
 */
internal fun buildMetadataList(list: List<PlayItem>): ArrayList<MediaMetadataCompat> {
    // First item flagged isPlaying supplies the id, falling back to an empty string; every entry
    // gets this same value.
    val lastOnePlayId = list.firstOrNull { it.isPlaying }?.id ?: ""
    // A three-item list gives "true" first only at index 0 and "true" last only at index 2; a
    // one-item list is both.
    return ArrayList(list.mapIndexed { index, item ->
        item.toMediaMetadata((index == 0).toString(), (index == list.size - 1).toString(), lastOnePlayId)
    })
}

internal fun PlayItem.toMediaMetadata(
    firstOne: String,
    lastOne: String,
    lastOnePlayId: String,
): MediaMetadataCompat {
    // The icon URI fills both the display icon and album art keys.
    return MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, iconUri)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, iconUri)
        .putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, author)
        .putString("play_list_is_first", firstOne)
        .putString("play_list_is_last", lastOne)
        .putString("play_list_last_play_audio_id", lastOnePlayId)
        .build()
}
