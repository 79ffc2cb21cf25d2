package com.callaria.superclass.common.home.event;

/** Posted on EventBus when the user's grade has changed. */
public class ChangeGradeEvent {
}
