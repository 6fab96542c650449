package com.tortavik.lens.camera.views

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
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.PrescriptionType
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences

/**
 * Reads detection results from the fragment arguments and preferences, then shows the matching
 * warning dialogs. It is passed to each dialog as that dialog's action listener.
 */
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

    private var list: ArrayList<String>? = null
    private lateinit var preferences: Preferences

    private fun setUpLCD() {
        val scores = preferences.getLcdScores()
        if (scores != null) {
            // Scores are stored as a bracketed, comma separated list; only the last parsable one counts
            val scoreList = scores.replace("[", "")
                .replace("]", "")
                .split(",")
                .mapNotNull { it.toFloatOrNull() }
            // An empty or unparsable list falls back to 0.0, which never passes the 0.5 threshold.
            // For example, "[0.2, 0.7]" gives a last score of 0.7, which counts as detected.
            val lastScore = if (scoreList.isNotEmpty()) scoreList.last() else 0.0f
            val isDetected = lastScore > 0.5f
            ExportLogsHelper.appendLog("LCD $isDetected lastScore: $lastScore scores: ${preferences.getLcdScores()}")

            // The log line above is still written for gallery imports with the gallery detector
            // off; only the dialog is skipped.
            if (preferences.getScanInternalSource() == "gallery" && !TortavikLensHelper.getSettings().galleryDocumentDetectorIsOn) return

            if (TortavikLensHelper.getSettings().showLCDIsNotAllowed
                && TortavikLensHelper.getSettings().fraudDetectionIsOn
                && isDetected
            ) {
                LCDDetectedDialog().show(requireContext(), childFragmentManager, "lcd_detected", this)
            }
        }
    }

    private fun setUpScreenshot() {
        val isScreenShot = arguments?.getBoolean("screenshot_detected", false) ?: false
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_SCREENSHOT_ALERT_SHOW, context, AnalyticsParams.STATUS,
            if (isScreenShot) "detected" else "not_detected"
        )
        if (isScreenShot && !TortavikLensHelper.getSettings().allowSubmittingScreenshots) {
            ScreenshotDetectedDialog().show(requireContext(), childFragmentManager, "screenshot_detected", this)
        }
    }

    private fun setUpCheckSideDetected() {
        val isBackPreview: Boolean = arguments?.getBoolean("back_preview", false) ?: false
        // The type comes from the last session document. With no session documents it is null and
        // the side check is skipped.
        val documentType: String? = SessionHelper.getSessionDocuments()?.last()?.documentType
        if (TortavikLensHelper.getSettings().validateCheckSides && (documentType == DocumentType.CHECK.value) && !isBackPreview) {
            val isCheckFrontDetected = arguments?.getBoolean("check_front_side_detected", false) ?: false
            val isCheckBackDetected = arguments?.getBoolean("check_back_side_detected", false) ?: false
            // The dialog appears when the side the detector is on was not reported as detected in
            // the arguments.
            if ((CheckDetector.isBackSide() && !isCheckBackDetected) || (!CheckDetector.isBackSide() && !isCheckFrontDetected)) {
                val side = if (CheckDetector.isBackSide()) "back" else "front"
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW, context, AnalyticsParams.STATUS,
                    "check_%s_side_not_detected".format(side)
                )
                CheckSideDetectedDialog().also {
                    it.setBackSide(CheckDetector.isBackSide())
                }.show(requireContext(), childFragmentManager, "check_side_detected", this)
            }
        }
    }

    private fun setUpCheckCornersDetected() {
        val isBackPreview = arguments?.getBoolean("back_preview", false) ?: false
        val documentType = SessionHelper.getSessionDocuments()?.last()?.documentType
        if (TortavikLensHelper.getSettings().validateCheckCorners && documentType == DocumentType.CHECK.value && !isBackPreview) {
            // A missing flag defaults to true, so captures without corner data never raise the
            // corners dialog.
            val hasFourCorners = arguments?.getBoolean("has_four_corners", true) ?: true
            if (!hasFourCorners) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_CORNERS_ALERT_SHOW, context, AnalyticsParams.STATUS,
                    "check_four_corners_not_detected"
                )
                CheckCornersDialog().show(requireContext(), childFragmentManager, "check_corners_detected", this)
            }
        }
    }

    private fun setUpBlur() {
        val isBlurDetected = arguments?.getBoolean("blur_detected", false) ?: false
        val blurScore = arguments?.getFloat("blur_score", 0.0f) ?: 0.0f
        // The blur flag and score are stored before any dialog decision, so they are saved even
        // when no dialog appears.
        preferences.setBlurDetected(isBlurDetected)
        preferences.setBlurScore(blurScore)

        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.STATUS,
            if (isBlurDetected) "detected" else "not_detected"
        )
        if (preferences.getBlurDetection() && isBlurDetected) {
            // The count goes up whenever blur is detected with blur detection on, even if
            // autocapture settings then suppress the dialog.
            preferences.setBlurDialogCount(preferences.getBlurDialogCount() + 1)
            val settings = TortavikLensHelper.getSettings()
            // With autocapture on, the dialog appears only if blur detection in autocapture is
            // enabled. Submitting anyway is allowed if either submit setting is on.
            if (!settings.autoCaptureIsOn || (settings.autoCaptureIsOn && settings.blurDetectionInAutocaptureIsOn)) BlurDetectedDialog().also {
                it.setAllowSubmit(settings.allowSubmitUndetectedDocsIsOn || settings.allowSubmitBlurredDocsIsOn)
            }.show(requireContext(), childFragmentManager, "blur_detected", this)
        }
    }

    private fun setUpGlare() {
        val isGlareDetected = arguments?.getBoolean("glare_detected", false) ?: false
        AnalyticsHelper.log(AnalyticsEvent.SETTINGS_GLARE_DETECTION_CHANGED, context, AnalyticsParams.STATUS,
            if (isGlareDetected) "detected" else "not_detected"
        )
        // The context check keeps requireContext from throwing once the fragment is detached.
        if (isGlareDetected && context != null) {
            if (preferences.getGlareDetection()) {
                GlareDetectedDialog().also {
                    it.setAllowSubmitUndetectedDocsIsOn(TortavikLensHelper.getSettings().allowSubmitUndetectedDocsIsOn)
                }.show(requireContext(), childFragmentManager, "glare_detected", this)
            }
        }
    }

    private fun setDocumentDetected() {
        val allowGallery = preferences.getScanInternalSource() == "gallery" ||
                preferences.getSource() == DocumentSource.GALLERY.toString()
        val allowBrowser = preferences.getScanInternalSource() == "browser" ||
                preferences.getSource() == DocumentSource.FILE.toString()

        // These early returns skip the document detection analytics event as well as the dialog.
        if (allowGallery && !TortavikLensHelper.getSettings().galleryDocumentDetectorIsOn) return
        if (allowBrowser && !TortavikLensHelper.getSettings().browseDocumentDetectorIsOn) return

        val isDocumentDetected = arguments?.getBoolean("document_detected", false) ?: false
        val isForceCrop = arguments?.getBoolean("is_forced_crop", false) ?: false
        val documentType: String? = SessionHelper.getSessionDocuments()?.last()?.documentType
        // The bottle prescription type is matched by its enum ordinal stored in preferences.
        // Bottle labels never get the no-document warning.
        val isBottleLabel = (documentType == DocumentType.PRESCRIPTION_LABEL.value && preferences.getLastSelectedPrescriptionType() == PrescriptionType.BOTTLE.ordinal)

        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_DETECTION_STATUS, context, AnalyticsParams.STATUS,
            if (isDocumentDetected) "detected" else "not_detected"
        )

        if (!isBottleLabel && !isDocumentDetected && TortavikLensHelper.getSettings().showNoDocumentDetectedWarning && !isForceCrop) {
            // The warning is only shown when an auto crop applies to the document's source
            if ((!allowGallery || !TortavikLensHelper.getSettings().autoCropGalleryIsOn)
                && (!allowBrowser || !TortavikLensHelper.getSettings().autoCropBrowserIsOn)
            ) {
                // No auto crop applies here, so only camera captures with auto detect crop enabled
                // get the warning.
                if (preferences.getScanInternalSource() != "camera") return
                if (!preferences.getAutoDocumentDetectCrop()) return
            }
            DocumentDetectedDialog().also {
                it.setAllowSubmitUndetectedDocsIsOn(TortavikLensHelper.getSettings().allowSubmitUndetectedDocsIsOn)
            }.show(requireContext(), childFragmentManager, "document_detected", this)
        } else {
            // The blur check runs only when a document was detected and the check detector is not
            // on the back side. A capture that gets the no-document warning never reaches the blur
            // dialog.
            if (isDocumentDetected && !CheckDetector.isBackSide()) setUpBlur()
        }
    }
}
