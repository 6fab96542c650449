/*
 * Turns a Parcelable into a URI-encoded JSON string and back. Both directions return a Result, so
 * any Gson or decoding exception comes back as a failure. Each call builds a fresh Gson that
 * registers the caller's type adapters.
 */
package com.telmedor.compose

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder

private fun getGson(adapters: Map<Class<Any>, Any>): Gson {
    return GsonBuilder().run {
        adapters.forEach { (type, adapter) -> registerTypeAdapter(type, adapter) }
        create()
    }
}

fun <T : Parcelable> T.encodeAsJson(adapters: Map<Class<Any>, Any> = emptyMap()): Result<String> {
    return runCatching {
        Uri.encode(getGson(adapters).toJson(this))
    }
}

fun <T : Parcelable> String.decodeFromJson(
    cls: Class<T>,
    adapters: Map<Class<Any>, Any> = emptyMap()
): Result<T> {
    return runCatching {
        getGson(adapters).fromJson(Uri.decode(this), cls)
    }
}
