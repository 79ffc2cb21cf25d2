package com.callaria.superclass.model

/** The video a player is asked to play. */
class PlayVideoModel
