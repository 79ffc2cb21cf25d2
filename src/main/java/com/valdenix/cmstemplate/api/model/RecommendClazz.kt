package com.valdenix.cmstemplate.api.model

/** 推荐班级 */
class RecommendClazz
