package com.tortavik.lens.camera.views

import android.app.Activity
import android.content.Context
import android.os.HandlerThread
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.R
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
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PrescriptionType
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import org.json.JSONObject

// This file holds a slice of ConfirmFragment: the image processor and its listener,
// the result handling after a photo is processed, the submit flow and the capture-session helpers.
// Members used here but declared elsewhere in the class:
//   private fun showSubmitLoadingState()
//   private fun setUpAdapter()
//   private fun submit()
class ConfirmFragment : BaseContentFragment(),
    BlurDetectedDialog.BlurDetectionDialogActionsListener,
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

    private var imageProcessor: ImageProcessor? = null

    private var imageThread: HandlerThread? = null

    private var list: ArrayList<String>? = null

    private var position: Int = 0

    private var showNextButton: Boolean = false

    /**
     * The worker thread and the processor are each created once and reused by later calls, so
     * repeated calls do not start extra threads.
     */
    private fun initImageProcessor() {
        if (imageThread == null) {
            imageThread = HandlerThread("Worker Thread")
            imageThread?.start()
        }
        if (imageThread != null && imageProcessor == null) {
            imageProcessor = ImageProcessor(imageThread!!.getLooper(), object : ImageProcessorListener {
                override fun getActivity(): FragmentActivity {
                    return requireActivity()
                }

                override fun getContext(): Context {
                    // Uses the application context rather than the fragment's, so it stays valid
                    // while work runs on the worker thread; throws if application is null.
                    return application!!.applicationContext
                }

                override fun getBox(): BoxCanvasView {
                    return BoxCanvasView(getContext())
                }

                override fun onRefreshBoxView() {
                    LogHelper.d("TRACK_CAMERA", "invalidateHUD")
                }

                override fun onImageProcessingError() {
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError")
                    hideProgress()
                }

                override fun onImageProcessingFinish(filePath: String, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean, isCropped: Boolean, isDocumentDetected: Boolean, meta: JSONObject, isCheckSideFront: Boolean, isCheckSideBack: Boolean, hasFourCorners: Boolean, fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?) {
                    ExportLogsHelper.appendLog("onPhotoProcessingFinish ConfirmFragment", getContext())
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")
                    hideProgress()
                    // These detection results are saved to preferences before the session is
                    // updated, one flag per call.
                    Preferences(getContext()).setBlurDetected(isBlurred.first)
                    Preferences(getContext()).setBlurScore(isBlurred.second)
                    Preferences(getContext()).setScreenshotDetected(isScreenshot)
                    Preferences(getContext()).setDocumentDetected(isDocumentDetected)
                    SessionHelper.addToSession(filePath, meta)
                    // Replaces the shown list with the files of the first session document; throws
                    // if there are no documents or the files list is null.
                    list = SessionHelper.getSessionDocuments()?.first()?.files!!
                    // The magic option is only offered when the processor reports that the image
                    // was cropped.
                    refreshAdapterAndMenu(isCropped)
                }

                override fun setImageProcessorBusy(isBusy: Boolean) {

                }
            })
        }
    }

    private fun refreshAdapterAndMenu(isCropped: Boolean) {
        setUpAdapter()
        redoAvailable = true
        magicAvailable = isCropped
        // Rebuilds the options menu so it reflects the new redo and magic flags.
        requireActivity().invalidateOptionsMenu()
    }

    private var redoAvailable = false

    private var magicAvailable = true

    private fun shareDeveloperLogs() {
        if (activity != null && context != null) {
            ExportLogsHelper.shareDeveloperMultipleLogs(activity as Activity, context!!)
        }
    }

    /**
     * Returns true when no fields are configured or the current image has no detection entry, and
     * false as soon as any configured field is not detected. Throws if position is outside the
     * file list.
     */
    private fun areFieldsDetectedValid(): Boolean {
        if (!TortavikLensHelper.getSettings().documentFieldsToDetect.isNullOrEmpty()) {
            val currentImage = SessionHelper.getSessionDocuments()?.first()?.files?.get(position)
            val fieldsDetected = SessionHelper.getSessionDocuments()?.first()?.fieldsDetected?.get(currentImage)
            if (!fieldsDetected.isNullOrEmpty()) {
                fieldsDetected.values.forEach {
                    if (!it) return false
                }
            }
        }
        return true
    }

    /*region Buttons*/
    private fun submitOnClick() {
        // field detection
        if (!TortavikLensHelper.getSettings().allowSubmittingDocumentWithoutFields && !areFieldsDetectedValid()) {
            DialogsHelper.showAlert(requireContext(), getString(R.string.tortavik_lens_fields_missing_title), getString(R.string.tortavik_lens_fields_missing_message))
            return
        }

        // Disabling the button before submitting blocks a second tap from starting a duplicate
        // submit.
        if (!binding.btnSubmit.isEnabled()) return
        binding.btnSubmit.isEnabled = false

        showSubmitLoadingState()
        if (showNextButton) {
            // If the first document has no back side yet, the next capture is set to the back
            // side, and likewise for the selfie; finishing the activity returns to capture.
            CheckDetector.setBackSide(!(SessionHelper.getSessionDocuments()?.first()?.hasCheckBackSide ?: false))
            IdentityVerificationHelper.setSelfie(!(SessionHelper.getSessionDocuments()?.first()?.hasSelfie ?: false))
            activity?.finish()
        } else {
            // A final submit clears the back-side and selfie flags so the next session starts from
            // the front.
            CheckDetector.setBackSide(false)
            IdentityVerificationHelper.setSelfie(false)
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context, AnalyticsParams.SOURCE, "btnSubmit")
            // The gallery counter and session timer are reset before submit() runs.
            preferences.setGalleryCounter(0)
            EventDurationTracker.stopTrackingDurationFor(TimedEvent.cameraSessionTime)
            submit()
        }
    }

    private fun isCheckSequenceMode(): Boolean {
        // Looks only at the last session document; a null type compares as not equal, and an empty
        // document list throws.
        return SessionHelper.getSessionDocuments()?.last()?.documentType
            .equals(DocumentType.CHECK.value) && TortavikLensHelper.getSettings().checkSequenceMode
    }

    private fun isPrescriptionBoxOrBottle(): Boolean {
        // The prescription type is stored as an ordinal, so it is compared against the enum
        // ordinals.
        return SessionHelper.getSessionDocuments()?.last()?.documentType
            .equals(DocumentType.PRESCRIPTION_LABEL.value) && (preferences.getLastSelectedPrescriptionType() == PrescriptionType.BOTTLE.ordinal || preferences.getLastSelectedPrescriptionType() == PrescriptionType.BOX.ordinal)
    }

    override fun onCancelBackCheck(): Boolean {
        CheckDetector.setBackSide(false)
        return true
    }

    override fun onCaptureBackCheck(): Boolean {
        // Sets the back-side flag before closing so the camera captures the back of the check
        // next.
        CheckDetector.setBackSide(true)
        activity?.finish()
        return true
    }

    override fun onCaptureBackPrescriptionBox(): Boolean {
        activity?.finish()
        return true
    }

    private fun startNewCaptureSession() {
        // The old session is dropped before a new one starts, and the back-side and selfie flags
        // are cleared so the new session starts from the front.
        preferences.setGalleryCounter(0)
        ExportLogsHelper.appendLog("sessionDropped()", application?.applicationContext)
        ExportLogsHelper.appendLog("showCamera()", application?.applicationContext)
        SessionHelper.dropSession()
        SessionHelper.startNewSession()

        CheckDetector.setBackSide(false)
        IdentityVerificationHelper.setSelfie(false)

        activity?.finish()
    }
}
