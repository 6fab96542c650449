/*
 * Describes one consent item: type and content are required, while id, mandatory and selected may
 * be absent.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentComponent(
    val id: String? = null,
    val mandatory: Boolean? = null,
    val type: String,
    val content: String,
    val selected: Boolean? = null,
)
