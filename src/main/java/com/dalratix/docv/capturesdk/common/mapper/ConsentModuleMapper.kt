/*
 * Converts one consent module's configuration into the ConsentModuleModel for the consent screen,
 * in a single stateless call to toConsentModuleModel. Labels supply the screen's texts, while the
 * consent version, language and body components come straight from the module config. Missing
 * strings become empty and missing counts become 0.
 */
package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.models.BodyComponentModel
import com.dalratix.docv.capturesdk.models.ConsentModuleModel

class ConsentModuleMapper {

    suspend fun toConsentModuleModel(input: MappingInput): ConsentModuleModel {
        val config = input.moduleConfig
        val labels = config.labels

        // consentSubmissionText is taken from the processingConsent label, so a config without
        // that label gives an empty submission text. The id and type come from input, not from the
        // config.
        return ConsentModuleModel(
            id = input.id,
            type = input.type,
            title = labels?.title.orEmpty(),
            headerText = labels?.headerText.orEmpty(),
            warningMessageText = labels?.warningMessageText.orEmpty(),
            warningMessageCloseText = labels?.warningMessageCloseText.orEmpty(),
            agreeButtonText = labels?.agreeButtonText.orEmpty(),
            declineButtonText = labels?.declineButtonText.orEmpty(),
            bodyComponents = config.bodyComponents?.map {
                // Every component starts as not mandatory whatever the config says. A null component
                // list becomes an empty list instead of failing.
                BodyComponentModel(
                    "",
                    content = it.content.orEmpty(),
                    mandatory = false,
                    type = it.type.orEmpty()
                )
            } ?: emptyList(),
            consentVersion = config.consentVersion.orEmpty(),
            consentLanguage = config.consentLanguage.orEmpty(),
            consentSubmissionText = labels?.processingConsent.orEmpty(),
            completedModuleCount = config.completedModuleCount ?: 0,
            totalModuleCount = config.totalModuleCount ?: 0
        )
    }
}
