/*
 * A StepUpThrowable that is always flagged unexpected and also carries SloBreachInfo;
 * classifyGraphQL returns it for failures whose channel isUnexpected.
 */
package com.telmedor.money.auth.model

import com.telmedor.foundation.observability.logging.SloBreachInfo

class StepUpSloThrowable(
    message: String?,
    responseCode: Int? = null,
    body: String? = null,
    error: Throwable? = null,
    debugInfo: Map<String, Any> = emptyMap(),
) : StepUpThrowable(
    message = message,
    responseCode = responseCode,
    error = error,
    body = body,
    isUnexpectedError = true,
    debugInfo = debugInfo
), SloBreachInfo
