/*
 * Status combining an operation code, a numeric HTTP code and a message that may be null.
 */
package com.jalnobex.sdk.network.api_models

data class OperationStatus(
    val code: OperationStatusCode,
    val httpCode: Int,
    val message: String?,
)
