/*
 * Request body with a single optional device ID, which stays null when omitted.
 */
package com.jalnobex.sdk.network.api_models

data class InvalidateUserRequest(
    val deviceId: String? = null,
)
