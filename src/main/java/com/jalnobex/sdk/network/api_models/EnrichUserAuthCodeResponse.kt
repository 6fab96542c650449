/*
 * Response with a status and a mutable, non-null user auth code.
 */
package com.jalnobex.sdk.network.api_models

internal data class EnrichUserAuthCodeResponse(
    override val status: OperationStatus,
    var userAuthCode: String
) : NetworkResponse
