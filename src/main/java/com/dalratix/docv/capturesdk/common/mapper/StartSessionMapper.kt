/*
 * Builds a StartSessionModel from one ModuleDataResponse. It hands module mapping and
 * global-config mapping to the two injected mappers, and Kotlin's left-to-right argument order
 * means toModuleModel finishes before toGlobalConfigModel starts.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleDataResponse
import com.dalratix.docv.capturesdk.models.StartSessionModel

class StartSessionMapper(val moduleConfigToModuleModelMapper: ModuleConfigToModuleModelMapper, val globalConfigMapper: GlobalConfigMapper) {
    suspend fun mapToStartSessionModel(moduleDataResponse: ModuleDataResponse): StartSessionModel {
        // A missing session token becomes an empty string, and globalConfig and eventId are paired
        // into one GlobalConfigInput.
        return StartSessionModel(
            moduleDataResponse.sessionToken ?: "",
            moduleConfigToModuleModelMapper.toModuleModel(moduleDataResponse),
            globalConfigMapper.toGlobalConfigModel(GlobalConfigInput(moduleDataResponse.globalConfig, moduleDataResponse.eventId))
        )
    }
}
