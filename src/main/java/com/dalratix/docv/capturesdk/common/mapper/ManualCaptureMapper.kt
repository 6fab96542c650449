package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.LandingModuleModel

/** A manual-capture step carries no texts of its own: the flow shows its landing screen. */
class ManualCaptureMapper {
    suspend fun toLandingModuleModel(input: MappingInput): LandingModuleModel =
        LandingModuleModel(input.id, input.sessionId)
}
