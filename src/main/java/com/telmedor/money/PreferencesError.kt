/*
 * Wraps a failure to create shared preferences in a DeveloperThrowable whose debug info records
 * both app versions and the error's message, cause and stack trace.
 */
package com.telmedor.money

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * A missing message or cause is replaced by fixed text, so every debug entry holds a string.
 */
class PreferencesError(
    val error: Throwable,
    prevVersion: String,
    curVersion: String
) : DeveloperThrowable(
    "Shared preferences couldn't be created",
    debugInfo = mapOf(
        "lastAppVersion" to prevVersion,
        "currentAppVersion" to curVersion,
        "errorMessage" to (error.message ?: "No message found"),
        "errorCause" to (error.cause?.toString() ?: "No cause found"),
        "errorStacktrace" to error.stackTraceToString(),
    )
)
