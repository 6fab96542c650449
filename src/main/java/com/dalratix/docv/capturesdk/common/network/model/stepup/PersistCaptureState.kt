/*
 * Wraps one required boolean, read and written by a Moshi-generated adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersistCaptureState(
    val value: Boolean
)
