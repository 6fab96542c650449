package com.jalnobex.sdk.network.api_models

/**
 *
 * Details of the user.
 */

internal data class GenerateUnauthenticatedUserAuthCodeRequest(
        val userEmail: String,
        val applicationName: String,
        val partnerId: String,
        val taxYear: Int,
        val partnerUserIdentifier: String? = null,
        val deviceId: String
)
