/*
 * Defines the screen's actions and state, a view model that answers them, and a factory that
 * builds the view model. The state is built once, at construction, from the module model: texts
 * come from the model with fallbacks, and the visibility of the two buttons comes from its
 * collection methods. onAction only acts for a button the state shows. Upload opens the
 * navigator's document picker, and scan asks the permission handler for the camera. Nothing shown
 * here changes the state after construction.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.feature.orchestrator.CameraPermissionHandler
import com.dalratix.docv.capturesdk.feature.orchestrator.OrchestratorNavigator
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the user did on the unstructured-document screen. */
internal enum class UnstructuredDocAction { SCAN_BUTTON_CLICKED, UPLOAD_BUTTON_CLICKED }

/** The screen's texts and which of its two ways to collect a document it offers. */
internal data class UnstructuredDocUiState(
    val labels: Labels,
    val showPrimaryButton: Boolean,
    val showSecondaryButton: Boolean,
) {
    /**
     * Texts already resolved from the module model; absent optional texts become empty strings
     * rather than null.
     */
    data class Labels(
        val documentTitle: String,
        val selectMethodText: String,
        val documentsCollectedText: String,
        val photoUploadText: String,
        val primaryButtonText: String,
        val secondaryButtonText: String,
    )
}

/**
 * The view-facing contract: a state stream to render and one entry point for clicks.
 */
internal interface IUnstructuredDocUploadViewModel {
    val uiState: StateFlow<UnstructuredDocUiState>

    fun onAction(action: UnstructuredDocAction)
}

/**
 * The unstructured-document screen: uploading a file opens the picker for the module's file types,
 * scanning opens the camera once its permission is there. A module that names its collection
 * methods offers only those ("upload", "scan"); one that names none offers upload.
 */
internal class UnstructuredDocUploadViewModel(
    private val model: UnstructuredModuleModel,
    private val navigator: OrchestratorNavigator,
    private val cameraPermissionHandler: CameraPermissionHandler,
    private val analytics: AnalyticsTracker,
) : ViewModel(), IUnstructuredDocUploadViewModel {

    /**
     * Lowercased so that values such as "Upload" or "SCAN" match the constants. For example,
     * ["Scan"] gives ["scan"], which hides the upload button and shows the scan button.
     */
    private val methods = model.collectionMethods.map { it.lowercase() }

    /**
     * selectMethodText prefers the mobile document description, and primaryButtonText prefers the
     * mobile upload label over submitButton. The other optional texts fall back to "".
     */
    private val _uiState = MutableStateFlow(
        UnstructuredDocUiState(
            labels = UnstructuredDocUiState.Labels(
                documentTitle = model.documentCollectionTitle,
                selectMethodText = model.mobile.documentDescription ?: model.transitionInstructionsPrimaryText,
                documentsCollectedText = model.documentUploadCounter.orEmpty(),
                photoUploadText = model.mobile.optionsFileSize.orEmpty(),
                primaryButtonText = model.mobile.uploadDocumentButton ?: model.submitButton.orEmpty(),
                secondaryButtonText = model.mobile.scanDocumentButton.orEmpty(),
            ),
            showPrimaryButton = methods.isEmpty() || METHOD_UPLOAD in methods,
            showSecondaryButton = METHOD_SCAN in methods,
        )
    )
    override val uiState: StateFlow<UnstructuredDocUiState> = _uiState.asStateFlow()

    /**
     * Rechecks the visibility flags, so a click that reaches here for a hidden button does
     * nothing.
     */
    override fun onAction(action: UnstructuredDocAction) {
        when (action) {
            // The module's uploadFileTypes are used when non-empty; otherwise its allowedFormats
            // are passed to the picker.
            UnstructuredDocAction.UPLOAD_BUTTON_CLICKED ->
                if (_uiState.value.showPrimaryButton) navigator.openDocumentPicker(model.uploadFileTypes.ifEmpty { model.allowedFormats })
            UnstructuredDocAction.SCAN_BUTTON_CLICKED ->
                if (_uiState.value.showSecondaryButton) cameraPermissionHandler.requestCamera()
        }
    }

    private companion object {
        const val METHOD_UPLOAD = "upload"
        const val METHOD_SCAN = "scan"
    }
}

/**
 * create ignores modelClass and always builds UnstructuredDocUploadViewModel, so asking it for any
 * other class fails at the unchecked cast's use site.
 */
internal class UnstructuredDocViewModelFactory(
    private val moduleModel: UnstructuredModuleModel,
    private val orchestrator: OrchestratorNavigator,
    private val cameraPermissionHandler: CameraPermissionHandler,
    private val unstructuredDocAnalytics: AnalyticsTracker,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UnstructuredDocUploadViewModel(moduleModel, orchestrator, cameraPermissionHandler, unstructuredDocAnalytics) as T
}
