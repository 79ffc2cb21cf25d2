package com.callaria.superclass.common.course.event

/** 用户改选了学段/年级 */
class StageEditItemClickEvent
