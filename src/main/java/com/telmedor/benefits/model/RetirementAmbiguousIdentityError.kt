package com.telmedor.benefits.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Thrown when the upstream reports an ambiguous Guideline identity match. Distinct
 * from a generic non-success response so callers can tell the two apart.
 */
class RetirementAmbiguousIdentityError(
  responseCode: Int,
  cause: Throwable? = null
) : ResponseThrowable(
  "Retirement card eligibility unavailable: ambiguous Guideline identity",
  cause,
  false,
  responseCode
)
