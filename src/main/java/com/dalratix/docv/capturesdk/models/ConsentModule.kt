/*
 * Holds the texts of the consent step, its body components and the consent version and language,
 * parcelled as one value and identified in the flow by id.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentModuleModel(
    val id: String,
    val type: String,
    val title: String,
    val headerText: String,
    val warningMessageText: String,
    val warningMessageCloseText: String,
    val agreeButtonText: String,
    val declineButtonText: String,
    val bodyComponents: List<BodyComponentModel>,
    val consentVersion: String,
    val consentLanguage: String,
    val consentSubmissionText: String,
    val completedModuleCount: Int,
    val totalModuleCount: Int,
) : ModuleModel, Parcelable {
    override val moduleId: String get() = id
    /**
     * Always null; no token travels with this step.
     */
    override val sessionToken: String? get() = null
}

