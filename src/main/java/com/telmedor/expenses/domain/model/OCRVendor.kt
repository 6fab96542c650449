/*
 * Serializable vendor record with a name and address, plus raw forms of each.
 */
package com.telmedor.expenses.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null; the raw fields use snake_case keys.
 */
@Serializable
data class OCRVendor(
    val name: String? = null,
    @SerialName("raw_name") val rawName: String? = null,
    val address: String? = null,
    @SerialName("raw_address") val rawAddress: String? = null
)
