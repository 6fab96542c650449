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
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsTracker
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
     * Set by [UnstructuredDocContainerFragment] before this screen attaches.
     */
    internal var moduleModel: UnstructuredModuleModel? = null

    // pendingUri: FileProvider URI generated before every camera launch.
    // Stored so the picture result can hand it to the preview bottom sheet.
    private var pendingUri: Uri? = null

    var viewModel: IUnstructuredDocUploadViewModel? = null

    /**
     * Resolved on first use, so the fragment must be attached to an OrchestratorActivity. The
     * empty handler swallows coroutine failures from tracking.
     */
    internal val analytics: AnalyticsTracker by lazy {
        val repositoryContainer =
            (requireActivity() as OrchestratorActivity).orchestratorComponent.repositoryContainer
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
                val model = it.model!!
                UnstructuredDocPreviewFragment().apply {
                    this.uri = uri
                    this.model = model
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
                    val model = it.model!!
                    UnstructuredDocPreviewFragment().apply {
                        this.uri = uri
                        this.model = model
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

    internal val orchestrator by lazy {
        OrchestratorNavigator(
            requireActivity() as OrchestratorActivity,
            openDocumentLauncher,
        )
    }
    /**
     * Built on first permission result or use. It takes sessionModel once, at creation, so later
     * changes in session storage do not reach it.
     */
    internal val sessionController: CameraPermissionHandler by lazy {
        CameraPermissionHandler(
            requireContext(),
            ::launchCamera,
            permissionLauncher,
            sessionModel,
        )
    }

    /**
     * Re-read on every access; null before the flow's session started.
     */
    internal val sessionModel: StartSessionModel?
        get() = (requireActivity() as OrchestratorActivity).orchestratorComponent.sessionStorage.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("pending_uri")?.let { pendingUri = Uri.parse(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingUri?.let { outState.putString("pending_uri", it.toString()) }
    }

    /**
     * Inflates the Compose view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                UploadScreenContent(this@UnstructuredDocUploadFragmentV2).Content()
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
