/*
 * Carries one status string and two counts decoded from JSON whose keys are snake_case, mapped by
 * each SerialName.
 */
package com.telmedor.expenses.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object missing any key still decodes.
 */
@Serializable
data class OCRCloseEvent(
    @SerialName("status") val status: String? = null,
    @SerialName("queue_count") val queueCount: Int? = null,
    @SerialName("session_scan_count") val sessionScanCount: Int? = null
)
