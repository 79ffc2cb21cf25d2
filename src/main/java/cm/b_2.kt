package cm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Moshi adapters for Kotlin classes (constructor defaults, nullability), through moshi-kotlin's reflection. */
class b_2 : JsonAdapter.Factory by KotlinJsonAdapterFactory()
