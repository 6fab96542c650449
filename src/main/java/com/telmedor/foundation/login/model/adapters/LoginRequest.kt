/*
 * Request body Moshi serializes for login: a required user object plus two optional tmx
 * identifiers written under snake_case JSON keys.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@CodeCoverageTreatClassAsGenerated
data class LoginRequest(
    val user: UserBody,
    @Json(name = "tmx_session_id")
    val tmxSessionId: String? = null,
    @Json(name = "threatmetrix_smart_id")
    val tmxSmartId: String? = null
)
