/*
 * Turns an Orca predictions failure into a ResponseThrowable that carries a response code and an
 * optional cause.
 */
package com.telmedor.cxsupport.orca

import com.telmedor.foundation.observability.logging.ResponseThrowable

class OrcaPredictionsError(
    message: String,
    responseCode: Int,
    cause: Throwable? = null
) : ResponseThrowable(
    message = message,
    cause = cause,
    responseCode = responseCode
)
