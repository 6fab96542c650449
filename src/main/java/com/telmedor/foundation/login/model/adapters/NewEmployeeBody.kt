package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
"password": "password",
"password_confirmation": "password",
"reset_password_token": "<reset_password_token>",
"remember_me": true
 */
@JsonClass(generateAdapter = true)
@CodeCoverageTreatClassAsGenerated
data class NewEmployeeBody(
    @Json(name = "reset_password_token")
    val token: String,
    val password: String,
    @Json(name = "password_confirmation")
    val rePassword: String,
    @Json(name = "remember_me")
    val rememberMe: Boolean = true
)
