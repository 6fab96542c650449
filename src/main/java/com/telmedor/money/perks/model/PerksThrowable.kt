package com.telmedor.money.perks.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Throwable for Perks errors
 */
class PerksThrowable(
  message: String,
  cause: Throwable?
) : DeveloperThrowable(message, cause)
