/*
 * Request holding only the application identifier, which cannot be null.
 */
package com.jalnobex.sdk.network.api_models

internal data class GeneratePartnerUserHashRequest(
    val applicationIdentifier: String
)
