package app.playlist

/**
 * One entry of a play list, as shown in the player and handed to the media session.
 */
data class PlayItem(
    val id: String,
    val duration: Long = 0L,
    val title: String? = null,
    val mediaUri: String? = null,
    val iconUri: String? = null,
    val author: String? = null,
    val isPlaying: Boolean = false,
)
