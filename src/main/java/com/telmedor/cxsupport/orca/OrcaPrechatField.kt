/*
 * Moshi model for one pre-chat field; value stays untyped so any JSON value fits.
 */
package com.telmedor.cxsupport.orca

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrcaPrechatField(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "value")
    val value: Any? = null,
)
