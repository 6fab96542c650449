/*
 * Turns a step-up module response into the model of the flow's next screen. It reads the
 * response's next module and packs the module's config, id and type, plus the response's session
 * token, into one MappingInput. It then hands that input to the single mapper its type names and
 * returns that mapper's result. DocvRepositoryImpl calls it after each module submission through
 * the interface, so the repository never sees the nine module mappers.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleConfig
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ModuleDataResponse
import com.dalratix.docv.capturesdk.models.FinishedModuleModel
import com.dalratix.docv.capturesdk.models.ModuleModel

/**
 * The seam the repository depends on; one suspend call takes the whole response and returns the
 * model to show next.
 */
interface ModuleConfigToModuleModelMapper {
    suspend fun toModuleModel(moduleDataResponse: ModuleDataResponse): ModuleModel
}

/**
 * Picks the module mapper by the next module's type. A response without a next module ends the
 * flow; a type no mapper knows is an error.
 */
internal class ModuleConfigMapper(
    private val selfieModuleMapper: SelfieModuleMapper,
    private val backModuleMapper: BackModuleMapper,
    private val frontModuleModelMapper: FrontModuleModelMapper,
    private val passportModuleMapper: PassportModuleMapper,
    private val idSelectionModelMapper: IdSelectionModelMapper,
    private val consentModuleMapper: ConsentModuleMapper,
    private val unstructuredModuleMapper: UnstructuredModuleMapper,
    private val manualCaptureMapper: ManualCaptureMapper,
    private val selfieAutoCaptureMapper: SelfieAutoCaptureMapper,
) : ModuleConfigToModuleModelMapper {

    override suspend fun toModuleModel(moduleDataResponse: ModuleDataResponse): ModuleModel {
        // A null nextModule, or a null moduleType just below, yields FinishedModuleModel rather
        // than an error; only a type that is present but unrecognised throws.
        val module = moduleDataResponse.nextModule ?: return FinishedModuleModel
        val type = module.moduleType ?: return FinishedModuleModel
        // A missing config becomes a ModuleConfig whose fields are all null, and a missing id
        // becomes an empty string. Each module mapper therefore receives non-null objects, though
        // their contents may still be empty.
        val input = MappingInput(
            module.moduleConfig ?: ModuleConfig(),
            module.moduleId.orEmpty(),
            type,
            moduleDataResponse.sessionToken,
        )
        // Matching is exact and case-sensitive. "selfie" reaches the selfie mapper, while "Selfie"
        // or "selfie " falls to the else branch and throws IllegalArgumentException with the type
        // in its message.
        return when (type) {
            TYPE_CONSENT -> consentModuleMapper.toConsentModuleModel(input)
            TYPE_ID_SELECTION -> idSelectionModelMapper.toIdSelectionModel(input)
            TYPE_FRONT -> frontModuleModelMapper.toFrontModuleModel(input)
            TYPE_BACK -> backModuleMapper.toBackModuleModel(input)
            TYPE_PASSPORT -> passportModuleMapper.toPassportModel(input)
            TYPE_SELFIE -> selfieModuleMapper.toSelfieModuleModel(input)
            TYPE_SELFIE_AUTO_CAPTURE -> selfieAutoCaptureMapper.buildModel(input)
            TYPE_UNSTRUCTURED -> unstructuredModuleMapper.mapToUnstructuredModel(input)
            TYPE_MANUAL_CAPTURE -> manualCaptureMapper.toLandingModuleModel(input)
            else -> throw IllegalArgumentException("Unknown module type: $type")
        }
    }

    /**
     * These are the wire values of moduleType, and each has one branch above. A new type needs
     * both a constant and a branch; without the branch, responses of that type throw.
     */
    companion object {
        const val TYPE_CONSENT = "consent"
        const val TYPE_ID_SELECTION = "id_selection"
        const val TYPE_FRONT = "front"
        const val TYPE_BACK = "back"
        const val TYPE_PASSPORT = "passport"
        const val TYPE_SELFIE = "selfie"
        const val TYPE_SELFIE_AUTO_CAPTURE = "selfie_auto_capture"
        const val TYPE_UNSTRUCTURED = "unstructured"
        const val TYPE_MANUAL_CAPTURE = "manual_capture"
    }
}
