/*
 * Turns the receiver into JSON using the shared Moshi adapter for T, giving null if serialisation
 * throws.
 */
package com.telmedor.foundation.test

inline fun <reified T : Any> T.asJson(): String? = try {
    moshiInstance.adapter(T::class.java).toJson(this)
} catch (_: Throwable) {
    null
}
