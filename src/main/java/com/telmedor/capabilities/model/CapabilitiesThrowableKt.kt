/*
 * Converts any Throwable to a CapabilitiesThrowable, returning an existing one unchanged with
 * responseCode ignored, and wrapping anything else as cause.
 */
@file:JvmName("CapabilitiesThrowableKt")

package com.telmedor.capabilities.model

fun Throwable.asCapabilitiesThrowable(
  responseCode: Int? = null,
): CapabilitiesThrowable {
  return this as? CapabilitiesThrowable ?: CapabilitiesThrowable(
    responseCode = responseCode,
    message = message,
    cause = this,
  )
}
