package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleConfig

/** One module of a step-up response as the module mappers read it. */
data class MappingInput(
    val moduleConfig: ModuleConfig,
    val id: String,
    val type: String,
    val sessionId: String? = null,
)
