package tips

/**
 * Message shown to the user with a playback error.
 */
class TipMessage
