package com.valdenix.guide.data

/** The guide's first question. */
class QuestionData
