package com.callaria.superclass.course.utils

/** The order whose course-start calendar reminder is due once the enrolment finishes. */
object CourseEnrollCalendarReminderManager {
    var clazzNumber: String? = null
        private set
    var orderNumber: String? = null
        private set

    fun updateReminder(clazzNumber: String, orderNumber: String) {
        this.clazzNumber = clazzNumber
        this.orderNumber = orderNumber
    }
}
