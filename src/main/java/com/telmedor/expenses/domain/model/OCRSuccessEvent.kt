/*
 * Serializable OCR success event that implements OCREvent and maps the snake_case JSON keys
 * "package_id" and "device_id" onto packageId and deviceId.
 */
package com.telmedor.expenses.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class OCRSuccessEvent(
    val elapsedTime: Int? = 0,
    @Transient
    val payload: OCRPayload? = null,
    @SerialName("package_id")
    val packageId: String? = null,
    val status: String? = null,
    @SerialName("device_id")
    val deviceId: String? = null,
    val data: OCRData? = null
) : OCREvent
