/*
 * Holds one lesson-calendar button read by Gson from its JSON keys, while the Titan hook fields
 * stay out of JSON.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityCalendarLessonButton (
	@SerializedName("text") val text:String,
	@SerializedName("type") val type:Int,
	@SerializedName("schema") val schema:String,
	@SerializedName("actionURL") val actionURL:String,
	@SerializedName("displayIcon") val displayIcon:Boolean
) {

	// Field holder used by the Titan runtime
	@Transient
	@JvmField
	var `$fh`: FieldHolder? = null

	companion object {

		// Interceptor installed by the Titan runtime
		@JvmField
		var `$ic`: Interceptable? = null

	}

	/**
	 * Gson can build through this constructor, so keys missing from JSON keep these defaults,
	 * notably displayIcon true.
	 */
	constructor() : this(text = "", type = 0, schema = "", actionURL = "", displayIcon = true) {}

}
