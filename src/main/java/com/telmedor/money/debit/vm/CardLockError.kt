/*
 * Wraps a failed card lock or unlock call as a developer-facing throwable, recording which
 * direction was attempted and the underlying error's message.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.observability.logging.DeveloperThrowable

internal class CardLockError(
    private val isLocking: Boolean,
    private val error: Throwable,
) : DeveloperThrowable(
    message = "An error occurred Unlocking the Card.",
    debugInfo = mapOf(
        "isLocking" to if (isLocking) "WasLocking" else "wasUnlocking",
        "cardLockError" to (error.message ?: ""),
    ),
)
