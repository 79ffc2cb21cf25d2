package com.valdenix.guide.data

/** The study planner's tip text. */
class GuideTipData
