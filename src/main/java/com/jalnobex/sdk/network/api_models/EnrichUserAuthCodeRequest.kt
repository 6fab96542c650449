/*
 * Request pairing a user auth code with a device identifier, both required.
 */
package com.jalnobex.sdk.network.api_models

internal data class EnrichUserAuthCodeRequest(
    val userAuthCode: String,
    val deviceId: String
)
