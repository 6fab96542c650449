package com.tortavik.lens.camera.views

import android.os.Bundle
import androidx.core.view.isVisible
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
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings

class ConfirmFragment : BaseContentFragment(),
    BlurDetectedDialog.BlurDetectionDialogActionsListener, ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener,
    CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener, CheckCornersDialog.CheckCornersDialogActionsListener,
    InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener, GlareDetectedDialog.GlareDetectionDialogActionsListener,
    DocumentDetectedDialog.DocumentDetectionDialogActionsListener, CheckDetectedDialog.CheckDetectionDialogActionsListener,
    ImageSizeDialog.ImageSizeDialogActionsListener, LCDDetectedDialog.LCDDetectionDialogActionsListener,
    PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener {

    private lateinit var binding: FragmentCropConfirmLensBinding

    /**
     * Index into the files of the first session document.
     */
    var position: Int = 0
    private var backPreview = false

    private fun setUpFieldsDetected() {
        val settings = TortavikLensHelper.getSettings()
        // When no fields are configured, the view is hidden before any session lookup runs.
        if (settings.documentFieldsToDetect.isNullOrEmpty()) {
            binding.documentFieldStatusView.isVisible = false
            return
        }
        // The file is chosen by this fragment's position within the first session document, and
        // that file is the key into fieldsDetected.
        val file = SessionHelper.sessionDocuments?.first()?.files?.get(position)
        val fieldsDetected = SessionHelper.sessionDocuments?.first()?.fieldsDetected?.get(file)
        // A file with no entry or an empty result hides the status view, the same as having no
        // fields configured.
        if (fieldsDetected == null || fieldsDetected.isEmpty()) {
            binding.documentFieldStatusView.isVisible = false
            return
        }

        // Night mode switches every color below to its Dark setting.
        val isInNightMode = requireContext().isNightModeActive()
        binding.documentFieldStatusView.setFieldStatuses(fieldsDetected)
        // Each color is applied only when its string parses; a null result leaves the view's
        // current color unchanged.
        ColorHelper.colorFromString(if (isInNightMode) settings.documentFieldsBackgroundColorDark else settings.documentFieldsBackgroundColor)?.let { backgroundColor ->
            binding.documentFieldStatusView.setContainerBackgroundColor(backgroundColor)
        }
        ColorHelper.colorFromString(if (isInNightMode) settings.documentMissingFieldsIconColorDark else settings.documentMissingFieldsIconColor)?.let { iconColor ->
            binding.documentFieldStatusView.setIconColorWhenMissing(iconColor)
        }
        ColorHelper.colorFromString(if (isInNightMode) settings.documentFoundFieldsIconColorDark else settings.documentFoundFieldsIconColor)?.let { iconColor ->
            binding.documentFieldStatusView.setIconColorWhenFound(iconColor)
        }
        ColorHelper.colorFromString(if (isInNightMode) settings.documentFieldsTextColorDark else settings.documentFieldsTextColor)?.let { labelTextColor ->
            binding.documentFieldStatusView.setLabelTextColor(labelTextColor)
        }
        binding.documentFieldStatusView.setCornerRadius(settings.documentFieldsUICornerRadius)
    }

    override fun onOkImageSizeClicked() = true

    override fun onCancelBackPrescriptionBox() = true

    override fun onOkGlareDetectionClicked() = true

    companion object {
        /**
         * Generates overloads so Java callers can omit trailing defaulted arguments.
         */
        @JvmOverloads
        fun createConfirmCropFragment(
            position: Int,
            isBlurDetected: Boolean = false,
            isBlurScore: Float = 0.0f,
            isScreenshot: Boolean = false,
            isCheckFrontSide: Boolean = false,
            isCheckBackSide: Boolean = false,
            hasFourCorners: Boolean = true,
            isGlareDetected: Boolean = false,
            isCropped: Boolean = true,
            isForcedCrop: Boolean = false,
            isDocumentDetected: Boolean = true,
            startTimeForOverallProcess: Long = 0,
            startTimeForProcess: Long = 0,
            backPreview: Boolean = false,
        ): ConfirmFragment {
            val fragment = ConfirmFragment()
            val bundle = Bundle()

            // A position of -1 selects the last page of the current session
            val safePosition = if (position == -1) {
                // When no session document exists, this falls back to page 0. Otherwise it is the
                // last index, e.g. a sessionSize of 3 gives position 2.
                SessionHelper.sessionDocuments?.first()?.let { session ->
                    session.sessionSize - 1
                } ?: 0
            } else {
                position
            }

            // These keys are the only link to whatever reads the arguments back, so a key renamed
            // here must be renamed where it is read.
            bundle.putInt("pos", safePosition)
            bundle.putBoolean("blur_detected", isBlurDetected)
            bundle.putFloat("blur_score", isBlurScore)
            bundle.putBoolean("screenshot_detected", isScreenshot)
            bundle.putBoolean("check_front_side_detected", isCheckFrontSide)
            bundle.putBoolean("check_back_side_detected", isCheckBackSide)
            bundle.putBoolean("has_four_corners", hasFourCorners)
            bundle.putBoolean("glare_detected", isGlareDetected)
            bundle.putBoolean("document_detected", isDocumentDetected)
            bundle.putBoolean("is_cropped", isCropped)
            bundle.putBoolean("is_forced_crop", isForcedCrop)
            bundle.putLong("start_overall_time", startTimeForOverallProcess)
            bundle.putLong("start_process_time", startTimeForProcess)
            bundle.putBoolean("back_preview", backPreview)

            fragment.arguments = bundle
            return fragment
        }
    }
}
