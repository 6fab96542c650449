/*
 * Marks profile failures as SLO breaches: the error is always flagged unexpected and also carries
 * the SloBreachInfo marker.
 */
package com.telmedor.profile.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

class ProfileSloThrowable(
    message: String?,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : ProfileThrowable(
    responseCode = responseCode,
    message = message,
    cause = cause,
    isUnexpectedError = true,
    debugInfo = debugInfo,
),
    SloBreachInfo
