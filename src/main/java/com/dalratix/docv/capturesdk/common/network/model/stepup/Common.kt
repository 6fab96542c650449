/*
 * Wraps the required Labels group; Moshi generates its JSON adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Common(
    val labels: Labels,
)
