/*
 * Authentication result whose token and user hash may both be null.
 */
package com.jalnobex.sdk.network.api_models

internal data class AuthenticatePartnerResponse(
    override val status: OperationStatus,
    val token: String?,
    val userHash: String?
): NetworkResponse
