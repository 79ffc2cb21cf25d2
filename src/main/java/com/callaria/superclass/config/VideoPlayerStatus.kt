package com.callaria.superclass.config

/** A video player's observable playback state. */
class VideoPlayerStatus
