package com.telmedor.benefits.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Thrown when the retirement eligibility GraphQL query returns a non-success
 * response (HTTP != 200 or null `data`). Carries the status code and the
 * underlying error as a [ResponseThrowable].
 */
class RetirementAccountsError(
  message: String,
  responseCode: Int,
  cause: Throwable? = null
) : ResponseThrowable(
  message = message,
  cause = cause,
  responseCode = responseCode
)
