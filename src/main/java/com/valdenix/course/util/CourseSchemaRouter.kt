package com.valdenix.course.util

import android.content.Context
import com.callaria.superclass.router.RouterManager

/** Opens a course schema (an app or web URL) through the router. */
object CourseSchemaRouter {
    fun open(context: Context, schema: String) {
        RouterManager.navigate(context, schema)
    }
}
