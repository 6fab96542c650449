package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
import com.dalratix.docv.capturesdk.common.network.repository.RepositoryContainer
import com.dalratix.docv.capturesdk.core.storage.SessionStorage
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorActivityComponentImpl
import com.dalratix.docv.capturesdk.feature.orchestrator.CameraPermissionHandler
import com.dalratix.docv.capturesdk.feature.orchestrator.OrchestratorNavigator
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.IUnstructuredDocUploadViewModel
import com.dalratix.docv.capturesdk.models.StartSessionModel
import com.dalratix.docv.capturesdk.models.UnstructuredModuleModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Fragment for uploading unstructured documents.
 *
 * This fragment displays a Jetpack Compose UI for the unstructured document upload flow.
 * Documents picked from the gallery or captured with the camera are shown in
 * [UnstructuredDocPreviewFragment].
 */
internal class UnstructuredDocUploadFragmentV2 : Fragment() {

    /**
     * Assigned nowhere in this class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var moduleModel: UnstructuredModuleModel

    // pendingUri: FileProvider URI generated before every camera launch.
    // Stored so the picture result can hand it to the preview bottom sheet.
    private var pendingUri: Uri? = null

    lateinit var viewModel: IUnstructuredDocUploadViewModel

    /**
     * Resolved on first use, so the fragment must be attached to an OrchestratorActivity whose
     * component is an OrchestratorActivityComponentImpl. The empty handler swallows coroutine
     * failures from tracking.
     */
    private val analytics: AnalyticsTracker by lazy {
        val component = (requireActivity() as OrchestratorActivity).component as OrchestratorActivityComponentImpl
        val repositoryContainer =
            component.appComponent.singletonComponent.repositoryContainer as RepositoryContainer
        AnalyticsTracker(
            repositoryContainer.sessionRepository,
            CoroutineExceptionHandler { _, _ -> },
        )
    }

    // Gallery picker — a picked document is shown in the preview bottom sheet.
    private val openDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        if (uri != null) {
            (requireParentFragment().requireParentFragment() as? UnstructuredDocContainerFragment)?.let {
                // Throws if the container fragment has no module model. The picked URI is not
                // shown at all if the grandparent is not an UnstructuredDocContainerFragment.
                val model = it.getModuleModel()!!
                UnstructuredDocPreviewFragment().apply {
                    this.uri = uri
                    this.moduleModel = model
                }.show(it.childFragmentManager, "preview_bottom_sheet")
            }
        }
    }

    // Camera — pendingUri was created by FileProvider before launch.
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { isSuccess ->
        if (isSuccess) {
            // A null pendingUri means no camera launch went through launchCamera, so the result is
            // dropped.
            pendingUri?.let { uri ->
                (requireParentFragment().requireParentFragment() as? UnstructuredDocContainerFragment)?.let {
                    val model = it.getModuleModel()!!
                    UnstructuredDocPreviewFragment().apply {
                        this.uri = uri
                        this.moduleModel = model
                    }.show(it.childFragmentManager, "preview_bottom_sheet")
                }
            }
        }
    }

    // Camera permission launcher — the result is passed on to the permission handler.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        sessionController.onPermissionResult(isGranted)
    }

    private val orchestrator by lazy {
        OrchestratorNavigator(
            requireActivity() as OrchestratorActivity,
            openDocumentLauncher,
        )
    }
    /**
     * Built on first permission result or use. It takes sessionModel once, at creation, so later
     * changes in session storage do not reach it.
     */
    private val sessionController by lazy {
        CameraPermissionHandler(
            requireContext(),
            ::launchCamera,
            permissionLauncher,
            sessionModel,
        )
    }

    /**
     * Re-read on every access. It throws ClassCastException unless the storage's data is a
     * StartSessionModel.
     */
    private val sessionModel: StartSessionModel
        get() {
            val component = (requireActivity() as OrchestratorActivity).component as OrchestratorActivityComponentImpl
            return (component.appComponent.singletonComponent.sessionStorage as SessionStorage<*>).data as StartSessionModel
        }

    /**
     * Inflates the Compose view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Fixed first screen: empty canvas, sub-step 0 of 2. Only onStartIdentification
                // does anything, and it opens the picker limited to PDFs.
                UploadScreenContent(
                    isEmptyCanvas = true,
                    currentSubStep = 0,
                    totalSubSteps = 2,
                    currentDescription = getString(
                        R.string.social_docv_capture_sdk_unstructured_doc_subtitle_fc_1
                    ),
                    currentHeading = getString(
                        R.string.social_docv_capture_sdk_unstructured_doc_title_v2
                    ),
                    headingIconRes = R.drawable.social_docv_capture_sdk_ic_header_document,
                    showInfoTooltipButton = true,
                    onTooltipClick = {},
                    onCleanUp = {},
                    onRetake = {},
                    onAddAnother = {},
                    onSubmit = {},
                    onClose = {_, _ -> },
                    onStartIdentification = { openDocumentLauncher.launch(arrayOf("application/pdf")) }
                )
            }
        }

    private fun launchCamera() {
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // exact authority exists and its paths cover cacheDir.
        val authority = "${requireContext().packageName}.provider"
        val photoFile = File.createTempFile(
            "dalratix_image_${System.currentTimeMillis()}",
            ".jpg",
            requireContext().cacheDir,
        ).also { it.deleteOnExit() }

        val uri = FileProvider.getUriForFile(requireContext(), authority, photoFile)
        // Stored before launching, because the TakePicture result reports only success and not the
        // URI.
        pendingUri = uri
        takePictureLauncher.launch(uri)
    }
}
