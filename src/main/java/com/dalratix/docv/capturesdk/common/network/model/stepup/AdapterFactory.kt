package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Looks up the adapter a generated adapter delegates one field to. */
object AdapterFactory {
    fun <T> adapter(moshi: Moshi, type: Type, fieldName: String, message: String): JsonAdapter<T> =
        requireNotNull(moshi.adapter<T>(type, emptySet(), fieldName)) { message }
}
