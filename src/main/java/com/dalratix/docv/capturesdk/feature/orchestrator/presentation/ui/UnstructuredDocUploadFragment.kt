/*
 * Lets the user supply an unstructured document either by picking a file or by taking a photo,
 * then shows the chosen Uri in a preview bottom sheet owned by the container fragment two levels
 * up. The view model is built from the externally set model plus lazily created navigator, camera
 * permission handler and analytics, and its uiState flow drives bindState, which fills labels,
 * click listeners and session theme colors. Upload results arrive through openDocumentLauncher,
 * which the navigator holds. Photos go through the permission launcher, launchCamera and
 * takePictureLauncher, with pendingUri carrying the target file between launch and result and
 * across recreation.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.common.utils.setCorner
import com.dalratix.docv.capturesdk.common.utils.setupText
import com.dalratix.docv.capturesdk.common.utils.swapButtonsInLayout
import com.dalratix.docv.capturesdk.common.utils.toColorIntSafe
import com.dalratix.docv.capturesdk.databinding.FragmentUnstructuredDocBinding
import com.dalratix.docv.capturesdk.feature.orchestrator.CameraPermissionHandler
import com.dalratix.docv.capturesdk.feature.orchestrator.OrchestratorNavigator
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocAction
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocUiState
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocViewModelFactory
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.IUnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class UnstructuredDocUploadFragment : Fragment(R.layout.fragment_unstructured_doc_dalratix) {

    /**
     * Assigned only in onViewCreated, and only when model is non-null.
     */
    internal lateinit var viewModel: IUnstructuredDocUploadViewModel
    /**
     * TakePicture reports just a Boolean, so the Uri the camera writes to is remembered here for
     * onCameraResult.
     */
    private var pendingUri: Uri? = null
    /**
     * Must be set before onViewCreated; the view model is created only from a non-null value.
     */
    var model: UnstructuredModuleModel? = null

    private val analytics by lazy { createAnalytics() }
    /**
     * All launchers are registered as property initializers, so registration happens during
     * construction, before the fragment is started, as the Activity Result API requires.
     */
    private val openDocumentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        onDocumentPicked(uri)
    }
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        onCameraResult(isSuccess)
    }
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(granted)
    }

    /**
     * Lazy so requireActivity is called on first use, after the fragment is attached to an
     * OrchestratorActivity.
     */
    private val navigator by lazy { createNavigator() }
    private val documentCapture by lazy { createDocumentCapture() }

    private fun createNavigator(): OrchestratorNavigator {
        val orchestratorActivity = (requireActivity() as OrchestratorActivity)
        return OrchestratorNavigator(
            orchestratorActivity,
            openDocumentLauncher
        )
    }

    private fun createAnalytics(): AnalyticsTracker {
        val orchestratorActivity = (requireActivity() as OrchestratorActivity)
        val sessionRepository =
            orchestratorActivity.orchestratorComponent.repositoryContainer.sessionRepository
        // The exception handler passed here ignores every exception it is given.
        return AnalyticsTracker(sessionRepository, CoroutineExceptionHandler { _, _ -> })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target so a result delivered after the fragment is recreated still
        // finds its file.
        savedInstanceState?.getString("pending_uri")?.let { pendingUri = Uri.parse(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingUri?.let { outState.putString("pending_uri", it.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider returns the existing instance for this fragment after a configuration
        // change, so the factory and its lazily built dependencies are used only when none exists
        // yet.
        model?.let { model ->
            viewModel = ViewModelProvider(
                this,
                UnstructuredDocViewModelFactory(
                    model,
                    navigator,
                    documentCapture,
                    analytics
                )
            ).get(UnstructuredDocUploadViewModel::class.java)
        }

        val binding = FragmentUnstructuredDocBinding.bind(view)

        // Collection is tied to the view lifecycle and is cancelled when the view is destroyed;
        // each new state rebinds the whole screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state -> bindState(binding, state) }
        }
    }

    /**
     * The session model is read once, on first use of documentCapture.
     */
    private fun createDocumentCapture(): CameraPermissionHandler {
        val startSessionModel =
            (requireActivity() as OrchestratorActivity).orchestratorComponent.sessionStorage.get()
        return CameraPermissionHandler(
            context = requireContext(),
            onPermissionGranted = { launchCamera() },
            permissionLauncher = permissionLauncher,
            startSessionModel = startSessionModel
        )
    }

    private fun onPermissionResult(granted: Boolean) {
        documentCapture.onPermissionResult(granted)
    }

    private fun launchCamera() {
        // FileProvider maps the file to a content Uri only through a provider registered under
        // this authority.
        val authority = "${requireContext().packageName}.provider"
        // Creates a uniquely named file in the app cache, for example a prefix of dalratix_image_
        // plus the current millis, with the .jpg suffix.
        val file = File.createTempFile(
            "dalratix_image_${System.currentTimeMillis()}",".jpg",requireContext().cacheDir
        ).apply { deleteOnExit() }
        val uri = FileProvider.getUriForFile(requireContext(), authority, file)
        // Stored before launching so the result callback and onSaveInstanceState can both see it.
        pendingUri = uri
        takePictureLauncher.launch(uri)
    }

    private fun onCameraResult(isSuccess: Boolean) {
        // A cancelled or failed capture does nothing and leaves pendingUri unchanged.
        if (isSuccess) {
            pendingUri?.let { fileUri ->
                val parentFragment =
                    requireParentFragment().requireParentFragment() as? UnstructuredDocContainerFragment
                parentFragment?.let { fragment ->
                    val unstructuredModel = fragment.model!!
                    val sheet = UnstructuredDocPreviewFragment().apply {
                        uri = fileUri
                        model = unstructuredModel
                    }

                    // Shown on the container's child fragment manager, so the sheet belongs to the
                    // container rather than to this fragment.
                    sheet.show(fragment.childFragmentManager, "preview_bottom_sheet")
                }
            }
        }
    }

    private fun onDocumentPicked(pickedUri: Uri?) {
        // The picker returns null when the user cancels, in which case nothing happens.
        pickedUri?.let { fileUri ->
            val parentFragment =
                requireParentFragment().requireParentFragment() as? UnstructuredDocContainerFragment
            parentFragment?.let { fragment ->
                val unstructuredModel = fragment.model!!
                val sheet = UnstructuredDocPreviewFragment().apply {
                    uri = fileUri
                    model = unstructuredModel
                }

                sheet.show(fragment.childFragmentManager, "preview_bottom_sheet")
            }
        }
    }

    private fun onScanClicked(view: View) {
        viewModel.onAction(UnstructuredDocAction.SCAN_BUTTON_CLICKED)
    }

    private fun onUploadClicked(view: View) {
        viewModel.onAction(UnstructuredDocAction.UPLOAD_BUTTON_CLICKED)
    }

    /**
     * Runs on every state emission, so listeners and colors are reapplied each time and any
     * previous click listener is replaced.
     */
    internal fun bindState(b: FragmentUnstructuredDocBinding, state: UnstructuredDocUiState) {
        b.tvDocument.text = state.labels.documentTitle
        b.tvSelectMethod.text = state.labels.selectMethodText
        b.tvDocumentsCollected.text = state.labels.documentsCollectedText
        b.tvPhotoUpload.text = state.labels.photoUploadText
        // When the primary button is not shown, the labels keep their default text colors and no
        // branding is set.
        if (state.showPrimaryButton) {
            b.btnUpload.apply {
                text = state.labels.primaryButtonText
                setOnClickListener(::onUploadClicked)
            }
            val startSessionModel =
                (requireActivity() as OrchestratorActivity).orchestratorComponent.sessionStorage.get()
            if (startSessionModel != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the configured colors must be valid color strings.
                val textColor =
                    Color.parseColor(startSessionModel.globalConfig.customization.theme.primary.color)
                b.tvDocument.setTextColor(textColor)
                b.tvSelectMethod.setTextColor(textColor)
                b.tvDocumentsCollected.setTextColor(textColor)
                b.tvPhotoUpload.setTextColor(textColor)
                val primary = startSessionModel.globalConfig.customization.theme.primary
                // The same primary backgroundColor is parsed again below with toColorIntSafe to
                // choose the branding variant.
                b.root.setBackgroundColor(Color.parseColor(primary.backgroundColor))
                b.btnUpload.setCorner(
                    primary.button.primary.backgroundColor,
                    primary.button.primary.borderColor
                )
                b.btnUpload.setupText(state.labels.primaryButtonText, primary.button.primary.color)
                // Pick the branding logo that stays visible on the themed background
                if (Utils.isColorDark(
                        startSessionModel.globalConfig.customization.theme.primary.backgroundColor.toColorIntSafe()
                    )
                ) {
                    // A dark background gets the white logo and white text; any other background
                    // gets the black variants.
                    b.tvPoweredBy.updateBranding(
                        startSessionModel.globalConfig.commonLabels.poweredBy,
                        R.drawable.dalratix_logo_white,
                        R.color.dalratix_white
                    )
                } else {
                    b.tvPoweredBy.updateBranding(
                        startSessionModel.globalConfig.commonLabels.poweredBy,
                        R.drawable.dalratix_logo_black,
                        R.color.dalratix_black
                    )
                }
            }
        }

        // The scan button is styled from the secondary button theme, independent of whether the
        // primary button is shown.
        if (state.showSecondaryButton) {
            b.btnScanDocument.apply {
                text = state.labels.secondaryButtonText
                setOnClickListener(::onScanClicked)
            }
            val startSessionModel =
                (requireActivity() as OrchestratorActivity).orchestratorComponent.sessionStorage.get()
            if (startSessionModel != null) {
                val primary = startSessionModel.globalConfig.customization.theme.primary
                b.btnScanDocument.setCorner(
                    primary.button.secondary.backgroundColor,
                    primary.button.secondary.borderColor
                )
                b.btnScanDocument.setupText(state.labels.secondaryButtonText, primary.button.secondary.color)
            }
        }

        // The session model is read again here so the swap check applies even when neither button
        // is shown.
        val startSessionModel =
            (requireActivity() as OrchestratorActivity).orchestratorComponent.sessionStorage.get()
        if (startSessionModel != null &&
            startSessionModel.globalConfig.customization.config.swapPrimarySecondaryButtons
        ) {
            // Order is swapped only when the session config sets swapPrimarySecondaryButtons;
            // without a session model the layout order is left as is.
            swapButtonsInLayout(b.buttonsContainer, b.btnUpload, b.btnScanDocument)
        }
    }
}
