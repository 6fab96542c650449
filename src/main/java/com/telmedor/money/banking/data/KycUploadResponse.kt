/*
 * Holds the upload reply body: an optional review status and a required list of server error
 * messages.
 */
package com.telmedor.money.banking.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycUploadResponse(
    @Json(name = "review_status") val reviewStatus: String?,
    @Json(name = "errors") val errors: List<String>
)
