/*
 * Marks GlicRx repository failures as a DeveloperThrowable, keeping message and cause.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class GlicRxThrowable(message: String, cause: Throwable?) : DeveloperThrowable(
    message,
    cause,
)
