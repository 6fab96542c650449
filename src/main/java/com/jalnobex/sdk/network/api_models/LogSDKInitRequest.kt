/*
 * Request visible only inside this module, with nullable identifiers and tax year plus analytics
 * user properties that cannot be null.
 */
package com.jalnobex.sdk.network.api_models

internal data class LogSDKInitRequest(
    val userId: String?,
    val taxYear: Int?,
    val partnerId: String?,
    val deviceId: String?,
    val userAuthCode: String?,
    val userProperties: AnalyticsEventUserProperties,
)
