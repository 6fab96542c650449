/*
 * Exposes Kotlin's null-or-empty check to Java callers as a static method.
 */
package com.lansano.otpublishers.headless.Internal

object StringHelper {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
