/*
 * Maps a module to the texts, button labels and step counts of the multi-step screen, and maps the
 * session's global config to the screen's colours. Each module type picks its own fields for
 * title, body and primary label. Only consent modules get a second button label. ID selection
 * labels its button with the first button's label and passes zero counts. Unstructured modules
 * fall back to an empty label and zero counts when those values are null, and any other type gets
 * empty texts.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Color
import com.dalratix.docv.capturesdk.models.BackModuleModel
import com.dalratix.docv.capturesdk.models.ConsentModuleModel
import com.dalratix.docv.capturesdk.models.FrontModuleModel
import com.dalratix.docv.capturesdk.models.GlobalConfigModel
import com.dalratix.docv.capturesdk.models.IDSelectionModel
import com.dalratix.docv.capturesdk.models.ModuleModel
import com.dalratix.docv.capturesdk.models.PassportModuleModel
import com.dalratix.docv.capturesdk.models.SelfieAutoCaptureModuleModel
import com.dalratix.docv.capturesdk.models.SelfieModuleModel
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel

/** What the multi-step screen shows for one module: its title, texts and the two actions. */
internal fun ModuleModel.toScreenState(): DalratixMultiStepScreenState = when (this) {
    is ConsentModuleModel -> state(type, title, headerText, agreeButtonText, declineButtonText, completedModuleCount, totalModuleCount)
    is IDSelectionModel -> state(name, title, headerText, buttons.firstOrNull()?.label.orEmpty(), null, 0, 0)
    is FrontModuleModel -> state(documentName, confirmationTitle, confirmationText, submitButtonMessages.submit, null, completedModuleCount, totalModuleCount)
    is BackModuleModel -> state(documentName, confirmationTitle, confirmationText, submitButtonMessages.submit, null, completedModuleCount, totalModuleCount)
    is PassportModuleModel -> state(documentName, confirmationTitle, confirmationText, submitButtonMessages.submit, null, completedModuleCount, totalModuleCount)
    is SelfieModuleModel -> state(documentName, confirmationTitle, confirmationText, submitButtonMessages.submit, null, completedModuleCount, totalModuleCount)
    is SelfieAutoCaptureModuleModel -> state(captureId, introductionTitle, introductionSubTitle, submitButtonMessages.submit, null, completedModuleCount, totalModuleCount)
    is UnstructuredModuleModel -> state(documentCollectionTitle, transitionHeaderText, transitionInstructionsPrimaryText, submitButtonMessages.submit.orEmpty(), null, completedModuleCount ?: 0, totalModuleCount ?: 0)
    else -> state("", "", null, "", null, 0, 0)
}

/**
 * currentStep is one past the completed count, so 2 of 5 completed shows step 3 of 5, while zero
 * counts give step 1 of 0. An empty secondary text becomes null, the same as a missing one, and
 * tertiaryText is always null.
 */
private fun state(type: String, primary: String, secondary: String?, primaryCta: String, secondaryCta: String?, completed: Int, total: Int) =
    DalratixMultiStepScreenState(
        documentType = type,
        primaryText = primary,
        secondaryText = secondary?.takeIf { it.isNotEmpty() },
        tertiaryText = null,
        primaryCtaText = primaryCta,
        secondaryCtaText = secondaryCta,
        totalSteps = total,
        currentStep = completed + 1,
    )

/** The session's colours; swapping the buttons puts the primary one last. */
internal fun GlobalConfigModel.toScreenTheme(): ScreenTheme {
    // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
    // IllegalArgumentException otherwise. A single unparsable colour therefore propagates out of
    // this function.
    val primary = customization.theme.primary
    // All colours, button colours included, come from the primary theme.
    return ScreenTheme(
        backgroundColor = Color.parseColor(primary.backgroundColor),
        textColor = Color.parseColor(primary.color),
        primaryButtonColor = Color.parseColor(primary.button.primary.backgroundColor),
        primaryButtonTextColor = Color.parseColor(primary.button.primary.color),
        primaryButtonBorderColor = Color.parseColor(primary.button.primary.borderColor),
        secondaryButtonColor = Color.parseColor(primary.button.secondary.backgroundColor),
        secondaryButtonTextColor = Color.parseColor(primary.button.secondary.color),
        secondaryButtonBorderColor = Color.parseColor(primary.button.secondary.borderColor),
        primaryButtonLast = customization.config.swapPrimarySecondaryButtons,
    )
}
