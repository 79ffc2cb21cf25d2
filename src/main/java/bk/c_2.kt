package bk

/** The JSON field name of a model property (Gson's SerializedName). */
typealias c_2 = com.google.gson.annotations.SerializedName
