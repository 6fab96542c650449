/*
 * Immutable record pairing an item id with whether it is selected.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Selection(val id: String, val selected: Boolean)
