package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.IUnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocAction
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocViewModelFactory

internal class UploadScreenContent(private val fragment: UnstructuredDocUploadFragmentV2) {

    @Composable
    fun Content() {
        // With no module model, nothing is drawn.
        val moduleModel = fragment.moduleModel ?: return

        // Checked on every recomposition. ViewModelProvider keyed on the fragment returns the
        // stored instance, and the factory is used only when none exists yet.
        if (fragment.viewModel == null) {
            val factory = UnstructuredDocViewModelFactory(
                moduleModel = moduleModel,
                orchestrator = fragment.orchestrator.value,
                cameraPermissionHandler = fragment.sessionController.value,
                unstructuredDocAnalytics = fragment.analytics.value
            )
            fragment.viewModel = ViewModelProvider(fragment, factory)[UnstructuredDocUploadViewModel::class.java] as IUnstructuredDocUploadViewModel
        }

        // Non-null here, because the branch above assigns it when it was null.
        val viewModel = fragment.viewModel!!
        // Each new state triggers recomposition.
        val uiState by viewModel.state.collectAsState()

        // A missing session model also draws nothing, even though the view model has already been
        // created.
        val sessionModel = fragment.getSessionModel() ?: return

        // When upload is disabled the primary CTA text becomes "". When scan is disabled the
        // secondary CTA text becomes null.
        val screenState = MultiStepScreenState(
            documentType = uiState.content.documentType ?: "",
            primaryText = uiState.content.primaryText ?: "",
            subtitle = uiState.content.subtitle,
            tertiaryText = uiState.content.tertiaryFullText?.let { TertiaryTextData(it) },
            primaryCtaText = if (uiState.uploadEnabled) uiState.content.primaryCtaText ?: "" else "",
            secondaryCtaText = if (uiState.scanEnabled) uiState.content.secondaryCtaText else null,
            totalSteps = uiState.totalSteps,
            currentStep = uiState.currentStep
        )

        // Apply theme from SessionModel
        val screenTheme = ScreenTheme(
            backgroundColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.backgroundColor),
            textColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.color),
            primaryButtonBackground = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.primary.backgroundColor),
            secondaryButtonBackground = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.secondary.backgroundColor),
            primaryButtonTextColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.primary.color),
            secondaryButtonTextColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.secondary.color),
            primaryButtonBorderColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.primary.borderColor),
            secondaryButtonBorderColor = Color.parseColor(sessionModel.globalConfig.customization.theme.primary.button.secondary.borderColor),
            swapButtons = sessionModel.globalConfig.customization.config.swapPrimarySecondaryButtons
        )

        UnstructuredDocMultiStepScreen(
            state = screenState,
            theme = screenTheme,
            isLoading = false,
            onPrimaryCtaClick = {
                if (uiState.uploadEnabled) {
                    // Rechecked at click time, so a click while upload is disabled dispatches
                    // nothing.
                    viewModel.dispatch(UnstructuredDocAction.UPLOAD_BUTTON_CLICKED)
                }
            },
            onSecondaryCtaClick = {
                if (uiState.scanEnabled) {
                    // Same guard for scan: a click while scan is disabled dispatches nothing.
                    viewModel.dispatch(UnstructuredDocAction.SCAN_BUTTON_CLICKED)
                }
            },
            onTertiaryTextClick = { }
        )
    }
}
