/*
 * Response with a status and a user auth code that may be null.
 */
package com.jalnobex.sdk.network.api_models

internal data class GenerateUnauthenticatedUserAuthCodeResponse(
        override val status: OperationStatus,
        val userAuthCode: String?
): NetworkResponse
