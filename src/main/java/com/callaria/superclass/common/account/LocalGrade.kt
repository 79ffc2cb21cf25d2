package com.callaria.superclass.common.account

import com.callaria.superclass.common.home.event.ChangeGradeEvent
import org.greenrobot.eventbus.EventBus

/** The grade picked on this device; each change is posted as ChangeGradeEvent. */
var localGradeName: String = ""
    set(value) {
        field = value
        EventBus.getDefault().post(ChangeGradeEvent())
    }
