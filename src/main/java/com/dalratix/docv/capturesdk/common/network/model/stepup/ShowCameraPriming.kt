/*
 * Holds one required boolean flag that Moshi reads and writes as JSON.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ShowCameraPriming(
    val value: Boolean
)
