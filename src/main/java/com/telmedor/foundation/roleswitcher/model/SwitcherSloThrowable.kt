/*
 * Switcher failure that is always flagged as unexpected and also implements SloBreachInfo, unlike
 * the plain SwitcherThrowable.
 */
package com.telmedor.foundation.roleswitcher.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

internal class SwitcherSloThrowable(
    message: String?,
    cause: Throwable? = null,
    responseCode: Int? = null,
    debugInfo: Map<String, Any?> = emptyMap(),
) : SwitcherThrowable(
    responseCode = responseCode,
    message = message,
    cause = cause,
    isUnexpectedError = true,
    debugInfo = debugInfo,
), SloBreachInfo
