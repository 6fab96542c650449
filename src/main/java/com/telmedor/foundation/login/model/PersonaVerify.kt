/*
 * Holds a required inquiry_id and source, which Moshi reads and writes through
 * PersonaVerifyJsonAdapter.
 */
package com.telmedor.foundation.login.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonaVerify(
    val inquiry_id: String,
    val source: String,
)
