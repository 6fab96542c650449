/*
 * A Time Off error that always passes isUnexpectedError = true to its parent and is also marked as
 * an SloBreachInfo.
 */
package com.telmedor.android.timeoff.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

class TimeOffSloThrowable(
    message: String?,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : TimeOffThrowable(responseCode, message, cause, isUnexpectedError = true, debugInfo = debugInfo),
    SloBreachInfo
