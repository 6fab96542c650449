/*
 * Hosts the gallery import flow edge to edge. On first creation it opens a new gallery fragment
 * session and logs the gallery opening, and it then routes save callbacks to one of several
 * foreground upload services. Settings drive the choice in onSaveDocument. Attach mode sends files
 * to an existing receipt, while multi-page sessions with multiple documents and stitching either
 * split into one document per page or ask the user through MultipleUploadDialog, whose yes and no
 * callbacks choose a combined or a split upload. Every upload path first sets the activity result
 * and finishes, then starts its service, and all of them read or rewrite the shared
 * SessionHelper.sessionDocuments list.
 */
package com.tortavik.lens.camera.views

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.dialogs.MultipleUploadDialog
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivityGalleryLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService

import org.json.JSONObject

import java.util.UUID

class GalleryActivity : BaseContentHolderActivity(), DocumentProcessingListener,
    MultipleUploadDialog.MultipleUploadConfirm {
    private lateinit var binding: ActivityGalleryLensBinding
    override val fragmentHolderViewId: Int = R.id.tortavik_lens_lyt_content
    override val applicationFragment: Application
        get() = application

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun showProgress(title: String) {
        showProgress()
    }

    override fun showProgress(titleId: Int) {
        showProgress()
    }

    override fun hideProgress() {
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, 150L, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (!TortavikLensHelper.settings.enableScreenshots) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        binding = ActivityGalleryLensBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The content holder is padded by the system bar insets so that, with edge-to-edge
        // drawing, fragment content stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tortavikLensLytContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // A restored activity keeps its existing fragment; only a first creation starts a new
        // gallery session.
        if (savedInstanceState == null) {
            val fragment = GalleryFragment.startNewSession()
            startFragment(fragment, AnimationsHelper.APPEAR_FROM_BOTTOM)
        }
        AnalyticsHelper.log(
            AnalyticsEvent.GALLERY_OPEN, this,
            AnalyticsParams.TYPE, "gallery"
        )
    }

    override fun onResume() {
        super.onResume()
        setupColors()
    }

    override fun getTabLayout(): TabLayout? {
        return null
    }

    override fun hasOngoingProcesses(): Boolean {
        return false
    }

    private fun setupColors() {
        binding.indicator.setIndicatorColor(
            ThemeHelper.getPrimaryColorFromTortavikSettings(this)
        )
        ThemeHelper.setSecondaryColorToStatusBar(this)
    }

    override fun onSaveDocument() {
        // In attach mode the picked files go to an existing receipt instead of starting a new
        // upload session.
        if (TortavikLensHelper.settings.attachDocumentMode) {
            checkCloseCameraOnSubmit()
            startAddService()
        } else {
            val document = SessionHelper.sessionDocuments?.firstOrNull()
            if (document != null) {
                // Splitting or asking applies only when the session holds more than one page and
                // both multiple documents and stitching are on.
                if (document.sessionSize > 1 &&
                    TortavikLensHelper.settings.multipleDocumentsIsOn &&
                    TortavikLensHelper.settings.stitchIsOn
                ) {
                    // With single scan packages on, every page becomes its own document without
                    // asking the user.
                    if (TortavikLensHelper.settings.singleScanPackages) {
                        checkCloseCameraOnSubmit()
                        startMultipleUploadService()
                    } else {
                        dialogMultipleUpload()
                    }
                } else {
                    // When stitching, other stitching and multi-page capture are all off, a
                    // multi-page session is cut down to its first file before the upload.
                    if (!(TortavikLensHelper.settings.stitchIsOn ||
                                TortavikLensHelper.settings.stitchOtherIsOn ||
                                TortavikLensHelper.settings.multiplePagesCaptureIsOn)
                    ) {
                        val firstDocument = SessionHelper.sessionDocuments?.first()
                        if (firstDocument != null &&
                            firstDocument.sessionSize > 1
                        ) {
                            // retainAll keeps every element equal to the first file, so for
                            // example [a, b, c] becomes [a].
                            firstDocument.files.retainAll { it == firstDocument.files.first() }
                        }
                    }
                    checkCloseCameraOnSubmit()
                    startUploadService()
                }
            }
        }
    }

    private fun startAddService() {
        val documentUploadModel = SessionHelper.sessionDocuments?.firstOrNull()
        if (documentUploadModel != null) {
            // No service is started without a receipt id, although checkCloseCameraOnSubmit has
            // already finished the activity.
            val receiptIdValue = TortavikLensHelper.settings.receiptId
            if (receiptIdValue != null) {
                startForegroundService(
                    UploadDocumentsService.createAttachDocumentIntent(
                        this,
                        receiptIdValue,
                        documentUploadModel.files,
                    )
                )
            }
        }
    }

    private fun dialogMultipleUpload() {
        // This activity is passed as the confirm listener, so the user's answer comes back through
        // onYesClick or onNoClicked.
        MultipleUploadDialog().show(this, this.supportFragmentManager, "document_detected", this)
    }

    private fun startUploadService() {
        val session = SessionHelper.sessionDocuments?.firstOrNull()
        // The upload starts only when the first document has a session id and at least one file.
        if (session?.sessionId != null && session.files.isNotEmpty()) {
            startForegroundService(
                UploadDocumentsService.createUploadIntent(
                    this@GalleryActivity,
                    session
                )
            )
        }
    }

    /**
     * Always finishes the activity. When both the more menu and its settings menu are on, the
     * stored afterCaptureCloseView preference picks the result; otherwise the closeCameraOnSubmit
     * setting does. A true value gives RESULT_OK and false gives RESULT_CANCELED.
     */
    private fun checkCloseCameraOnSubmit() {
        if (TortavikLensHelper.settings.moreMenuIsOn && TortavikLensHelper.settings.moreSettingsMenuIsOn) {
            if (Preferences(this).afterCaptureCloseView) {
                result = RESULT_OK
            } else {
                result = RESULT_CANCELED
            }
            finish()
        } else {
            if (TortavikLensHelper.settings.closeCameraOnSubmit) {
                result = RESULT_OK
            } else {
                result = RESULT_CANCELED
            }
            finish()
        }
    }

    /**
     * Yes uploads the session as one combined document.
     */
    override fun onYesClick(): Boolean {
        checkCloseCameraOnSubmit()
        startUploadService()
        return true
    }

    /**
     * No splits the session into one document per page.
     */
    override fun onNoClicked(): Boolean {
        checkCloseCameraOnSubmit()
        startMultipleUploadService()
        return true
    }

    private fun sendStartEventIfMultipleDocIsOn(size: Int) {
        if (!TortavikLensHelper.settings.multipleDocumentsIsOn) {
            return
        }
        // The message looks like {"status":"start","msg":"on_multiple_documents","data":3} for a
        // three-page session.
        val response = JSONObject()
            .put("status", "start")
            .put("msg", "on_multiple_documents")
            .put("data", size)
        TortavikLens.delegateLensUpdate(response)
    }

    private fun startMultipleUploadService() {
        // Falls back to a size of 1 when there is no session list.
        val size = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 1
        sendStartEventIfMultipleDocIsOn(size)
        val modelData = SessionHelper.sessionDocuments?.first()
        // The shared list is replaced before the loop, so modelData holds the only reference to
        // the original combined document.
        SessionHelper.sessionDocuments = arrayListOf()
        modelData?.files?.size?.let {
            for (i in 0..<it) {
                // Each page gets a new id, made from the first 16 hex characters of a random UUID
                // with its dashes removed.
                val documentUpdateModel = DocumentUploadModel(
                    UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                )
                documentUpdateModel.documentType = modelData.documentType
                documentUpdateModel.files = arrayListOf()
                documentUpdateModel.meta = arrayListOf()
                documentUpdateModel.files.add(modelData.files[i])
                // The meta entry is taken at the same index as its file, so meta must have at
                // least as many entries as files.
                documentUpdateModel.meta.add(modelData.meta[i])
                SessionHelper.sessionDocuments?.add(documentUpdateModel)
            }
        }
        // The rebuilt list holds one document per page. When modelData is null the list is empty
        // but is still sent to the service.
        val session = SessionHelper.sessionDocuments
        if (session != null) {
            startForegroundService(
                UploadDocumentsService.createMultiUploadIntent(
                    this@GalleryActivity,
                    session
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every destruction of this activity is logged as the end of the session.
        AnalyticsHelper.log(AnalyticsEvent.SESSION_END, this)
    }
}
