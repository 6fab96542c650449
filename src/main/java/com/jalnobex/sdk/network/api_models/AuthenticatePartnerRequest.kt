/*
 * Request body for partner authentication; the last three fields default to null, so callers may
 * omit them.
 */
package com.jalnobex.sdk.network.api_models

internal data class AuthenticatePartnerRequest(
    val taxYear: Int,
    val partnerId: String,
    val partnerSecret: String,
    val applicationType: String,
    val userId: String,
    val referralId: String? = null,
    val applicationIdentifier: String? = null,
    val deviceId: String? = null
)
