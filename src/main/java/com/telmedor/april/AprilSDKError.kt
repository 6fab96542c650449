/*
 * Wraps a failed SDK OperationStatus as a throwable. Its message names the status code, and a
 * metadata map carries the code, HTTP code and message for logging.
 */
package com.telmedor.april

import com.jalnobex.sdk.network.api_models.OperationStatus
import com.telmedor.foundation.observability.logging.DeveloperThrowable

class AprilSDKError(aprilStatus: OperationStatus) : DeveloperThrowable(
    "April SDK returned an error: ${aprilStatus.code.name}",
    null,
    true,
    mapOf(
        "code" to aprilStatus.code.name,
        "httpCode" to aprilStatus.httpCode,
        "message" to aprilStatus.message
    )
)
