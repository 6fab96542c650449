/*
 * Wraps one nullable name string; Moshi generates its adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleType(
    val name: String?,
)
