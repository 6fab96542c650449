package com.telmedor.money.neo.invite.model

import com.squareup.moshi.JsonClass

/**
 * Body of the new-employee email verification request: the work email the user entered.
 */
@JsonClass(generateAdapter = true)
internal data class EmailBody(
    val email: String,
)
