/*
 * Passes the message, cause, response code and debug info unchanged to ResponseSloThrowable;
 * ContractorPayFailures.from creates it for unexpected kinds.
 */
package com.telmedor.money.pay.memberized.model

import com.telmedor.foundation.network.ResponseSloThrowable

internal class ContractorPaySloFailure(
  message: String? = null,
  cause: Throwable? = null,
  responseCode: Int? = null,
  debugInfo: Map<String, Any> = emptyMap(),
) :
    ResponseSloThrowable(
        message = message,
        cause = cause,
        responseCode = responseCode,
        debugInfo = debugInfo,
    )
