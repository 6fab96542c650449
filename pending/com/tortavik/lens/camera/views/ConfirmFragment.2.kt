package com.tortavik.lens.camera.views

import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import com.tortavik.lens.R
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
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.preferences.Preferences

class ConfirmFragment : BaseContentFragment(), BlurDetectedDialog.BlurDetectionDialogActionsListener,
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

    private var adapter: PhotosAdapter? = null
    internal var position: Int = 0
    private var redoAvailable: Boolean? = false
    internal lateinit var binding: FragmentCropConfirmLensBinding

    private lateinit var list: ArrayList<String>
    private var magicAvailable: Boolean? = true
    private lateinit var preferences: Preferences
    private var backPreview: Boolean = false

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_manual_stitching_counter)
        val menuItemMagic = menu.findItem(R.id.menu_magic)
        val menuItemRedo = menu.findItem(R.id.menu_redo)
        val menuItemLogs = menu.findItem(R.id.menu_logs)

        // Prescription-box and bottle captures hide all four items and return before `list` is
        // read, so the counter, magic, redo and log rules below never apply to them.
        if (isPrescriptionBoxOrBottle()) {
            item.isVisible = false
            menuItemMagic.isVisible = false
            menuItemRedo.isVisible = false
            menuItemLogs.isVisible = false
            return
        }

        if (list.size > 1) {
            item?.isVisible = !isCheckSequenceMode() && !TortavikLensHelper.settings.identityVerificationIsOn
            val color = if (requireContext().isNightModeActive()) {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
            } else {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
            }
            // Counter is one-based. For example, position 0 of a 3-item list shows "1/3", and the
            // span colours the whole string.
            val spannable = SpannableString("${position+1}/${list.size}")

            // If the configured colour string yields null, the title keeps the default text
            // colour.
            color?.let {
                spannable.setSpan(ForegroundColorSpan(it), 0, spannable.length, 0)
            }
            item?.title = spannable
            binding.pageCounter.text = "${position+1}/2"
        } else {
            item?.isVisible = false
        }
        // A null `magicAvailable` or `redoAvailable` skips its block and leaves visibility as it
        // was.
        magicAvailable?.let {
            if (!it) {
                menuItemMagic.isVisible = false
            } else {
                menuItemMagic.isVisible = preferences.geometricCorrection
            }
        }
        redoAvailable?.let {
            if (it) {
                menuItemMagic.isVisible = false
                menuItemRedo.isVisible = true
            } else {
                menuItemMagic.isVisible = true
                menuItemRedo.isVisible = false
            }
        }
        // This runs after both blocks above, so the magic item always ends hidden. Of
        // `redoAvailable`, only its effect on the redo item lasts.
        menuItemMagic.isVisible = false
        when {
            // Secret logs force the logs item on. Otherwise `shareLogsIsOn` decides.
            preferences.isSecretLogsOn -> menuItemLogs.isVisible = true
            else -> menuItemLogs.isVisible = TortavikLensHelper.settings.shareLogsIsOn
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_stitch, R.id.menu_stitch_title -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_DOCUMENT, context, AnalyticsParams.DOCUMENT_QUEUE, adapter?.itemCount.toString())
                adapter?.let {
                    // In check-sequence or identity mode, the packaging limit is never checked and
                    // true is returned. Only a first document with exactly one file sets the
                    // back-side and selfie flags before finishing.
                    if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
                        val doc = SessionHelper.getSessionDocuments()?.first()

                        if (doc?.files?.size == 1) {
                            CheckDetector.backSide = true
                            IdentityVerificationHelper.selfie = true
                            activity?.finish()
                        }
                        return true
                    }
                    // A null `packageMaxScans` counts as 0. Since `itemCount >= 0` always holds,
                    // the alert is then always shown.
                    if (it.itemCount >= (TortavikLensHelper.settings.packageMaxScans ?: 0)) {
                        DialogsHelper.showAlert(requireContext(), "", getString(
                            R.string.tortavik_lens_stitch_package_max_message, TortavikLensHelper.settings.packageMaxScans ?: 0))
                    } else {
                        // The activity finishes before the gallery starts.
                        // `FLAG_ACTIVITY_NEW_TASK` lets the start go ahead from the finishing
                        // activity's context. On the camera path, only a log line is written.
                        activity?.finish()
                        if (preferences.source == "gallery") {
                            ExportLogsHelper.appendLog("showGallery()", application?.applicationContext)
                            preferences.stitchGallery = true
                            val intent = Intent(context, GalleryActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            ExportLogsHelper.appendLog("showCamera()", application?.applicationContext)
                        }
                    }
                }
            }
            R.id.menu_delete -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_REMOVE, context, AnalyticsParams.INDEX, position.toString())
                delete()
            }
            R.id.menu_edit -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_CROP, context, AnalyticsParams.INDEX, position.toString())
                edit()
            }
            R.id.menu_magic -> geometricCorrection()
            R.id.menu_redo -> redoGeometricCorrection()
            R.id.menu_rotate -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_ROTATE, context, AnalyticsParams.INDEX, position.toString())
                rotateDocument()
            }
            R.id.menu_logs -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_SHARE_LOGS, context)
                shareDeveloperLogs()
            }
        }
        // Handled items still return the superclass result, not true.
        return super.onOptionsItemSelected(item)
    }

    private fun loadUI() {
        setUpToolBar()
        setUpBackground()
        setUpPreferences()
        setUpCrop()
        setUpViews()
        setUpMenu()
        setDocumentDetected()
        setUpGlare()
        setUpLCD()
        setUpScreenshot()
        setUpCheckSideDetected()
        setUpCheckCornersDetected()
        setUpImageSize()
        setUpAnalytics()
        setCheckDetected()
        setFaceDetected()
        setPrescriptionBoxDetected()
        initImageProcessor()
        setUpCustomFont()
        setUpFieldsDetected()
    }

    /**
     * With more than one item the count is appended, e.g. 3 items gives "…(3)". With 0 or 1 item
     * the plain label is used. A null adapter leaves the text unchanged.
     */
    private fun checkBottom() {
        adapter?.let {
            val count = it.itemCount
            if (count > 1) {
                val text = getString(R.string.tortavik_lens_stitch_another_photo) + "(" + it.itemCount + ")"
                binding.textViewStitch.text = text
                return
            }
            binding.textViewStitch.text = getString(R.string.tortavik_lens_stitch_another_photo)

        }
    }

    private fun logConfirmFragmentSetUpTime() {
        // A missing argument reads as 0 and is skipped. Milliseconds are divided by 1000.0, so
        // 2500 ms logs 2.5 seconds.
        arguments?.getLong("start_process_time", 0)?.let { setUpTime ->
            if (setUpTime != 0L) {
                val endSetUpTimeStamp = System.currentTimeMillis()
                val timeInSeconds = (endSetUpTimeStamp - setUpTime) / 1000.0
                ExportLogsHelper.appendLog("UI Confirm fragment set up - Finished, time in seconds: ${timeInSeconds.format(1)}",
                    application
                )
                LogHelper.d("PHOTO_PROCESS", "UI Confirm fragment set up - Finished, time in seconds: ${timeInSeconds.format(1)}")
            }
        }
    }

    private fun logOverallProcessingTime() {
        // Same rule as the set-up timer: 0 means no start time was passed.
        arguments?.getLong("start_overall_time", 0)?.let { processingTime ->
            if (processingTime != 0L) {
                val endProcessingTimeStamp = System.currentTimeMillis()
                val timeInSeconds = (endProcessingTimeStamp - processingTime) / 1000.0
                ExportLogsHelper.appendLog("Overall photo processing - Finished, time in seconds: ${timeInSeconds.format(1)}",
                    application
                )
                LogHelper.d("PHOTO_PROCESS", "Overall photo processing - Finished, time in seconds: ${timeInSeconds.format(1)}")
            }
        }
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "submit")
    }

    /**
     * Always consumes back, even when the handlers below do nothing because the adapter, activity
     * or context is null.
     */
    override fun onBack(soft: Boolean): Boolean {
        hideProgress()
        val activity = activity

        if (activity is SubmitActivity) {
            onBackCaptureActivity()
        } else {
            onBackGalleryActivity()
        }

        return true
    }

    private fun onBackCaptureActivity() {
        // `itemCount` here is the adapter itself. A null adapter makes back do nothing.
        adapter?.let { itemCount ->
            if ((!backPreview || !isCheckSequenceMode() || SessionHelper.getSessionDocuments()?.first()?.files?.size != 1) && TortavikLensHelper.settings.clearSessionOnBack) {
                // Same pattern for identity verification. Here the selfie flag is set when the
                // first document has no selfie.
                if ((!backPreview || !TortavikLensHelper.settings.identityVerificationIsOn
                            || SessionHelper.getSessionDocuments()?.first()?.files?.size != 1) && TortavikLensHelper.settings.clearSessionOnBack) {
                    // The confirmation dialog appears only when at least one item exists. With
                    // none, a new session starts at once.
                    if (itemCount.itemCount >= 1) {
                        context?.apply {
                            DialogsHelper.askConfirm(
                                this,
                                getString(R.string.tortavik_lens_dlg_title_cancel_capturing),
                                getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                                R.string.tortavik_lens_cancel_capturing_button_ok, {
                                    AnalyticsHelper.log(
                                        AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_CONFIRM,
                                        this@apply
                                    )

                                    startNewCaptureSession()

                                },
                                R.string.tortavik_lens_cancel_capturing_button_cancel, {
                                    AnalyticsHelper.log(
                                        AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_IGNORE,
                                        this@apply
                                    )
                                }
                            )
                        }
                    } else {
                        startNewCaptureSession()
                    }
                } else {
                    IdentityVerificationHelper.selfie = !(SessionHelper.getSessionDocuments()?.first()?.hasSelfie ?: false)
                    activity?.finish()
                }
            } else {
                CheckDetector.backSide = !(SessionHelper.getSessionDocuments()?.first()?.hasCheckBackSide ?: false)
                activity?.finish()
            }
        }
    }

    private fun onBackGalleryActivity() {
        adapter?.let {
            activity?.let { activityToClose ->
                context?.let { context ->
                    if (it.itemCount >= 1) {

                        // The close-confirmation event is logged when the dialog is shown, before
                        // the user picks an answer.
                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_CLOSE_CONFIRMATION, context)
                        DialogsHelper.askConfirm(
                            context,
                            activityToClose.getString(R.string.tortavik_lens_dlg_title_cancel_capturing),
                            activityToClose.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                            R.string.tortavik_lens_cancel_capturing_button_ok, { onBackGalleryConfirm(activityToClose) },
                            R.string.tortavik_lens_cancel_capturing_button_cancel, { onBackGalleryIgnore(activityToClose) }
                        )
                    } else {
                        // With no items, the activity closes without asking.
                        activityToClose.finish()
                    }
                }
            }
        }
    }
}
