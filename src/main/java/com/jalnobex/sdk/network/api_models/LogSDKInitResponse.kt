/*
 * Response that carries nothing beyond the shared operation status.
 */
package com.jalnobex.sdk.network.api_models

data class LogSDKInitResponse(
    override val status: OperationStatus,
) : NetworkResponse
