/*
 * Moshi model for chat settings; a missing prechatFormDetails key leaves the list null.
 */
package com.telmedor.cxsupport.orca

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrcaChatSettings(
    @Json(name = "prechatFormDetails")
    val prechatFormDetails: List<OrcaPrechatField>? = null,
)
