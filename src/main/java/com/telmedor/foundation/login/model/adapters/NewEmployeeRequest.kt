/*
 * Request body pairing a required NewEmployeeBody with two optional string ids that default to
 * null and map to snake_case JSON keys.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class NewEmployeeRequest(
  val user: NewEmployeeBody,
  @Json(name = "tmx_session_id") val tmxSessionId: String? = null,
  @Json(name = "threatmetrix_smart_id") val tmxSmartId: String? = null
)
