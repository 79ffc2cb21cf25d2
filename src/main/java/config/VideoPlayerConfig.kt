package config

/** Settings a video player is configured with. */
class VideoPlayerConfig
