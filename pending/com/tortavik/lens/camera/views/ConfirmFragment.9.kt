package com.tortavik.lens.camera.views

import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.adapter.PhotosAdapter
import com.tortavik.lens.camera.dialogs.BlurDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckCornersDialog
import com.tortavik.lens.camera.dialogs.CheckDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckSideDetectedDialog
import com.tortavik.lens.camera.dialogs.DocumentDetectedDialog
import com.tortavik.lens.camera.dialogs.GlareDetectedDialog
import com.tortavik.lens.camera.dialogs.ImageSizeDialog
import com.tortavik.lens.camera.dialogs.InvalidCheckSizeDialog
import com.tortavik.lens.camera.dialogs.LCDDetectedDialog
import com.tortavik.lens.camera.dialogs.PrescriptionBoxDetectedDialog
import com.tortavik.lens.camera.dialogs.ScreenshotDetectedDialog
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.RotateImageTaskHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences

/**
 * Confirmation screen for captured pages; every dialog's try-again callback ends in tryAgain().
 */
internal class ConfirmFragment internal constructor() : BaseContentFragment(), BlurDetectedDialog.BlurDetectionDialogActionsListener,
    ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener,
    CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener,
    CheckCornersDialog.CheckCornersDialogActionsListener,
    InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener,
    GlareDetectedDialog.GlareDetectionDialogActionsListener,
    DocumentDetectedDialog.DocumentDetectionDialogActionsListener,
    CheckDetectedDialog.CheckDetectionDialogActionsListener,
    ImageSizeDialog.ImageSizeDialogActionsListener,
    LCDDetectedDialog.LCDDetectionDialogActionsListener,
    PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener {
    private lateinit var binding: FragmentCropConfirmLensBinding
    private lateinit var preferences: Preferences
    private var previousFilePath: String? = ""

    private lateinit var list: ArrayList<String>
    private var adapter: PhotosAdapter? = null
    /**
     * Index of the page currently shown in list and the adapter.
     */
    var position = 0

    private var showNextButton = false

    private var redoAvailable = false

    fun delete(){
        context?.let {
            DialogsHelper.askConfirm(it, getString(R.string.tortavik_lens_delete),
                getString(R.string.tortavik_lens_delete_document),
                R.string.tortavik_lens_delete_document_yes,
                ::onConfirmDeleteClick, R.string.tortavik_lens_delete_document_no, {
                    // The "No" path logs false; the "Yes" path logs true in onConfirmDeleteClick.
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_DOCUMENT_REMOVE,
                        it,
                        AnalyticsParams.ACTION,
                        "false"
                    )
                })
        }
    }

    private fun onConfirmDeleteClick() {
        LogHelper.d("MENU", "delete position: $position")
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_DOCUMENT_REMOVE,
            context,
            AnalyticsParams.ACTION,
            "true"
        )
        // In check sequence or identity verification mode, the first session document holds the
        // sides, and index 1 is the second capture.
        if (isCheckSequenceMode() || TortavikLensHelper.getSettings().identityVerificationIsOn) {
            // Removing the second image also clears the back-side and selfie flags, so that side
            // has to be captured again.
            if (position == 1) {
                SessionHelper.getSessionDocuments()?.first()?.hasCheckBackSide = false
                SessionHelper.getSessionDocuments()?.first()?.hasSelfie = false
            }
            // This is read before the adapter removes the item, so the next button shows only
            // while the first document still reports exactly two files.
            showNextButton =
                SessionHelper.getSessionDocuments()?.first()?.files?.size == 2
            setUpSubmitButton()
        }
        adapter?.delete(position)
        ExportLogsHelper.deleteImage(requireContext(), position)
        preferences.galleryCounter = SessionHelper.getSessionDocuments()?.first()?.sessionSize ?: 0
        // Step back one page so the index stays valid after removal; index 0 stays at 0.
        if (position > 0) {
            position -= 1
        }
        binding.listPhotos.scrollToPosition(position)
        requireActivity().invalidateOptionsMenu()
        checkBottom()
        // Shows "<files>/2", and falls back to "1/2" when there is no session document. For
        // example, one file left shows "1/2".
        binding.pageCounter.text =
            "${SessionHelper.getSessionDocuments()?.first()?.files?.size ?: 1}/2"
        // Emptying the list starts a fresh session. A null adapter gives a null count and never
        // triggers this.
        if (adapter?.itemCount == 0) {
            startNewCaptureSession()
        }
    }

    fun edit() {
        if (list.isNotEmpty()) {
            // Guards against a position left over after items were removed.
            if (position < list.size) {
                val filePath = list[position]
                val cropFragmentInstance =
                    CropFingerImageFragment.createCropFingerImageFragment(filePath, position)
                startFragment(cropFragmentInstance, AnimationsHelper.APPEAR_FROM_RIGHT)
            }
        }
    }

    private fun rotateDocument() {
        // Rotation writes the file on a worker thread; the result is posted back only while the
        // fragment still has an activity.
        if (position >= 0 && position != list.size) {
            val imagePath = list[position]
            context?.let { context ->
                val file = FilesHelper.getFileByName(context, imagePath)
                showProgress()
                object : Thread() {
                    override fun run() {
                        try {
                            val inputFilePath = file.absolutePath
                            RotateImageTaskHelper(inputFilePath).doInBackground()
                            activity?.runOnUiThread { onRotateSuccess(position) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        }
    }

    private fun onRotateSuccess(mPosition: Int) {
        hideProgress()
        // Rebuilding the adapter makes the rotated file show.
        setUpAdapter()
        binding.listPhotos.scrollToPosition(mPosition)
    }

    private fun geometricCorrection() {
        preferences.geometricCorrectionApplied = true
    }

    /**
     * Puts previousFilePath back at the current position and reloads the file list from the
     * session. The !! throws if there is no session document or its files are null.
     */
    private fun redoGeometricCorrection() {
        preferences.geometricCorrectionApplied = false
        adapter?.delete(position)
        previousFilePath?.let { SessionHelper.update(position, it) }
        list = SessionHelper.getSessionDocuments()?.first()?.files!!
        setUpAdapter()
        binding.listPhotos.scrollToPosition(position)
        // Redo is single-use; refreshing the menu lets it reflect that.
        redoAvailable = false
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Restarts the capture from the source the current document came from.
     */
    private fun tryAgain() {
        // The source checks are independent, so each matching branch runs in turn.
        if (preferences.source == DocumentSource.SCAN.toString()) {
            arguments?.let {
                // Scan retries delete the item at the "pos" argument, not the current position,
                // and skip empty entries.
                val pos = it.getInt("pos")
                adapter?.let { adapter ->
                    val itemByPosition = adapter.getItemByPosition(pos)
                    if (itemByPosition.isNotEmpty()) {
                        onItemInteraction.onDelete(pos, itemByPosition)
                    }
                }
            }
            activity?.finish()
        }
        // Gallery and file retries clear the session before reopening their picker.
        if (preferences.source == DocumentSource.GALLERY.toString()) {
            startNewCaptureSession()
            activity?.finish()
            TortavikLens.showGallery()
        }
        if (preferences.source == DocumentSource.FILE.toString()) {
            startNewCaptureSession()
            activity?.finish()
            TortavikLens.showDocumentBrowser()
        }

    }

    override fun onTryAgainScreenshotDetectionClicked(): Boolean {
        preferences.screenshotDetected = false
        tryAgain()
        return true
    }

    override fun onTryAgainCheckSideDetectionClicked(): Boolean {
        tryAgain()
        return true
    }

    override fun onTryAgainCheckCornersDetectionClicked(): Boolean {
        tryAgain()
        return true
    }

    override fun onTryAgainInvalidCheckSizeClicked(): Boolean {
        tryAgain()
        return true
    }

    override fun onTryAgainLCDDetectionClicked(): Boolean {
        tryAgain()
        return true
    }

    override fun onTryAgainBlurDetectionClicked(): Boolean {
        preferences.blurDetected = false
        tryAgain()
        return true
    }

    override fun onOkBlurDetectionClicked(): Boolean {
        preferences.blurDetected = true
        return true
    }

    override fun onTryAgainDocumentDetectionClicked(): Boolean {
        preferences.documentDetected = true
        // Marks a retake only when the latest session document is a check.
        preferences.retakeImage = SessionHelper.getSessionDocuments()?.last()?.documentType == DocumentType.CHECK.value
        tryAgain()
        return true
    }

    override fun onOkDocumentDetectionClicked(): Boolean {
        preferences.documentDetected = false
        return true
    }

    override fun onTryAgainImageSizeClicked(): Boolean {
        preferences.blurDetected = false
        tryAgain()
        return true
    }

    override fun onTryAgainGlareDetectionClicked(): Boolean {
        preferences.glareDetection = false
        tryAgain()
        return true
    }

}
