/*
 * Serializable payment record; the JSON key "display_name" maps to displayName, and both fields
 * default to null when absent.
 */
package com.telmedor.expenses.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OCRPayment(
    @SerialName("display_name")
    val displayName: String? = null,
    val type: String? = null
)
