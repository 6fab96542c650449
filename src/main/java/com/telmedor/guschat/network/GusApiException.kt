/*
 * Exception with a message and optional cause, returned for failed uploads.
 */
package com.telmedor.guschat.network

class GusApiException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
