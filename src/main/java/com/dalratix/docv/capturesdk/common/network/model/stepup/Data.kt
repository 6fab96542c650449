/*
 * Event, account and environment details plus a start configuration, parsed by a Moshi-generated
 * JSON adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val isInternal: Boolean,
    val eventId: String,
    val accountId: Int,
    val referenceId: String,
    val environment: String,
    val config: StartConfig
)
