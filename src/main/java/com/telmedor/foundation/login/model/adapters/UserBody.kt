/*
 * Login request body of email and password, plus two optional flags that default to null and use
 * snake_case JSON keys.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class UserBody(
    val email: String,
    val password: String,
    @Json(name = "remember_me") val rememberMe: Boolean? = null,
    @Json(name = "biometric_login") val biometricLogin: Boolean? = null
)
