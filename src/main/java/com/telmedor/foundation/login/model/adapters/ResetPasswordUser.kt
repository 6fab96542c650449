package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonClass

/**
 * The user part of the reset-password-link request body: the email the link is sent to.
 */
@JsonClass(generateAdapter = true)
internal data class ResetPasswordUser(
    val email: String
)
