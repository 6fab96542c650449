/*
 * Metadata attached to each invoke response; every field is required except the tax year.
 */
package com.jalnobex.sdk.network.api_models

data class InvocationMetadata(
    val requestId: String,
    val userId: String,
    val referralId: String,
    val responseTimestamp: String,
    val taxYear: Int? = null,
)
