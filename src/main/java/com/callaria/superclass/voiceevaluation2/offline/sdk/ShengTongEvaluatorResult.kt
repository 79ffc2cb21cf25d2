package com.callaria.superclass.voiceevaluation2.offline.sdk

/** An evaluation's score as parsed from the engine's JSON; callers hand the JSON text itself on. */
class ShengTongEvaluatorResult
