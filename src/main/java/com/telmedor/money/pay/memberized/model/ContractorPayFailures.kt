/*
 * Builds the throwable for a failed contractor pay request. GraphQLFailures classifies the
 * response code, and that kind chooses the type: unexpected kinds become a
 * ContractorPaySloFailure, and the rest become a plain ResponseThrowable. Both carry the same
 * message, cause, code and debug info.
 */
package com.telmedor.money.pay.memberized.model

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

public object ContractorPayFailures {
  internal const val CONTRACTOR_PAY_DASHBOARD_FAILURE = "Failed to fetch contractor pay dashboard"
  internal const val CONTRACTOR_PAY_DASHBOARD_NULL_MEMBER =
      "Contractor pay dashboard returned null member"
  internal const val CONTRACTOR_PAY_HISTORY_FAILURE = "Failed to fetch contractor payment history"
  internal const val CONTRACTOR_PAY_HISTORY_NULL_MEMBER =
      "Contractor payment history returned null member"

  public fun from(
      message: String,
      responseCode: Int,
      cause: Throwable? = null
  ): ResponseThrowable {
    val failureKind = GraphQLFailures.classify(responseCode)
    val debugInfo = GraphQLFailures.debugInfo(failureKind)

    // Only kinds that isUnexpected reports as unexpected take the SLO path; every other kind is
    // marked isUnexpectedError = false.
    return if (failureKind.isUnexpected()) {
      ContractorPaySloFailure(
          message = message,
          cause = cause,
          responseCode = responseCode,
          debugInfo = debugInfo,
      )
    } else {
      ResponseThrowable(
          message = message,
          cause = cause,
          isUnexpectedError = false,
          responseCode = responseCode,
          debugInfo = debugInfo,
      )
    }
  }
}
