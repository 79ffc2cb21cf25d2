package com.callaria.tutu.home

import androidx.annotation.Keep
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityCalendarLessonTask (
	@SerializedName("title") val title:String,
	@SerializedName("button") val button:ActivityCalendarLessonButton?,
	@SerializedName("schema") val schema:String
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
	 * Gson calls this, so a missing title or schema stays empty rather than null. A missing button
	 * stays null, which is why it is nullable.
	 */
	constructor() : this(title = "", button = null, schema = "") {}

}
