/*
 * Builds the Compose content of the unstructured-document upload screen for its fragment. On first
 * composition it creates the fragment's view model. It then observes uiState and maps labels and
 * button flags into a MultiStepScreenState. It also maps the session theme's colour strings into a
 * ScreenTheme through Color.parseColor, which throws IllegalArgumentException on a string it
 * cannot parse. Primary and secondary taps go to the view model as upload and scan actions, and
 * nothing is drawn while moduleModel or sessionModel is null.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocAction
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocViewModelFactory

internal class UploadScreenContent(private val fragment: UnstructuredDocUploadFragmentV2) {

    @Composable
    fun Content() {
        // With no module model the composable emits nothing, and no view model is created.
        val moduleModel = fragment.moduleModel ?: return

        // The view model is kept on the fragment; a fragment-scoped ViewModelProvider returns the
        // instance already in the fragment's store when one exists.
        if (fragment.viewModel == null) {
            val factory = UnstructuredDocViewModelFactory(
                moduleModel = moduleModel,
                orchestrator = fragment.orchestrator,
                cameraPermissionHandler = fragment.sessionController,
                unstructuredDocAnalytics = fragment.analytics
            )
            fragment.viewModel = ViewModelProvider(fragment, factory)[UnstructuredDocUploadViewModel::class.java]
        }

        val viewModel = fragment.viewModel!!
        // collectAsState makes each uiState emission recompose this content.
        val uiState by viewModel.uiState.collectAsState()

        // Checked after the view model is created, so a missing session model leaves a view model
        // in place but draws nothing.
        val sessionModel = fragment.sessionModel ?: return

        // Empty optional labels become null. A hidden primary button gets empty text, and a hidden
        // secondary gets null. Completed 2 of total 5 gives step 3 of 5; null counts give total 0
        // and step 1.
        val screenState = MultiStepScreenState(
            documentType = uiState.labels.documentTitle,
            primaryText = uiState.labels.selectMethodText,
            secondaryText = uiState.labels.documentsCollectedText.ifEmpty { null },
            tertiaryText = uiState.labels.photoUploadText.ifEmpty { null }?.let { TertiaryTextData(it) },
            primaryCtaText = if (uiState.showPrimaryButton) uiState.labels.primaryButtonText else "",
            secondaryCtaText = if (uiState.showSecondaryButton) uiState.labels.secondaryButtonText else null,
            totalSteps = moduleModel.totalModuleCount ?: 0,
            currentStep = (moduleModel.completedModuleCount ?: 0) + 1
        )

        // Apply theme from SessionModel
        val screenTheme = ScreenTheme(
            backgroundColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.backgroundColor),
            textColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.color),
            primaryButtonColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.primary.backgroundColor),
            secondaryButtonColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.secondary.backgroundColor),
            primaryButtonTextColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.primary.color),
            secondaryButtonTextColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.secondary.color),
            primaryButtonBorderColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.primary.borderColor),
            secondaryButtonBorderColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.secondary.borderColor),
            primaryButtonLast = sessionModel.globalConfig.customization.config.swapPrimarySecondaryButtons
        )

        DalratixMultiStepScreen(
            state = screenState,
            theme = screenTheme,
            onPrimaryAction = {
                if (uiState.showPrimaryButton) {
                    // uiState is read when the button is tapped, so this action is sent only while
                    // showPrimaryButton is true.
                    viewModel.onAction(UnstructuredDocAction.UPLOAD_BUTTON_CLICKED)
                }
            },
            onSecondaryAction = {
                if (uiState.showSecondaryButton) {
                    // The secondary button maps to the scan action under the same kind of
                    // showSecondaryButton check.
                    viewModel.onAction(UnstructuredDocAction.SCAN_BUTTON_CLICKED)
                }
            },
            onTertiaryAction = { }
        )
    }
}
