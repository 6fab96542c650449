/*
 * Describes an OCR error event that is encoded to or decoded from JSON.
 */
package com.telmedor.expenses.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys fall back to defaults: elapsedTime becomes zero and every other field becomes
 * null.
 */
@Serializable
data class OCRErrorEvent(
    val elapsedTime: Int? = 0,
    val payload: String? = null,
    @SerialName("package_id")
    val packageId: String? = null,
    val status: String? = null,
    val error: String? = null,
) : OCREvent
