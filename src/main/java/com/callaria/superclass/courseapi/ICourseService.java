package com.callaria.superclass.courseapi;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/** The course module, at ARouter path /courser/service. */
public interface ICourseService extends IProvider {
    /** Writes the calendar reminder that params describe (calendar permission already granted). */
    void handleCalendar(Context context, JSONObject params);
}
