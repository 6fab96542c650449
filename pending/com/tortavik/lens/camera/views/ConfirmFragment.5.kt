package com.tortavik.lens.camera.views

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tortavik.lens.R
import com.tortavik.lens.camera.adapter.PhotosAdapter
import com.tortavik.lens.camera.dialogs.BlurDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckCornersDialog
import com.tortavik.lens.camera.dialogs.CheckDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckSideDetectedDialog
import com.tortavik.lens.camera.dialogs.DocumentDetectedDialog
import com.tortavik.lens.camera.dialogs.FaceDetectedDialog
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
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.PrescriptionType
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import java.util.Collections

class ConfirmFragment : BaseContentFragment(), BlurDetectedDialog.BlurDetectionDialogActionsListener, ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener, CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener, CheckCornersDialog.CheckCornersDialogActionsListener, InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener, GlareDetectedDialog.GlareDetectionDialogActionsListener, DocumentDetectedDialog.DocumentDetectionDialogActionsListener, CheckDetectedDialog.CheckDetectionDialogActionsListener, ImageSizeDialog.ImageSizeDialogActionsListener, LCDDetectedDialog.LCDDetectionDialogActionsListener, PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener {
    private lateinit var binding: FragmentCropConfirmLensBinding
    private lateinit var preferences: Preferences
    private lateinit var list: ArrayList<String>
    private var adapter: PhotosAdapter? = null
    private var backPreview = false
    private var showNextButton = false

    private fun setCheckDetected() {
        binding.pageCounter.isVisible = false
        // sessionDocuments must hold at least one document here: last() throws on an empty list,
        // and the safe calls only cover null.
        if (SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.CHECK.value) {
            if (TortavikLensHelper.getSettings().checkSequenceMode) {
                binding.pageCounter.isVisible = true
                // The counter counts files of the first document against two pages. One captured
                // file shows "1/2", and a null document or file list also shows "1/2".
                binding.pageCounter.text = (SessionHelper.sessionDocuments?.first()?.files?.size
                        ?: 1).toString() + "/2"
                // A missing arguments bundle or key counts as false.
                backPreview = arguments?.getBoolean("back_preview", false) ?: false
                if (backPreview) {
                    // Reset before returning, so the next capture is treated as a front side and
                    // the flag and swap below are skipped.
                    CheckDetector.isBackSide = false
                    return
                }
                // Swap the two captured pages of the first document
                if (CheckDetector.isBackSide) SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = true else if (list.size == 2) {
                    SessionHelper.sessionDocuments?.first()?.files?.let { Collections.swap(it, 0, 1) }
                    adapter?.notifyDataSetChanged()
                }
            } else {
                if (CheckDetector.isBackSide) {
                    // The back-side capture is consumed here; clearing the flag keeps the dialog
                    // below from offering another back side.
                    CheckDetector.isBackSide = false
                    return
                }

                // The dialog is offered only after the first page of a check, when one file
                // exists.
                if (TortavikLensHelper.getSettings().checksBackIsOn && SessionHelper.sessionDocuments?.last()?.files?.size == 1) {
                    if (!TortavikLensHelper.getSettings().checkSequenceMode)
                        CheckDetectedDialog().show(requireContext(), childFragmentManager, "check_detected", this as CheckDetectedDialog.CheckDetectionDialogActionsListener)
                }
            }
        }
    }

    private fun setPrescriptionBoxDetected() {
        if (SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.PRESCRIPTION_LABEL.value) {
            // Only the box prescription type gets the dialog.
            if (preferences.lastSelectedPrescriptionType != PrescriptionType.BOX.ordinal) return
            if (SessionHelper.sessionDocuments?.last()?.files?.size == 1) {
                PrescriptionBoxDetectedDialog().show(requireContext(), childFragmentManager, "prescription_box_detected", this as PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener)
            }
        }
    }

    private fun setFaceDetected() {
        if (TortavikLensHelper.getSettings().identityVerificationIsOn) {
            binding.bottom.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.tortavik_lens_identity_verification_confirm_bottom_background))
            val submitColor = if (showNextButton)
                ColorHelper.colorStringFromResId(requireContext(), R.color.tortavik_lens_identity_verification_next_button_color)
            else ColorHelper.colorStringFromResId(requireContext(), R.color.tortavik_lens_identity_verification_submit_button_color)
            // The same color is written to fill and border for light and dark themes, so the
            // button looks the same in both.
            TortavikLensHelper.getSettings().submitButtonBackgroundColor = submitColor
            TortavikLensHelper.getSettings().submitButtonBackgroundColorDark = submitColor
            TortavikLensHelper.getSettings().submitButtonBorderColor = submitColor
            TortavikLensHelper.getSettings().submitButtonBorderColorDark = submitColor
            binding.pageCounter.isVisible = true
            binding.pageCounter.setBackgroundResource(R.drawable.background_page_counter_tortavik_lens_white)
            binding.pageCounter.setTextColor(ContextCompat.getColor(requireContext(), R.color.tortavik_lens_md_black_1000))
            binding.pageCounter.text = (SessionHelper.sessionDocuments?.first()?.files?.size
                    ?: 1).toString() + "/2"
            backPreview = arguments?.getBoolean("back_preview", false) ?: false
            if (backPreview) {
                // Cleared so the next capture is not taken as a selfie.
                IdentityVerificationHelper.isSelfie = false
                return
            }
            // Swap the two captured pages of the first document
            if (IdentityVerificationHelper.isSelfie) SessionHelper.sessionDocuments?.first()?.hasSelfie = true else if (list.size == 2) {
                SessionHelper.sessionDocuments?.first()?.files?.let { Collections.swap(it, 0, 1) }
                adapter?.notifyDataSetChanged()
            }
            // Face detection runs only on a single captured page.
            if (list.isEmpty()) return
            if (list.size > 1) return
            val file = FilesHelper.getFileByName(requireContext(), list.last())
            // A null bitmap means no face was found. The dialog action removes that page and
            // closes the activity.
            IdentityVerificationHelper.detectFace(file) { bitmap: Bitmap? ->
                if (bitmap == null) {
                    FaceDetectedDialog().show(requireContext(), childFragmentManager, "face_detected") {
                        // Bundle.getInt returns 0 for a missing key, so without "pos" the first
                        // item is the one removed.
                        arguments?.getInt("pos")?.let { pos: Int ->
                            val item = adapter?.getItemByPosition(pos)
                            if (item != null && item.isNotEmpty()) onItemInteraction.onDelete(pos, item)
                        }
                        activity?.finish()
                    }
                }
            }
        }
    }

    private fun setUpImageSize() {
        if (list.isEmpty()) return
        val context = context ?: return
        // An unreadable file decodes to null and skips both size checks.
        val bitmap: Bitmap = BitmapFactory.decodeFile(FilesHelper.getFileByName(context, list.last()).absolutePath) ?: return
        val documentType = SessionHelper.sessionDocuments?.last()?.documentType
        if (TortavikLensHelper.getSettings().validateCheckSize && documentType == DocumentType.CHECK.value) {
            // Checks need at least 820x351. For example, 800x400 fails on width.
            if (bitmap.width < 820 || bitmap.height < 351) {
                InvalidCheckSizeDialog().show(context, childFragmentManager, "image_size", this)
                return
            }
        }
        // A check that met 820x351 also meets 200x300, so at most one dialog shows.
        if (bitmap.width < 200 || bitmap.height < 300) {
            ImageSizeDialog().show(context, childFragmentManager, "image_size", this)
        }
    }
}
