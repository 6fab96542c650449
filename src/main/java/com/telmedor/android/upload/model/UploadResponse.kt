package com.telmedor.android.upload.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holder class for upload response
 */
@JsonClass(generateAdapter = true)
data class UploadResponse(
    @Json(name = "review_status") val reviewStatus: String?,
    @Json(name = "errors") val errors: List<String>
)
