/*
 * Update-check failure carrying an optional HTTP response code beside the message and cause.
 */
package com.telmedor.foundation.appupdate.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

public class AppUpdateThrowable(
    message: String,
    cause: Throwable? = null,
    public val responseCode: Int? = null,
) : DeveloperThrowable(message, cause)
