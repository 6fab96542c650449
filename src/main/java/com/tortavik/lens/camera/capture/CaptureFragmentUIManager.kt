/*
 * Drives the capture screen's views for CaptureFragment. It reads the fragment's bindings, the
 * Preferences and TortavikLensHelper.settings, and turns them into visibility, colours, crop
 * overlays, guide animations and click handlers. The fragment calls onViewCreated to wire
 * listeners and fill the document-type pickers, then onResume and onPause around each foreground
 * period; onPause removes the delayed runnables that onResume and the guide logic post on a
 * main-looper Handler. Picker selections go through updatePicker or updatePrescriptionPicker into
 * switchDocumentTypes and switchPrescriptionType, which set captureFragment.documentTypeSelected
 * and rebuild the overlay; the capture button later dispatches on that same value. The class also
 * listens to the settings sheet and to face tracking for selfie identity checks, keeping head-turn
 * progress in a shared RectF.
 */
package com.tortavik.lens.camera.capture

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.annotation.StringRes
import androidx.camera.core.CameraSelector
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.tortavik.lens.R
import com.tortavik.lens.camera.capture.CaptureFragment.DocumentTypeUI
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.camera.listener.setOnClickListener
import com.tortavik.lens.camera.views.InfoActivity
import com.tortavik.lens.cpp.FaceTrackingListener
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.customviews.AnimatedInstructionEntry
import com.tortavik.lens.customviews.focusview.FocusView
import com.tortavik.lens.customviews.horizontalPickerView.SliderAdapter
import com.tortavik.lens.customviews.horizontalPickerView.SliderLayoutManager
import com.tortavik.lens.databinding.FragmentCaptureLensBinding
import com.tortavik.lens.databinding.ViewStitchingLensBinding
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageViewHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PrescriptionType
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.events.LensHelpEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.settings.settings.SettingsBottomSheet
import com.tortavik.lens.settings.settings.TortavikLensSettingsListener

import java.util.Locale

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import com.tortavik.lens.helpers.FontHelper

/**
 * Implements TortavikLensSettingsListener so the SettingsBottomSheet opened from the options
 * button can call onSettingsUpdate, onShowGuide and onFileSelectedFromExplorer. Implements
 * FaceTrackingListener because setUpIdentityVerification registers this object with
 * IdentityVerificationHelper.startFaceTracking, which then feeds poses to onFaceDetected and
 * onFaceTrackingLost.
 */
class CaptureFragmentUIManager(
    private val captureFragment: CaptureFragment,
    val preferences: Preferences
) : TortavikLensSettingsListener, FaceTrackingListener {

    /**
     * Both bindings are read from the fragment once, at construction, so the fragment must have
     * inflated them before it creates this manager; a later rebinding in the fragment would not
     * reach these fields.
     */
    private var binding: FragmentCaptureLensBinding = captureFragment.binding
    private var lyStitchingBinding: ViewStitchingLensBinding = captureFragment.lyStitchingBinding
    /**
     * Index of the document type last applied by switchDocumentTypes. The start value of -1
     * differs from every valid index, so the first valid selection always passes the "changed"
     * check there, while reselecting the current index is ignored.
     */
    private var currentPosition = -1
    /**
     * Handler bound to the main looper, so the crop-layout and hide-guide runnables it runs can
     * touch views; onPause removes both runnables so neither fires while the screen is in the
     * background.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set while the "cancel capturing" dialog from updatePicker is open, so further picker
     * callbacks during scrolling do not open a second dialog; both dialog buttons clear it again.
     */
    private var validationExecuted = false
    /**
     * Per-direction head-turn progress for the selfie check: left and right take positive and
     * negative yaw, top and bottom take positive and negative roll. onFaceTrackingLost and
     * setUpIdentityVerification replace it with an empty RectF, so losing the face restarts the
     * sequence.
     */
    private var faceDetectionProgress: RectF = RectF()
    /**
     * Height of the stitching preview after the previous heightAnimation call; it is the base for
     * the next growth delta, and 0 means no stitched image has been shown yet.
     */
    private var previousHeight = 0f
    /**
     * True while showCropLayout(true) is in effect. addCropLayoutView treats it as an override,
     * drawing the crop overlay even when auto-detect cropping or the cropLayoutIsOn setting would
     * otherwise hide it.
     */
    var forceCropLayout = false
    private var frameAnimation: AnimationDrawable? = null
    /**
     * Stored as fields so the exact same Runnable instances can be passed to removeCallbacks; a
     * new lambda at each call site would not match the posted one.
     */
    private val cropLayoutRunnable = Runnable { showCropLayout(true) }
    private val hideGuideAnimationRunnable = Runnable { hideGuideAnimation() }
    /**
     * The crop or OCR overlay currently on screen. addCropLayoutView and addOCRView replace it
     * with a new instance, showCropLayout adjusts its shape and label, and getCropRect reads the
     * crop area from it, so it is null until one of the add methods has run.
     */
    private var focusView: FocusView? = null
    private var isTimerRunning = false
    /**
     * Countdown length for bottle video recording, in milliseconds; 10000 means ten seconds unless
     * videoRecordingStarted replaces it with settings.videoDuration.
     */
    private var startTimeInMillis = 10000L
    private var timeLeftInMillis = startTimeInMillis
    private var countDownTimer: CountDownTimer? = null
    /**
     * Prescription sub-type currently applied. Null means none, which makes switchPrescriptionType
     * and updatePrescriptionPicker treat the next selection as a change.
     */
    private var currentPrescriptionType: PrescriptionType? = null
    /**
     * Created once on first use and kept, so hideGuideAnimation can remove the very listener that
     * attachLottieInstructionSync added to lottieAnimation.
     */
    private var lottieFrameUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    /**
     * Picker setup runs first because it fills captureFragment.documentTypesList, which the picker
     * adapter and later type lookups index into. Selfie mode is cleared so that
     * setUpIdentityVerification in onResume starts in document mode with the back camera.
     */
    fun onViewCreated() {
        setUpHorizontalPicker()
        setUpDetectPreference()
        setUpGalleryIcon()
        setUpView()
        IdentityVerificationHelper.setSelfie(false)
    }

    /**
     * Reapplies the state that can change while paused: stored zoom, torch, gallery counter,
     * hands-free capture look, crop layout and identity-verification mode.
     */
    fun onResume() {
        // Hides the still bitmap that may cover the live preview and shows the detection HUD
        // again.
        binding.cameraPreviewBitmap.visibility = View.GONE
        binding.hud.visibility = View.VISIBLE
        manageZoomLevel()
        setupGalleryCounter()
        // Turns the torch off on resume; updateFlashlightButtons inside checkFlashLight then syncs
        // both flash buttons with the camera's real torch state.
        checkFlashLight(false)
        updateFlashlightButtons()
        // In hands-free mode the progress ring is shown and the capture button gets the plain
        // camera drawable; otherwise the ring is hidden and the white variant is used.
        captureFragment.context?.let { ctx ->
            if (preferences.handsFreeDocumentCapture) {
                binding.autoCaptureProgressBar.visibility = View.VISIBLE
                binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera)
            } else {
                binding.autoCaptureProgressBar.visibility = View.GONE
                binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera_white)
            }
        }
        // Removing the pending runnable first keeps resume/pause cycles from queueing several
        // delayed crop-layout shows.
        handler.removeCallbacks(cropLayoutRunnable)
        showCropLayout(false)
        // cropLayoutShowDelay is in seconds; for example 2.5 becomes 2500 ms, after which
        // cropLayoutRunnable calls showCropLayout(true). With 0 or less nothing is scheduled and
        // the layout stays hidden.
        if (TortavikLensHelper.settings.cropLayoutShowDelay > 0) {
            handler.postDelayed(cropLayoutRunnable, (TortavikLensHelper.settings.cropLayoutShowDelay * 1000).toLong())
        }

        // The retake flag is consumed here, so the forced crop layout applies to one resume after
        // a retake and not to later ones.
        if (preferences.retakeImage && TortavikLensHelper.settings.forceCropLayoutOnRetake) {
            preferences.retakeImage = false
            showCropLayout(true)
        }

        // currentPrescriptionType is cleared first because switchPrescriptionType returns early
        // when the type is unchanged; without this the saved prescription type would not be
        // reapplied and the camera would not be restarted.
        if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL) {
            currentPrescriptionType = null
            switchPrescriptionType(preferences.lastSelectedPrescriptionType)
        }
        // Runs last so that, in identity-verification mode, its visibility choices override the
        // ones made above.
        setUpIdentityVerification()
    }

    fun onPause() {
        handler.removeCallbacks(cropLayoutRunnable)
        handler.removeCallbacks(hideGuideAnimationRunnable)
    }

    /**
     * Switches between the normal capture HUD (show = false) and a full crop overlay (show =
     * true). Both branches start from hideViews, which clears the crop container, guide and
     * stitching views.
     */
    private fun showCropLayout(show: Boolean) {
        val ctx = captureFragment.context ?: return
        hideViews()
        // Restores the normal HUD, the default control-bar background and the powered-by,
        // document-type and zoom views that the crop mode may have hidden.
        if (!show) {
            forceCropLayout = false
            binding.hud.visibility = View.VISIBLE
            binding.top.background = null
            binding.cameraControls.setBackgroundResource(R.color.tortavik_lens_black_alpha)

            binding.checkBottomLabel.visibility = View.GONE
            binding.prescriptionBoxCropLayout.visibility = View.GONE

            checkPoweredByTortavik()
            setUpDocumentTypes()
            checkZoomSetting()
        } else {
            forceCropLayout = true
            binding.rotateCardView.visibility = View.GONE
            binding.hud.visibility = View.GONE
            // Prescription box and bottle put their overlay in prescriptionBoxCropLayout instead
            // of the default cropLayout container and tint the top and bottom bars; other types
            // use the default container through addCropLayoutView().
            if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL
                && (currentPrescriptionType == PrescriptionType.BOX || currentPrescriptionType == PrescriptionType.BOTTLE)
            ) {
                addCropLayoutView(binding.prescriptionBoxCropLayout)
                // Bottle uses the Bottle shape with a fixed aspect ratio of 1.3 and border width
                // 12; box uses a rectangle with the configured cropLayoutAspectRatio.
                if (currentPrescriptionType == PrescriptionType.BOTTLE) {
                    focusView?.shape = FocusView.Shape.Bottle
                    focusView?.aspectRatio = 1.3
                    focusView?.borderWidth = 12
                } else {
                    focusView?.shape = FocusView.Shape.Rectangle
                    focusView?.aspectRatio = TortavikLensHelper.settings.cropLayoutAspectRatio
                    // The label asks for the front side while the first session document has no
                    // pages (sessionSize 0) and for the back side once it has at least one.
                    SessionHelper.sessionDocuments?.first()?.let { doc ->
                        if (doc.sessionSize > 0) {
                            focusView?.setLabel(ctx.getString(R.string.tortavik_lens_prescription_label_back))
                        } else {
                            focusView?.setLabel(ctx.getString(R.string.tortavik_lens_prescription_label_front))
                        }
                    }
                }
                binding.prescriptionBoxCropLayout.visibility = View.VISIBLE

                // The overlay colour gets alpha from cropLayoutOverlayAlpha in the 0..1 range
                // scaled to 0..255; for example 0.5 gives 127 after truncation. If the colour
                // string does not parse, the bars keep their backgrounds.
                val color = ColorHelper.colorFromString(TortavikLensHelper.settings.cropLayoutOverlayColor)
                color?.let {
                    val overlayBackgroundColor = ColorHelper.setAlpha(
                        it,
                        (TortavikLensHelper.settings.cropLayoutOverlayAlpha * 255).toInt()
                    )
                    binding.top.setBackgroundColor(overlayBackgroundColor)
                    binding.cameraControls.setBackgroundColor(overlayBackgroundColor)
                }
            } else {
                addCropLayoutView()
            }

            // In check-sequence mode the bottom label is shown and the powered-by, zoom and
            // document-type views are hidden so the check template is unobstructed.
            if (captureFragment.isCheckSequenceMode()) {
                binding.cameraControls.background = null
                binding.checkBottomLabel.visibility = View.VISIBLE
                binding.poweredBeTortavik.visibility = View.GONE
                binding.zoom.visibility = View.GONE
                binding.recycleViewDocumentTypePicker.visibility = View.GONE
                // With no pages yet, or when the first document has hasCheckBackSide set, the
                // front template is used; otherwise (pages present, hasCheckBackSide false) the
                // back template is shown.
                if (SessionHelper.sessionDocuments?.first()?.sessionSize == 0) {
                    focusView?.setRectangleLayout(R.layout.tortavik_lens_crop_layout_check_front)
                } else if (SessionHelper.sessionDocuments?.first()?.hasCheckBackSide == true) {
                    focusView?.setRectangleLayout(R.layout.tortavik_lens_crop_layout_check_front)
                } else {
                    focusView?.setRectangleLayout(R.layout.tortavik_lens_crop_layout_check_back)
                }
                // Each text and background colour is applied only when its settings string parses;
                // a null result leaves that label's current styling in place.
                ColorHelper.colorFromString(TortavikLensHelper.settings.cropLayoutPrimaryTextColor)?.let { status ->
                    binding.checkSideLabel.setTextColor(status)
                }
                ColorHelper.colorFromString(TortavikLensHelper.settings.cropLayoutSecondaryTextColor)?.let { legend ->
                    binding.checkBottomLabel.setTextColor(legend)
                }
                ColorHelper.colorFromString(TortavikLensHelper.settings.cropLayoutPrimaryTextBackgroundColor)?.let { status ->
                    ViewHelper.setRoundedBackground(binding.checkSideLabel, status, 18f)
                }
                ColorHelper.colorFromString(TortavikLensHelper.settings.cropLayoutSecondaryTextBackgroundColor)?.let { legend ->
                    ViewHelper.setRoundedBackground(binding.checkBottomLabel, legend, 18f)
                }
            }
        }
    }

    /**
     * The counter is taken from the first session document's sessionSize, or 0 when there is no
     * session, and then drives the counter label, the thumbnail preview and which flash button
     * size is shown.
     */
    internal fun setupGalleryCounter() {
        preferences.galleryCounter = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 0
        updateGalleryCounterLabel()
        updateBackPreviewVisibilityAndLoadImage()
        updateFlashlightButtons()
    }

    /**
     * The counter badge depends on showStitchCounterNumber alone; its text is refreshed even when
     * hidden, so it is correct when later shown.
     */
    private fun updateGalleryCounterLabel() {
        binding.backPreviewCounterPhotosContainer.visibility =
            if (TortavikLensHelper.settings.showStitchCounterNumber) View.VISIBLE else View.GONE
        binding.tvBackPreviewCounterLabel.text = preferences.galleryCounter.toString()
    }

    /**
     * The thumbnail frame needs both a positive counter and showStitchPreview, but the image is
     * loaded whenever the counter is positive, even if the frame stays hidden.
     */
    private fun updateBackPreviewVisibilityAndLoadImage() {
        binding.frameBackPreview.visibility =
            if (preferences.galleryCounter > 0 && TortavikLensHelper.settings.showStitchPreview) View.VISIBLE else View.GONE

        if (preferences.galleryCounter > 0) {
            loadImageToBackPreview()
        }
    }

    /**
     * Shows the first file of the first session document as the thumbnail. It returns silently if
     * the context, session, file list or first name is missing, and skips loading when the name
     * does not resolve to an existing regular file.
     */
    private fun loadImageToBackPreview() {
        val ctx = captureFragment.context ?: return
        val fileNames = SessionHelper.sessionDocuments?.firstOrNull()?.files ?: return
        val fileName = fileNames.firstOrNull() ?: return
        val file = FilesHelper.getFileByName(ctx, fileName)
        if (file.isFile) {
            ImageViewHelper.loadImage(ctx, binding.btnCircleBackPreview, file)
        }
    }

    /**
     * Applies the stored zoom to the camera immediately. The selector update is posted to btnZoom
     * so it runs after layout, when zoomOption1x has a measured width for the pill position.
     */
    private fun manageZoomLevel() {
        val currentZoomLevel = preferences.zoomLevel
        captureFragment.cameraManager.zoomCamera(currentZoomLevel)
        binding.btnZoom.post { updateZoomSelectorUi(currentZoomLevel, animate = false) }
    }

    /**
     * The HUD stays INVISIBLE rather than GONE when detection is off, so the views around it keep
     * their layout positions.
     */
    private fun setUpDetectPreference() {
        captureFragment.context?.let {
            val shouldDetect = preferences.detect
            binding.hud.visibility = if (shouldDetect) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * With galleryIcon off, the round button shows the user's last photo when GalleryHelper finds
     * one; otherwise, and whenever galleryIcon is on, the plain gallery button is shown instead.
     */
    private fun setUpGalleryIcon() {
        val ctx = captureFragment.context ?: return

        if (TortavikLensHelper.settings.galleryIcon) {
            binding.btnGallery.visibility = View.VISIBLE
            binding.btnCircleGallery.visibility = View.INVISIBLE
        } else {
            val lastImageTakenByUser = GalleryHelper.getLastImageTakenByUser(ctx)
            if (lastImageTakenByUser != null) {
                binding.btnGallery.visibility = View.INVISIBLE
                binding.btnCircleGallery.visibility = View.VISIBLE
                binding.imageCircleGallery.setImageBitmap(lastImageTakenByUser)
            } else {
                binding.btnGallery.visibility = View.VISIBLE
                binding.btnCircleGallery.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Called from onViewCreated and again from onSettingsUpdate, so each step must be safe to
     * repeat: listeners are replaced and visibility is recomputed from current settings.
     * checkTopRightButton runs before checkBrowseButton because checkBrowseButton keeps browseIcon
     * visible if checkInfoView just made it so.
     */
    private fun setUpView() {
        setUpCaptureButton()
        setUpDocumentTypes()
        setUpFlashLightButtons()
        setUpGalleryButtons()
        setUpCancelButton()
        setUpBottomOptions()
        setUpZoomButton()
        setUpSwitchCameraButton()
        setUpCustomFont()
        checkGallerySetting()
        checkHandsFree()
        updateFlashlightButtons()
        checkZoomSetting()
        checkPoweredByTortavik()
        checkTopRightButton()
        setUpInfoViewOptions()
        checkBrowseButton()
        setUpCameraInfoView()
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    /**
     * Shows the animated guide for the selected document type at most settings-limited times per
     * type, counting in Preferences. force = true, used by onShowGuide, skips the limit and leaves
     * the counter unchanged. Types other than receipt, long receipt and prescription label show
     * nothing.
     */
    private fun setUpGuideAnimation(force: Boolean = false) {
        captureFragment.context ?: return
        binding.closeAnimation.setOnClickListener {
            hideGuideAnimation()
        }
        val currentDocType = captureFragment.documentTypeSelected
        when (currentDocType) {
            // With showGuideShortCounter set to 3, for example, the receipt guide appears on the
            // first three selections, because the check uses >= before the increment.
            CaptureFragment.DocumentTypeUI.RECEIPT -> {
                if (!force &&
                    preferences.guideCounterReceipt >= TortavikLensHelper.settings.showGuideShortCounter
                ) {
                    return
                }
                showGuideAnimation()
                if (!force) {
                    preferences.guideCounterReceipt++
                }
                // Posted to the handler so the animation is set up after the layout made visible
                // by showGuideAnimation; the scale values enlarge the animation inside its view.
                handler.post {
                    binding.lottieAnimation.visibility = View.VISIBLE
                    binding.lottieAnimation.scaleX = 1.5f
                    binding.lottieAnimation.scaleY = 1.5f
                    binding.lottieAnimation.setAnimation(R.raw.receipt_animation)
                    attachLottieInstructionSync(CaptureFragment.DocumentTypeUI.RECEIPT)
                }
            }

            CaptureFragment.DocumentTypeUI.LONG_RECEIPT -> {
                // Once the long-receipt guide limit is reached, the stitching layout is shown
                // directly, because the guide path would otherwise bring it back through
                // hideGuideAnimation.
                if (!force && preferences.guideCounterLongReceipt >= TortavikLensHelper.settings.showGuideCounter) {
                    showStitchingLayout()
                    return
                }
                showGuideAnimation()
                if (!force) {
                    preferences.guideCounterLongReceipt++
                }
                handler.post {
                    binding.lottieAnimation.visibility = View.VISIBLE
                    binding.lottieAnimation.scaleX = 1.4f
                    binding.lottieAnimation.scaleY = 1.4f
                    binding.lottieAnimation.setAnimation(R.raw.long_receipt_animation)
                    attachLottieInstructionSync(CaptureFragment.DocumentTypeUI.LONG_RECEIPT)
                }
            }

            // Box and bottle keep separate counters against the same
            // showPrescriptionLabelGuideCounter limit; the counter is incremented inside the
            // posted block, after the animation for that sub-type is set.
            CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL -> {
                val counter = TortavikLensHelper.settings.showPrescriptionLabelGuideCounter
                if (!force && (currentPrescriptionType == PrescriptionType.BOX && preferences.guideCounterPrescriptionBox >= counter ||
                            currentPrescriptionType == PrescriptionType.BOTTLE && preferences.guideCounterPrescriptionBottle >= counter)
                ) {
                    return
                }
                showGuideAnimation()
                handler.post {
                    binding.lottieAnimation.visibility = View.VISIBLE
                    when (currentPrescriptionType) {
                        PrescriptionType.BOX -> {
                            binding.lottieAnimation.setAnimation(R.raw.prescription_box_animation)
                            if (!force) {
                                preferences.guideCounterPrescriptionBox++
                            }
                        }

                        PrescriptionType.BOTTLE -> {
                            binding.lottieAnimation.setAnimation(R.raw.prescription_bottle_animation)
                            if (!force) {
                                preferences.guideCounterPrescriptionBottle++
                            }
                        }

                        else -> {}
                    }
                    // This branch also schedules automatic hiding after animationDisplayDuration
                    // seconds; for example 4 gives 4000 ms. Removing the previous callback first
                    // keeps a single pending hide. A value of 0 or less leaves the guide up until
                    // closed.
                    handler.removeCallbacks(hideGuideAnimationRunnable)
                    if (TortavikLensHelper.settings.animationDisplayDuration > 0) {
                        handler.postDelayed(hideGuideAnimationRunnable, (TortavikLensHelper.settings.animationDisplayDuration * 1000).toLong())
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Stitching views are hidden while the guide plays so the two overlays do not stack.
     */
    private fun showGuideAnimation() {
        binding.tourAnimationLayout.visibility = View.VISIBLE
        hideStitchingLayout()
    }

    /**
     * Tears down the guide and detaches the frame listener so the instruction view stops following
     * the animation. For LONG_RECEIPT it brings back the stitching layout hidden by
     * showGuideAnimation; for other types the stitching layout stays hidden.
     */
    private fun hideGuideAnimation() {
        binding.tourAnimationLayout.visibility = View.GONE
        binding.lottieAnimation.visibility = View.GONE
        lottieFrameUpdateListener?.let { binding.lottieAnimation.removeUpdateListener(it) }
        binding.animatedInstructionView.visibility = View.GONE
        if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.LONG_RECEIPT) {
            showStitchingLayout()
        } else {
            hideStitchingLayout()
        }
        frameAnimation?.let {
            if (it.isRunning) {
                it.stop()
            }
        }
        handler.removeCallbacks(hideGuideAnimationRunnable)
    }

    /**
     * Returns the timed captions shown under the guide animation. The number pairs are in the same
     * frame units that attachLottieInstructionSync passes to updateFrame from
     * lottieAnimation.frame, so they have to match the frame numbering of receipt_animation and
     * long_receipt_animation. Other types, or a missing context, get an empty list.
     */
    private fun getInstructionEntriesForGuide(documentType: CaptureFragment.DocumentTypeUI): List<AnimatedInstructionEntry> {
        val ctx = captureFragment.context ?: return emptyList()
        return when (documentType) {
            CaptureFragment.DocumentTypeUI.RECEIPT -> listOf(
                AnimatedInstructionEntry(5, 115,
                    ctx.getString(R.string.tortavik_lens_instruction_flatten_receipt)),
                AnimatedInstructionEntry(120, 205,
                    ctx.getString(R.string.tortavik_lens_instruction_show_entire_receipt)),
                AnimatedInstructionEntry(210, 320,
                    ctx.getString(R.string.tortavik_lens_instruction_ensure_data_visibility)),
                AnimatedInstructionEntry(325, 415,
                    ctx.getString(R.string.tortavik_lens_instruction_tap_capture))
            )
            CaptureFragment.DocumentTypeUI.LONG_RECEIPT -> listOf(
                AnimatedInstructionEntry(7, 18,
                    ctx.getString(R.string.tortavik_lens_instruction_put_receipt_flat)),
                AnimatedInstructionEntry(20, 78,
                    ctx.getString(R.string.tortavik_lens_instruction_aim_camera_at_receipt)),
                AnimatedInstructionEntry(82, 94,
                    ctx.getString(R.string.tortavik_lens_instruction_highlight_box_will_appear)),
                AnimatedInstructionEntry(96, 145,
                    ctx.getString(R.string.tortavik_lens_instruction_tap_capture_button)),
                AnimatedInstructionEntry(149, 194,
                    ctx.getString(R.string.tortavik_lens_instruction_slowly_move_camera_down)),
                AnimatedInstructionEntry(196, 218,
                    ctx.getString(R.string.tortavik_lens_instruction_tap_capture_to_finish))
            )
            else -> emptyList()
        }
    }

    /**
     * With no entries (no context, or a type without captions) it returns before showing the
     * instruction view or adding a listener.
     */
    private fun attachLottieInstructionSync(documentType: CaptureFragment.DocumentTypeUI) {
        val entries = getInstructionEntriesForGuide(documentType)
        if (entries.isEmpty()) return
        binding.animatedInstructionView.setEntries(entries)
        binding.animatedInstructionView.visibility = View.VISIBLE
        // The listener is built once and reused; each call adds it to lottieAnimation, and
        // hideGuideAnimation removes it by the same reference.
        if (lottieFrameUpdateListener == null) {
            lottieFrameUpdateListener = ValueAnimator.AnimatorUpdateListener {
                binding.animatedInstructionView.updateFrame(binding.lottieAnimation.frame)
            }
        }
        lottieFrameUpdateListener?.let { binding.lottieAnimation.addAnimatorUpdateListener(it) }
    }

    /**
     * The button is made visible when switchCameraIsOn is set but is not hidden here when the
     * setting is off; the click listener is registered in both cases.
     */
    private fun setUpSwitchCameraButton() {
        if (TortavikLensHelper.settings.switchCameraIsOn) {
            binding.switchCamera.visibility = View.VISIBLE
        }
        binding.switchCamera.setOnClickListener {
            captureFragment.cameraManager.switchCamera()
        }
    }

    private fun isNightMode(): Boolean {
        val ctx = captureFragment.context ?: return false
        return ctx.isNightModeActive()
    }

    /**
     * Both timestamps are reset at the moment of the tap, before the capture route is chosen, so
     * processing-time measurements start from the user action. The guide is hidden first so it
     * does not cover the preview during capture.
     */
    private fun setUpCaptureButton() {
        binding.btnCapture.setOnClickListener(1000) {
            hideGuideAnimation()
            captureFragment.startTimeForOverallProcess = System.currentTimeMillis()
            captureFragment.startTimeForProcess = System.currentTimeMillis()
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_CAPTURE,
                captureFragment.context,
                AnalyticsParams.SOURCE,
                "capture_button"
            )
            ExportLogsHelper.appendLog("Capture button clicked")
            checkCaptureDocumentType()
        }
    }

    /**
     * Restores the selected type from lastSelectedDocumentType, an index into
     * captureFragment.documentTypesList. The label at that index is looked up in this
     * label-to-type map; an unknown label falls back to RECEIPT. An invalid index throws, is
     * logged, and the first map entry is used, which is LONG_RECEIPT because mapOf keeps insertion
     * order.
     */
    fun checkSelectedDocumentType() {
        val documentTypesMap = captureFragment.run {
            mapOf(
                getString(R.string.tortavik_lens_long_receipt_label) to DocumentTypeUI.LONG_RECEIPT,
                getString(R.string.tortavik_lens_receipt_label) to DocumentTypeUI.RECEIPT,
                getString(R.string.tortavik_lens_bill_label) to DocumentTypeUI.BILL,
                getString(R.string.tortavik_lens_other_label) to DocumentTypeUI.OTHER,
                getString(R.string.tortavik_lens_any_document_label) to DocumentTypeUI.ANY_DOCUMENT,
                getString(R.string.tortavik_lens_credit_card_label) to DocumentTypeUI.CREDIT_CARD,
                getString(R.string.tortavik_lens_business_card_label) to DocumentTypeUI.BUSINESS_CARD,
                getString(R.string.tortavik_lens_check_label) to DocumentTypeUI.CHECK,
                getString(R.string.tortavik_lens_code_label) to DocumentTypeUI.CODE,
                getString(R.string.tortavik_lens_w2_label) to DocumentTypeUI.W2,
                getString(R.string.tortavik_lens_w9_label) to DocumentTypeUI.W9,
                getString(R.string.tortavik_lens_bank_statements_label) to DocumentTypeUI.BANK_STATEMENT,
                getString(R.string.tortavik_lens_barcode_label) to DocumentTypeUI.BARCODE,
                getString(R.string.tortavik_lens_insurance_card_label) to DocumentTypeUI.INSURANCE_CARD,
                getString(R.string.tortavik_lens_passport_label) to DocumentTypeUI.PASSPORT,
                getString(R.string.tortavik_lens_driver_license_label) to DocumentTypeUI.DRIVER_LICENSE,
                getString(R.string.tortavik_lens_nutrition_facts_label) to DocumentTypeUI.NUTRITION_FACT,
                getString(R.string.tortavik_lens_shipping_label_label) to DocumentTypeUI.SHIPPING_LABEL,
                getString(R.string.tortavik_lens_prescription_label_label) to DocumentTypeUI.PRESCRIPTION_LABEL
            )
        }

        try {
            captureFragment.documentTypeSelected =
                documentTypesMap[captureFragment.documentTypesList[captureFragment.preferences.lastSelectedDocumentType]]
                    ?: DocumentTypeUI.RECEIPT
        } catch (e: Exception) {
            LogHelper.e(TRACK_CAMERA, "lastSelectedDocumentType invalid", e)
            captureFragment.documentTypeSelected = documentTypesMap.entries.iterator().next().value
        }
    }

    /**
     * When document types are hidden, the picker is INVISIBLE (keeps its layout space) for most
     * types but GONE (frees the space) for PRESCRIPTION_LABEL; hideDocumentTypesLayout applies the
     * same rule.
     */
    fun setUpDocumentTypes() {
        if (TortavikLensHelper.settings.showDocumentTypes) {
            binding.recycleViewDocumentTypePicker.visibility = View.VISIBLE
        } else {
            if (captureFragment.documentTypeSelected != CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL) {
                binding.recycleViewDocumentTypePicker.visibility = View.INVISIBLE
            } else {
                binding.recycleViewDocumentTypePicker.visibility = View.GONE
            }
        }
    }

    /**
     * There are two flash controls, large and small; each frame logs analytics and forwards the
     * tap to its inner toggle through performClick, and the toggle flips the torch from the
     * camera's current state.
     */
    private fun setUpFlashLightButtons() {
        binding.chkFlashlight.setOnClickListener(500) {
            checkFlashLight(!captureFragment.cameraManager.isTorchOn)
        }
        binding.flFlashlight.setOnClickListener {
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_FLASH,
                captureFragment.context,
                AnalyticsParams.SOURCE,
                "flashButton"
            )
            binding.chkFlashlight.performClick()
        }
        binding.chkFlashlightSmall.setOnClickListener(500) {
            checkFlashLight(!captureFragment.cameraManager.isTorchOn)
        }
        binding.flashlightSmall.setOnClickListener {
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_FLASH,
                captureFragment.context,
                AnalyticsParams.SOURCE,
                "flashButton"
            )
            binding.chkFlashlightSmall.performClick()
        }
        // Tapping the stitched-page thumbnail hands the session to
        // checkAutoSubmitDocumentOnCapture with a fixed set of flags.
        binding.frameBackPreview.setOnClickListener {
            captureFragment.checkAutoSubmitDocumentOnCapture(
                Pair(false, 0f),
                false,
                false,
                false,
                true,
                false,
                false,
                true,
                true
            )
        }
    }

    private fun setUpGalleryButtons() {
        binding.btnGallery.setOnClickListener(500) {
            showGalleryView()
        }

        binding.btnCircleGallery.setOnClickListener(500) {
            showGalleryView()
        }
    }

    /**
     * Both gallery buttons are disabled before the picker is launched through
     * pickMediaResultLauncher; nothing in this class enables them again.
     */
    private fun showGalleryView() {
        binding.btnGallery.isEnabled = false
        binding.btnCircleGallery.isEnabled = false
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_GALLERY_OPEN,
            captureFragment.context,
            AnalyticsParams.SOURCE,
            "galleryButton"
        )
        GalleryHelper.requestGallery(captureFragment, captureFragment.pickMediaResultLauncher)
    }

    /**
     * If at least one page is in the session, the user must confirm before the pages are dropped;
     * with a missing context no dialog appears and nothing happens. With no pages the screen
     * closes at once.
     */
    fun closeCaptureFragment() {
        if (preferences.galleryCounter >= 1) {
            captureFragment.context?.let { context ->
                val dialogTitle = context.getString(R.string.tortavik_lens_dlg_title_cancel_capturing)
                DialogsHelper.askConfirm(
                    context,
                    dialogTitle,
                    context.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                    R.string.tortavik_lens_cancel_capturing_button_ok,
                    {
                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_CONFIRM, context)
                        onBackCaptureActivity()
                    },
                    R.string.tortavik_lens_cancel_capturing_button_cancel,
                    {
                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_IGNORE, context)
                    }
                )
            }
        } else {
            onBackCaptureActivity()
        }
    }

    private fun setUpCancelButton() {
        binding.cancel.setOnClickListener(500) {
            closeCaptureFragment()
        }
    }

    /**
     * Order matters: the counter is reset and the session dropped before the activity finishes, so
     * a new capture screen does not start with stale pages.
     */
    private fun onBackCaptureActivity() {
        preferences.galleryCounter = 0
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_CLOSE,
            captureFragment.context,
            AnalyticsParams.SOURCE,
            "closeButton"
        )
        SessionHelper.dropSession()
        captureFragment.activity?.finish()
    }

    /**
     * The sheet gets the fragment as its settings contract and this manager as its listener; if
     * the activity is gone there is no fragment manager and the sheet is not shown.
     */
    private fun setUpBottomOptions() {
        binding.options.setOnClickListener(1000) {
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_MENU_OPEN,
                captureFragment.activity
            )
            val bottomSheet = SettingsBottomSheet()
            bottomSheet.settingsContract = captureFragment
            bottomSheet.onSettingsListener = this
            val fragmentManager = captureFragment.activity?.supportFragmentManager
            if (fragmentManager != null) {
                bottomSheet.show(fragmentManager, "BottomSheetFragment")
            }
        }
    }

    private fun setUpInfoViewOptions() {
        binding.browseIcon.setOnClickListener(500) {
            captureFragment.openBrowserOption()
        }
        // In React Native hosts the tap is posted on EventBus as a LensWombatUpdateEvent whose
        // JSON carries the OPEN status and INFO_BUTTON message; otherwise InfoActivity is started.
        binding.infoView.setOnClickListener(500) {
            if (TortavikLensHelper.settings.isReactNative) {
                EventBus.getDefault().post(
                    LensWombatUpdateEvent(
                        JSONObject().apply {
                            put(WOMBAT_INFO_STATUS, OPEN)
                            put(WOMBAT_INFO_MESSAGE, INFO_BUTTON)
                        }
                    )
                )
            } else {
                val intent = Intent(captureFragment.activity, InfoActivity::class.java)
                captureFragment.startActivity(intent)
            }
        }
    }

    /**
     * Saves the level first so onResume's manageZoomLevel restores it, then zooms the camera and
     * slides the selector pill.
     */
    private fun applyZoom(zoomLevel: Float) {
        preferences.zoomLevel = zoomLevel
        captureFragment.cameraManager.zoomCamera(zoomLevel)
        updateZoomSelectorUi(zoomLevel, animate = true)
    }

    /**
     * The selector has two levels: 1x acts only when zoomed above ZOOM_MIN_VALUE, and 2x acts only
     * when at or below it, so repeated taps on the active option do nothing.
     */
    private fun setUpZoomButton() {
        binding.zoomOption1x.setOnClickListener {
            if (preferences.zoomLevel > ZOOM_MIN_VALUE) applyZoom(ZOOM_MIN_VALUE)
        }
        binding.zoomOption2x.setOnClickListener {
            if (preferences.zoomLevel <= ZOOM_MIN_VALUE) applyZoom(2f)
        }
        binding.btnZoom.post { updateZoomSelectorUi(preferences.zoomLevel, animate = false) }
    }

    /**
     * The pill slides under the active option: at 1x it sits at translation 0, at 2x it moves
     * right by the width of the 1x option. The option under the pill gets the black text colour
     * and the other one white. Before layout the width is 0, so 52 dp is used; at a density of 3
     * that is 156 px.
     */
    private fun updateZoomSelectorUi(zoomLevel: Float, animate: Boolean) {
        val ctx = captureFragment.context ?: return
        val show2x = zoomLevel > ZOOM_MIN_VALUE
        val activeColor = ContextCompat.getColor(ctx, R.color.tortavik_lens_white)
        val inactiveColor = ContextCompat.getColor(ctx, R.color.tortavik_lens_md_black_1000)

        binding.zoomOption1x.setTextColor(if (show2x) activeColor else inactiveColor)
        binding.zoomOption2x.setTextColor(if (show2x) inactiveColor else activeColor)

        val pill = binding.zoomSelectionPill
        val widthPx = binding.zoomOption1x.width.takeIf { it > 0 }?.toFloat()
            ?: (52f * ctx.resources.displayMetrics.density)
        val targetX = if (show2x) widthPx else 0f

        if (animate) {
            // Cancelling the running animation first keeps a fast second tap from leaving the pill
            // at the first target.
            pill.animate().cancel()
            pill.animate()
                .translationX(targetX)
                .setDuration(220)
                .setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            pill.animate().cancel()
            pill.translationX = targetX
        }
    }

    /**
     * At most one top-right control is shown, in this priority: the options menu, then the help
     * button, then the info view chosen by checkInfoView. All three are hidden first so a settings
     * change cannot leave two visible.
     */
    private fun checkTopRightButton() {
        binding.options.visibility = View.GONE
        binding.infoView.visibility = View.GONE
        binding.helpButton.visibility = View.GONE

        if (TortavikLensHelper.settings.moreMenuIsOn) {
            binding.options.visibility = View.VISIBLE
        } else if (TortavikLensHelper.settings.showHelpButton) {
            binding.helpButton.visibility = View.VISIBLE
            binding.helpButton.setOnClickListener {
                EventBus.getDefault().post(LensHelpEvent(captureFragment))
            }
        } else {
            checkInfoView()
        }
    }

    /**
     * Any non-null showInfoButton value enables the info and browse icons and switches the cancel
     * icon; hideInfoButtonViews then applies the OTHER-type overrides.
     */
    private fun checkInfoView() {
        if (TortavikLensHelper.settings.showInfoButton != null) {
            binding.infoView.visibility = View.VISIBLE
            binding.browseIcon.visibility = View.VISIBLE
            binding.cancel.setImageResource(R.drawable.ic_tortavik_lens_xmark)
            hideInfoButtonViews()
        } else {
            binding.infoView.visibility = View.GONE
            binding.browseIcon.visibility = View.GONE
        }
    }

    /**
     * The browse icon stays visible if checkInfoView already made it so, even when
     * showBrowserButton is off.
     */
    private fun checkBrowseButton() {
        binding.browseIcon.visibility = if (TortavikLensHelper.settings.showBrowserButton
            || binding.browseIcon.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE
    }

    private fun checkGallerySetting() {
        if (TortavikLensHelper.settings.galleryIsOn) {
            binding.flGallery.visibility = View.VISIBLE
        } else {
            binding.flGallery.visibility = View.INVISIBLE
        }
    }

    /**
     * The analytics event is logged at each call with hands-free on, including calls from
     * onSettingsUpdate.
     */
    private fun checkHandsFree() {
        captureFragment.context ?: return
        if (preferences.handsFreeDocumentCapture) {
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_AUTO_CAPTURE_START, captureFragment.context)
            startAutoCaptureAnimation()
        } else {
            stopAutoCaptureAnimation()
        }
    }

    private fun checkZoomSetting() {
        if (TortavikLensHelper.settings.zoomIsOn) {
            binding.zoom.visibility = View.VISIBLE
        } else {
            binding.zoom.visibility = View.INVISIBLE
        }
    }

    /**
     * The label is shown per preference; its click opens a fixed web page through an ACTION_VIEW
     * intent.
     */
    private fun checkPoweredByTortavik() {
        binding.poweredBeTortavik.visibility = if (preferences.showPoweredByTortavik)
            View.VISIBLE else View.GONE
        binding.poweredBeTortavik.setOnClickListener(500) {
            val i = Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse("https://www.scanner-vendor.example/lens/mobile-document-scanner/?utm_source=lens&utm_id=poweredby&ref=poweredby")
            captureFragment.startActivity(i)
        }
    }

    /**
     * Resets the ring to 0 and starts the rotate animation; updateAutoCaptureProgress then fills
     * it.
     */
    private fun startAutoCaptureAnimation() {
        val context = captureFragment.context ?: return
        binding.autoCaptureProgressBar.visibility = View.VISIBLE
        binding.autoCaptureProgressBar.progress = 0

        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_rotate)
        binding.autoCaptureProgressBar.startAnimation(rotateAnimation)
    }

    private fun stopAutoCaptureAnimation() {
        binding.autoCaptureProgressBar.clearAnimation()
        binding.autoCaptureProgressBar.visibility = View.INVISIBLE
    }

    /**
     * Flash controls are hidden when automatic light detection is on or the camera has no flash
     * unit; otherwise the large or small control is chosen from the gallery counter.
     */
    private fun updateFlashlightButtons() {
        captureFragment.context ?: return
        if (preferences.autoLightDetection || !captureFragment.cameraManager.hasFlashUnit) {
            hideFlashlight()
        } else {
            updateFlashlightVisibilityBasedOnGalleryCounter()
        }
    }

    private fun hideFlashlight() {
        binding.flFlashlight.visibility = View.GONE
        binding.flashlightSmall.visibility = View.GONE
    }

    /**
     * The large flash control is shown before the first page and the small one once at least one
     * page exists; both are restyled from the torch state afterwards.
     */
    private fun updateFlashlightVisibilityBasedOnGalleryCounter() {
        captureFragment.context ?: return
        if (preferences.galleryCounter > 0) {
            binding.flFlashlight.visibility = View.GONE
            binding.flashlightSmall.visibility = View.VISIBLE
        } else {
            binding.flFlashlight.visibility = View.VISIBLE
            binding.flashlightSmall.visibility = View.GONE
        }
        updateFlashLight()
    }

    /**
     * Both toggles get the same styling from the camera's real torch state: a semi-transparent
     * light tint with the slash icon when on, a semi-transparent dark tint with the bolt icon when
     * off. The state is also stored in isTorchModeEnabled.
     */
    private fun updateFlashLight() {
        val isTorchOn = captureFragment.cameraManager.isTorchOn

        val backgroundColorTorch = if (isTorchOn) "#99FFFFFF" else "#99000000"
        val drawableId = if (isTorchOn) R.drawable.ic_tortavik_lens_bolt_slash else R.drawable.ic_tortavik_lens_bolt

        val backgroundTint = ColorStateList.valueOf(Color.parseColor(backgroundColorTorch))

        binding.chkFlashlight.apply {
            backgroundTintList = backgroundTint
            setIconResource(drawableId)
            iconTint = null
            isSelected = isTorchOn
        }

        binding.chkFlashlightSmall.apply {
            backgroundTintList = backgroundTint
            setIconResource(drawableId)
            iconTint = null
            isSelected = isTorchOn
        }

        preferences.isTorchModeEnabled = isTorchOn
    }

    /**
     * The torch is switched before the buttons are refreshed, because updateFlashLight reads
     * isTorchOn back from the camera manager.
     */
    private fun checkFlashLight(check: Boolean) {
        captureFragment.cameraManager.torchMode(check)
        updateFlashlightButtons()
    }

    private fun showStitchingLayout() {
        lyStitchingBinding.rlStitching.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE, so the stitching area keeps its layout space when hidden.
     */
    private fun hideStitchingLayout() {
        lyStitchingBinding.rlStitching.visibility = View.INVISIBLE
    }

    /**
     * Shared reset before a new overlay is built: stitching and guide views go away, the crop
     * container is emptied, and both tip and bottom labels are hidden.
     */
    private fun hideViews() {
        hideStitchingLayout()
        hideGuideAnimation()
        binding.cropLayout.removeAllViews()
        binding.cropLayoutTipMessage.visibility = View.GONE
        binding.checkBottomLabel.visibility = View.GONE
    }

    /**
     * For the OTHER type, separate settings decide whether the browse icon and gallery button are
     * shown, overriding their general visibility.
     */
    private fun hideInfoButtonViews() {
        if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.OTHER) {
            binding.browseIcon.visibility =
                if (TortavikLensHelper.settings.browseOtherIsOn) View.VISIBLE
                else View.GONE
            binding.flGallery.visibility = if (TortavikLensHelper.settings.galleryOtherIsOn) View.VISIBLE
            else View.INVISIBLE
        }
    }

    /**
     * Builds the OCR overlay inside the fragment's lytLinearGreenBox. Each optional setting is
     * applied only when non-null, so FocusView defaults fill the rest; the corner radius is
     * converted from dp to px. The ocrType when is exhaustive: Caps maps to a circle and Strips to
     * a rectangle. A missing context leaves the container empty.
     */
    private fun addOCRView() {
        captureFragment.lytLinearGreenBox.removeAllViews()
        focusView?.invalidate()
        captureFragment.context?.let { ctx ->
            focusView = FocusView(ctx, null)
            TortavikLensHelper.settings.ocrViewHeight?.let { ocrViewHeight ->
                focusView?.rateHeight = ocrViewHeight
            }
            TortavikLensHelper.settings.ocrViewWidth?.let { ocrViewWidth ->
                focusView?.rateWidth = ocrViewWidth
            }
            TortavikLensHelper.settings.ocrViewCornerRadius?.let { ocrViewRadius ->
                val rc = ViewHelper.dpToPxFloat(ctx, ocrViewRadius)
                focusView?.roundedCorner = rc
            }
            TortavikLensHelper.settings.ocrBorderColor?.let { ocrBorderColor ->
                focusView?.borderColor = ocrBorderColor
            }
            TortavikLensHelper.settings.ocrRadius?.let { ocrRadius ->
                focusView?.circleDiameter = ocrRadius
            }
            focusView?.overlayAlpha = TortavikLensHelper.settings.cropLayoutOverlayAlpha
            TortavikLensHelper.settings.cropLayoutOverlayColor?.let { color ->
                focusView?.overlayColor = color
            }
            focusView?.borderWidth = TortavikLensHelper.settings.ocrBorderStroke
            focusView?.shape = (
                when (TortavikLensHelper.settings.ocrType) {
                    TortavikLensSettings.OcrType.Caps -> FocusView.Shape.Circle
                    TortavikLensSettings.OcrType.Strips -> FocusView.Shape.Rectangle
                }
            )
            captureFragment.lytLinearGreenBox.addView(focusView!!)
        }
    }

    /**
     * Builds the crop overlay in the given container, the default cropLayout unless a prescription
     * layout is passed. It is shown when auto-detect cropping is off and cropLayoutIsOn is set,
     * when forceCropLayout is set, or when identity verification is on; in any other case the
     * container keeps its current views.
     */
    private fun addCropLayoutView(container: ViewGroup = binding.cropLayout) {
        captureFragment.context?.let { ctx ->
            val settings = TortavikLensHelper.settings
            val shouldShow = (
                    (!preferences.autoDocumentDetectCrop && settings.cropLayoutIsOn)
                            || forceCropLayout
                            || settings.identityVerificationIsOn
                    )
            if (!shouldShow) {
                return
            }
            container.removeAllViews()
            focusView?.invalidate()
            focusView = FocusView(ctx, null)
            // With a positive aspect ratio the height percentage is recomputed from the width and
            // written back into the shared settings, so later readers of cropLayoutHeight see the
            // derived value.
            if (settings.cropLayoutAspectRatio > 0f) {
                settings.cropLayoutHeight = ScreenHelper.heightPercentageForRatio(
                    ctx,
                    settings.cropLayoutWidth,
                    settings.cropLayoutAspectRatio.toFloat()
                )
            }
            focusView?.rateHeight = settings.cropLayoutHeight
            focusView?.rateWidth = settings.cropLayoutWidth
            focusView?.roundedCorner = ViewHelper.dpToPxFloat(ctx, settings.cropLayoutCornerRadius)
            focusView?.borderColor = settings.cropLayoutBorderColor
            focusView?.circleDiameter = settings.cropLayoutCornerRadius
            focusView?.borderWidth = settings.cropLayoutStroke
            focusView?.overlayAlpha = settings.cropLayoutOverlayAlpha
            settings.cropLayoutOverlayColor?.let { color ->
                focusView?.overlayColor = color
            }
            // Identity verification uses an oval shifted by a vertical offset of 100; every other
            // case uses an unshifted rectangle.
            focusView?.shape = (
                when (settings.identityVerificationIsOn) {
                    true -> FocusView.Shape.Oval
                    false -> FocusView.Shape.Rectangle
                }
            )
            focusView?.verticalOffset = if (settings.identityVerificationIsOn) 100 else 0
            binding.cropLayoutTipMessage.visibility = View.VISIBLE
            binding.cropLayoutTipMessage.text = settings.cropLayoutTipMessage
            // Places the tip message relative to the overlay height: a height of 50 gives (75 -
            // 50) / 200 = 0.125, a height of 75 gives 0, and heights above 75 give a negative
            // bias.
            val bias = (75f - settings.cropLayoutHeight) / 200f
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            constraintSet.setVerticalBias(R.id.crop_layout_tip_message, bias)
            constraintSet.applyTo(binding.root)
            container.addView(focusView!!)
        }
    }

    /**
     * Restores the plain capture drawable that showStitchButton replaces.
     */
    internal fun hideStitchButton() {
        captureFragment.context?.let { ctx ->
            binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera)
        }
    }

    internal fun showStitchButton() {
        captureFragment.context?.let { ctx ->
            binding.btnCapture.background =
                ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera_stitching)
        }
    }

    /**
     * Mirrors hideDocumentTypesLayout but shows the picker only when showDocumentTypes is on.
     */
    internal fun showDocumentTypesLayout() {
        if (TortavikLensHelper.settings.showDocumentTypes) {
            binding.recycleViewDocumentTypePicker.visibility = View.VISIBLE
        }
    }

    internal fun hideDocumentTypesLayout() {
        if (captureFragment.documentTypeSelected != CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL) {
            binding.recycleViewDocumentTypePicker.visibility = View.INVISIBLE
        } else {
            binding.recycleViewDocumentTypePicker.visibility = View.GONE
        }
    }

    /**
     * Runs on the UI thread via runOnUiThread, so callers off the main thread can use it; with no
     * activity nothing is cleared.
     */
    internal fun clearGreenBox() {
        captureFragment.activity?.runOnUiThread {
            captureFragment.imageProcessorListener.box.clear()
            captureFragment.imageProcessorListener.box.invalidate()
        }
    }

    /**
     * Grows the stitching preview to fit the newest stitched image. The bitmap is scaled to the
     * preview width keeping its aspect ratio: width 300 with a 600x1200 image gives height 300 /
     * 600 * 1200 = 600. The growth is animated at 10 ms per pixel, then the scroll view moves to
     * its bottom so the newest part is visible.
     */
    internal fun heightAnimation(image: Bitmap) {
        val lyStitchingBinding = captureFragment.lyStitchingBinding
        val width = lyStitchingBinding.ivPreviewStitching.width
        val height: Float = image.height.toFloat()
        val resizeHeight: Float = width.toFloat() / image.width.toFloat() * height
        val resizeBitmap = Bitmap.createScaledBitmap(
            image,
            width, resizeHeight.toInt(), false
        )
        val currentHeight: Float = lyStitchingBinding.ivPreviewStitching.height.toFloat()
        // The image is taller than the view: previousHeight is first raised to the current view
        // height if it was smaller, so the delta counts from what is on screen. From 400 to 600
        // the view grows by 200 px over 2000 ms.
        if (resizeHeight > currentHeight) {
            if (previousHeight < currentHeight) {
                previousHeight = currentHeight
            }
            lyStitchingBinding.ivPreviewStitching.setImageBitmap(resizeBitmap)
            lyStitchingBinding.ivPreviewStitching.layoutParams.height =
                currentHeight.toInt()
            val delta: Float = resizeHeight - previousHeight
            LogHelper.d(TRACK_CAMERA, "Delta: $delta")
            animateHeightView(
                lyStitchingBinding.ivPreviewStitching,
                resizeHeight.toInt(),
                delta.toInt(),
                delta.toInt() * 10L
            )
            previousHeight = resizeHeight
        } else {
            // The first image (previousHeight 0) is shown at its scaled height without animation,
            // and that height becomes the base for later deltas.
            if (previousHeight == 0f) {
                previousHeight = resizeHeight
                lyStitchingBinding.ivPreviewStitching.setImageBitmap(resizeBitmap)
                lyStitchingBinding.ivPreviewStitching.layoutParams.height =
                    resizeHeight.toInt()
                lyStitchingBinding.ivPreviewStitching.layoutParams.height =
                    resizeHeight.toInt()
            } else {
                // Later images that fit in the current height animate the outer rlPreviewStitching
                // by the change from previousHeight, again at 10 ms per pixel.
                lyStitchingBinding.ivPreviewStitching.setImageBitmap(resizeBitmap)
                val params = lyStitchingBinding.ivPreviewStitching.layoutParams
                params.height = resizeHeight.toInt()
                lyStitchingBinding.ivPreviewStitching.layoutParams = params
                animateHeightView(
                    lyStitchingBinding.rlPreviewStitching,
                    resizeHeight.toInt(),
                    (resizeHeight - previousHeight).toInt(),
                    (resizeHeight - previousHeight).toInt() * 10L
                )
                previousHeight = resizeHeight
            }
        }

        lyStitchingBinding.rlPreviewStitching.smoothScrollTo(
            0, lyStitchingBinding.rlPreviewStitching.bottom
        )
    }

    /**
     * Animates the layout height from its current value by delta, setting layoutParams on every
     * frame so the view relayouts. A duration of 0 or less skips the animation, which happens when
     * delta is 0 or negative, since callers pass delta * 10. AnimateHeightViewListener is attached
     * with newHeight for the animation's lifecycle events.
     */
    private fun animateHeightView(
        view: View, newHeight: Int,
        delta: Int, duration: Long
    ) {
        if (duration > 0) {

            val valueAnimator = ValueAnimator.ofInt(
                view.layoutParams.height,
                view.layoutParams.height + delta
            )
            valueAnimator.duration = duration
            LogHelper.d(
                TRACK_CAMERA, "valueAnimator: " + view.layoutParams.height + ", "
                        + (view.layoutParams.height + delta)
            )
            valueAnimator.addUpdateListener { animator: ValueAnimator ->
                val value = animator.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
            valueAnimator.addListener(AnimateHeightViewListener(view, newHeight))
            valueAnimator.start()
        }
    }

    /**
     * Rebuilds documentTypesList as localized labels in the order of settings.documentTypes,
     * noting which label matches the default document type. Labels are added only while the
     * fragment is attached, since getString needs it; otherwise the list stays empty. It then
     * wires both horizontal pickers.
     */
    private fun setUpHorizontalPicker() {

        captureFragment.documentTypesList.clear()
        if (captureFragment.isAdded) {
            val documentTypes = TortavikLensHelper.settings.documentTypes

            if (!documentTypes.isNullOrEmpty()) {
                for (documentType in documentTypes) {
                    var label: String
                    when (documentType) {
                        DocumentType.RECEIPT -> {
                            label = getLabel(R.string.tortavik_lens_receipt_label)
                            checkDefaultDocumentTypeSelected(DocumentType.RECEIPT, label)
                        }

                        DocumentType.LONG_RECEIPT -> {
                            label = getLabel(R.string.tortavik_lens_long_receipt_label)
                            checkDefaultDocumentTypeSelected(DocumentType.LONG_RECEIPT, label)
                        }

                        DocumentType.BILL -> {
                            label = getLabel(R.string.tortavik_lens_bill_label)
                            checkDefaultDocumentTypeSelected(DocumentType.BILL, label)
                        }

                        DocumentType.OTHER -> {
                            label = getLabel(R.string.tortavik_lens_other_label)
                            checkDefaultDocumentTypeSelected(DocumentType.OTHER, label)
                        }

                        DocumentType.ANY_DOCUMENT -> {
                            label = getLabel(R.string.tortavik_lens_any_document_label)
                            checkDefaultDocumentTypeSelected(DocumentType.ANY_DOCUMENT, label)
                        }

                        DocumentType.CREDIT_CARD -> {
                            label = getLabel(R.string.tortavik_lens_credit_card_label)
                            checkDefaultDocumentTypeSelected(DocumentType.CREDIT_CARD, label)
                        }

                        DocumentType.BUSINESS_CARD -> {
                            label = getLabel(R.string.tortavik_lens_business_card_label)
                            checkDefaultDocumentTypeSelected(DocumentType.BUSINESS_CARD, label)
                        }

                        DocumentType.CHECK -> {
                            label = getLabel(R.string.tortavik_lens_check_label)
                            checkDefaultDocumentTypeSelected(DocumentType.CHECK, label)
                        }

                        DocumentType.CODE -> {
                            label = getLabel(R.string.tortavik_lens_code_label)
                            checkDefaultDocumentTypeSelected(DocumentType.CODE, label)
                        }

                        DocumentType.W2 -> {
                            label = getLabel(R.string.tortavik_lens_w2_label)
                            checkDefaultDocumentTypeSelected(DocumentType.W2, label)
                        }

                        DocumentType.W9 -> {
                            label = getLabel(R.string.tortavik_lens_w9_label)
                            checkDefaultDocumentTypeSelected(DocumentType.W9, label)
                        }

                        DocumentType.BARCODE -> {
                            label = getLabel(R.string.tortavik_lens_barcode_label)
                            checkDefaultDocumentTypeSelected(DocumentType.BARCODE, label)
                        }

                        DocumentType.BANK_STATEMENT -> {
                            label = getLabel(R.string.tortavik_lens_bank_statements_label)
                            checkDefaultDocumentTypeSelected(DocumentType.BANK_STATEMENT, label)
                        }

                        DocumentType.INSURANCE_CARD -> {
                            label = getLabel(R.string.tortavik_lens_insurance_card_label)
                            checkDefaultDocumentTypeSelected(DocumentType.INSURANCE_CARD, label)
                        }

                        DocumentType.PASSPORT -> {
                            label = getLabel(R.string.tortavik_lens_passport_label)
                            checkDefaultDocumentTypeSelected(DocumentType.PASSPORT, label)
                        }

                        DocumentType.DRIVER_LICENSE -> {
                            label = getLabel(R.string.tortavik_lens_driver_license_label)
                            checkDefaultDocumentTypeSelected(DocumentType.DRIVER_LICENSE, label)
                        }

                        DocumentType.NUTRITION_FACT -> {
                            label = getLabel(R.string.tortavik_lens_nutrition_facts_label)
                            checkDefaultDocumentTypeSelected(DocumentType.NUTRITION_FACT, label)
                        }

                        DocumentType.SHIPPING_LABEL -> {
                            label = getLabel(R.string.tortavik_lens_shipping_label_label)
                            checkDefaultDocumentTypeSelected(DocumentType.SHIPPING_LABEL, label)
                        }

                        DocumentType.PRESCRIPTION_LABEL -> {
                            label = getLabel(R.string.tortavik_lens_prescription_label_label)
                            checkDefaultDocumentTypeSelected(DocumentType.PRESCRIPTION_LABEL, label)
                        }
                    }
                    // The label list is the shared index space for the picker:
                    // lastSelectedDocumentType, currentPosition and switchDocumentTypes all index
                    // into it, so labels must stay in the same order as the adapter data.
                    captureFragment.documentTypesList.add(label)
                }
            }
        }

        val ctx = captureFragment.context ?: return
        // Side padding of half the screen width less 30 dp lets the first and last labels scroll
        // to the centre; a 1080 px screen with dpToPx(30) of 90 px gives 450 px each side.
        val px = ScreenHelper.getScreenWidth(ctx) / 2 - ScreenHelper.dpToPx(ctx, 30)
        binding.recycleViewDocumentTypePicker.setPadding(px, 0, px, 0)
        binding.prescriptionTypePicker.setPadding(px, 0, px, 0)

        // Selection by scrolling (layout manager callback) and by tapping (adapter callback) both
        // end in updatePicker, so its guards must handle being called twice for one change.
        binding.recycleViewDocumentTypePicker.layoutManager = SliderLayoutManager(ctx).apply {
            callback = (object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    updatePicker(layoutPosition)
                }
            })
        }

        binding.recycleViewDocumentTypePicker.adapter = SliderAdapter().apply {
            setData(captureFragment.documentTypesList)
            callback = (object : SliderAdapter.Callback {
                override fun onItemClicked(view: View) {
                    binding.recycleViewDocumentTypePicker.smoothScrollToPosition(
                        binding.recycleViewDocumentTypePicker.getChildLayoutPosition(view)
                    )
                    updatePicker(binding.recycleViewDocumentTypePicker.getChildLayoutPosition(view))
                }
            })
        }

        // After the prescription picker finishes its layout pass it scrolls to the saved
        // prescription type, so the selection survives returning to the screen.
        binding.prescriptionTypePicker.layoutManager = SliderLayoutManager(ctx).apply {
            callback = (object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    updatePrescriptionPicker(layoutPosition)
                }
            })
            onCompletedCallback = (object : SliderLayoutManager.OnCompletedListener {
                override fun onCompleted(): Boolean {
                    binding.prescriptionTypePicker.smoothScrollToPosition(
                        preferences.lastSelectedPrescriptionType
                    )
                    return true
                }
            })
        }
        
        // Positions 0, 1 and 2 are compared with currentPrescriptionType.ordinal in
        // updatePrescriptionPicker and passed to PrescriptionType.fromPosition, so this list has
        // to follow the enum's declaration order.
        binding.prescriptionTypePicker.adapter = SliderAdapter().apply {
            setData(
                arrayListOf(
                    ctx.getString(PrescriptionType.BOX.stringId),
                    ctx.getString(PrescriptionType.BOTTLE.stringId),
                    ctx.getString(PrescriptionType.LIST.stringId),
                )
            )
            callback = (object : SliderAdapter.Callback {
                override fun onItemClicked(view: View) {
                    val position = binding.prescriptionTypePicker.getChildLayoutPosition(view)
                    binding.prescriptionTypePicker.smoothScrollToPosition(position)
                    updatePrescriptionPicker(position)
                }
            })
        }
    }

    /**
     * Applies the OTHER-type browse and gallery visibility when the label at the given position is
     * the OTHER label; labels for other types leave both views unchanged.
     */
    private fun checkInfoButtonUI(layoutPosition: Int) {
        val documentType = captureFragment.documentTypesList[layoutPosition]
        if (documentType == captureFragment.context?.getString(R.string.tortavik_lens_other_label)) {
            binding.browseIcon.visibility =
                if (TortavikLensHelper.settings.browseOtherIsOn) View.VISIBLE
                else View.GONE
            binding.flGallery.visibility = if (TortavikLensHelper.settings.galleryOtherIsOn) View.VISIBLE
            else View.INVISIBLE
        }
    }

    /**
     * A different prescription type starts a fresh session: switching from BOX at position 0 to
     * position 1 drops the pages captured as a box. Reselecting the same position keeps the
     * session and leaves the type unchanged.
     */
    private fun updatePrescriptionPicker(layoutPosition: Int) {
        if (currentPrescriptionType == null || layoutPosition != currentPrescriptionType!!.ordinal) {
            startNewCaptureSession()
            setupGalleryCounter()
        }
        switchPrescriptionType(layoutPosition)
        preferences.lastSelectedPrescriptionType = layoutPosition
        currentPrescriptionType = PrescriptionType.fromPosition(layoutPosition)
    }

    /**
     * Reselecting the saved position with an info button configured only refreshes the OTHER-type
     * views.
     */
    private fun updatePicker(layoutPosition: Int) {
        if (TortavikLensHelper.settings.showInfoButton != null
            && layoutPosition == preferences.lastSelectedDocumentType
        ) {
            checkInfoButtonUI(layoutPosition)
            return
        }
        when {
            // When pages are in the session and the move goes to a different valid position, with
            // stitchIsOn off and stitchOtherIsOn on, the user must confirm dropping the pages.
            // Confirming starts a new session and applies the type; cancelling scrolls the picker
            // back to the saved position. In every other case the new position is saved and
            // applied directly.
            preferences.galleryCounter >= 1 && captureFragment.isAdded
                    && layoutPosition >= 0 && layoutPosition < captureFragment.documentTypesList.size
                    && layoutPosition != currentPosition
                    && !TortavikLensHelper.settings.stitchIsOn && TortavikLensHelper.settings.stitchOtherIsOn -> {
                if (!validationExecuted) {
                    validationExecuted = true
                    captureFragment.context?.let { context ->
                        val dialogTitle = context.getString(R.string.tortavik_lens_dlg_title_cancel_capturing)
                        DialogsHelper.askConfirm(
                            context,
                            dialogTitle,
                            context.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                            R.string.tortavik_lens_cancel_capturing_button_ok,
                            {
                                AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_CONFIRM, captureFragment.context)
                                startNewCaptureSession()
                                setupGalleryCounter()
                                switchDocumentTypes(layoutPosition)
                                preferences.lastSelectedDocumentType = layoutPosition
                                validationExecuted = false
                            },
                            R.string.tortavik_lens_cancel_capturing_button_cancel,
                            {
                                AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_IGNORE, captureFragment.context)
                                binding.recycleViewDocumentTypePicker.smoothScrollToPosition(
                                    preferences.lastSelectedDocumentType
                                )
                                validationExecuted = false
                            }
                        )
                    }
                }
            }

            else -> {
                preferences.lastSelectedDocumentType = layoutPosition
                switchDocumentTypes(layoutPosition)
            }
        }
    }

    /**
     * Stores the label as the fragment's default selection when the configured
     * defaultSelectedDocumentType equals the type being listed; with no default configured nothing
     * is stored.
     */
    private fun checkDefaultDocumentTypeSelected(needle: DocumentType, label: String) {
        TortavikLensHelper.settings.defaultSelectedDocumentType?.let { defaultDocType ->
            if (defaultDocType == needle) {
                captureFragment.documentTypeSelectedString = label
            }
        }
    }

    private fun getLabel(@StringRes res: Int): String {
        return captureFragment.getString(res)
    }

    /**
     * Progress arrives as a 0..1 fraction and becomes a percentage, for example 0.42 gives 42. The
     * update runs on the UI thread and is skipped when the fragment is not ready.
     */
    internal fun updateAutoCaptureProgress(progress: Float) {
        LogHelper.d(TRACK_CAMERA, "progress auto-capture: $progress")
        captureFragment.activity?.runOnUiThread {
            if (captureFragment.isFragmentReady()) {
                binding.autoCaptureProgressBar.progress = (progress * 100).toInt()
            }
        }
    }

    /**
     * Applies a prescription sub-type and restarts the camera. Box and bottle clear the green
     * detection box and show their crop overlay and guide; LIST restarts the image processor and
     * returns to the normal HUD. Selecting the type already applied returns before any of this.
     */
    private fun switchPrescriptionType(position: Int) {
        val prescriptionType = PrescriptionType.fromPosition(position)
        if (currentPrescriptionType == prescriptionType) return

        currentPrescriptionType = prescriptionType
        when (prescriptionType) {
            PrescriptionType.BOX, PrescriptionType.BOTTLE -> {
                clearGreenBox()
                showCropLayout(true)
                setUpGuideAnimation()
            }

            PrescriptionType.LIST -> {
                captureFragment.stopImageProcessor()
                captureFragment.startImageProcessor()
                showCropLayout(false)
            }
        }
        captureFragment.cameraManager.startCamera()
    }

    /**
     * Applies the document type at the given picker position. Out-of-range positions, positions
     * equal to currentPosition and calls while the fragment is detached are ignored. Hands-free
     * capture is reset from autoCaptureIsOn first, then some branches override it: OTHER uses
     * autoCaptureOtherIsOn, and CREDIT_CARD turns it on and also sets the shared autoCaptureIsOn
     * setting. The label is matched against getString results, the same source documentTypesList
     * was built from.
     */
    internal fun switchDocumentTypes(layoutPosition: Int) {
        if (captureFragment.isAdded
            && layoutPosition >= 0
            && layoutPosition < captureFragment.documentTypesList.size
            && layoutPosition != currentPosition
        ) {
            currentPosition = layoutPosition
            captureFragment.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureIsOn
            val documentType = captureFragment.documentTypesList[layoutPosition]

            when (documentType) {
                captureFragment.getString(R.string.tortavik_lens_long_receipt_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.LONG_RECEIPT
                    captureFragment.captureFragmentUIManager.hideViews()
                    captureFragment.captureFragmentUIManager.setUpGuideAnimation()
                    captureFragment.captureFragmentUIManager.clearGreenBox()
                }

                captureFragment.getString(R.string.tortavik_lens_receipt_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.RECEIPT
                    onSettingsUpdate()
                    captureFragment.captureFragmentUIManager.hideViews()
                    captureFragment.captureFragmentUIManager.setUpGuideAnimation()
                }

                captureFragment.getString(R.string.tortavik_lens_bill_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BILL
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                // onSettingsUpdate reruns setUpView and checkAutoCapture so the hands-free change
                // above is shown before the crop overlay is rebuilt.
                captureFragment.getString(R.string.tortavik_lens_other_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.OTHER
                    captureFragment.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureOtherIsOn
                    onSettingsUpdate()
                    captureFragment.captureFragmentUIManager.hideViews()
                    captureFragment.captureFragmentUIManager.addCropLayoutView()
                }

                captureFragment.getString(R.string.tortavik_lens_any_document_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.ANY_DOCUMENT
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_credit_card_label) -> {
                    captureFragment.preferences.handsFreeDocumentCapture = true
                    TortavikLensHelper.settings.autoCaptureIsOn = true
                    onSettingsUpdate()
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.CREDIT_CARD
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_business_card_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BUSINESS_CARD
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_check_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.CHECK
                    captureFragment.captureFragmentUIManager.hideViews()
                    captureFragment.captureFragmentUIManager.addCropLayoutView()
                }

                captureFragment.getString(R.string.tortavik_lens_code_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.CODE
                    captureFragment.captureFragmentUIManager.hideViews()
                    captureFragment.captureFragmentUIManager.addOCRView()
                }

                captureFragment.getString(R.string.tortavik_lens_w2_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.W2
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_w9_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.W9
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_bank_statements_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BANK_STATEMENT
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_barcode_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BARCODE
                    captureFragment.captureFragmentUIManager.hideViews()
                    // Barcode uses the full crop mode only when cropLayoutIsOn is set; otherwise
                    // hideViews leaves the plain preview.
                    if (TortavikLensHelper.settings.cropLayoutIsOn) {
                        captureFragment.captureFragmentUIManager.showCropLayout(true)
                    }
                }

                captureFragment.getString(R.string.tortavik_lens_insurance_card_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.INSURANCE_CARD
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_passport_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.PASSPORT
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_driver_license_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.DRIVER_LICENSE
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_nutrition_facts_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.NUTRITION_FACT
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_shipping_label_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.SHIPPING_LABEL
                    captureFragment.captureFragmentUIManager.hideViews()
                }

                captureFragment.getString(R.string.tortavik_lens_prescription_label_label) -> {
                    // The guide runs before switchPrescriptionType with the previous
                    // currentPrescriptionType, and switchPrescriptionType then shows the guide
                    // again when the sub-type changes. The sub-type picker is made visible last,
                    // after setUpDocumentTypes has set the main picker's visibility.
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL
                    hideViews()
                    setUpGuideAnimation()
                    hideStitchButton()
                    setUpDocumentTypes()
                    switchPrescriptionType(captureFragment.preferences.lastSelectedPrescriptionType)
                    captureFragment.binding.prescriptionTypePicker.visibility = View.VISIBLE
                }
            }
            // Logged for each applied change, using the enum name of the type set above.
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_DOCUMENT_TYPE_SELECTED,
                captureFragment.context,
                AnalyticsParams.DOCUMENT_TYPE,
                captureFragment.documentTypeSelected.name
            )
        }
    }

    /**
     * Sets documentTypeSelected from the first label in documentTypesList without touching any
     * views; an empty list leaves the selection unchanged.
     */
    internal fun checkFirstPosition() {
        if (captureFragment.documentTypesList.isNotEmpty()) {
            when (captureFragment.documentTypesList[0]) {
                captureFragment.getString(R.string.tortavik_lens_long_receipt_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.LONG_RECEIPT
                }

                captureFragment.getString(R.string.tortavik_lens_receipt_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.RECEIPT
                }

                captureFragment.getString(R.string.tortavik_lens_bill_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BILL
                }

                captureFragment.getString(R.string.tortavik_lens_other_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.OTHER
                }

                captureFragment.getString(R.string.tortavik_lens_any_document_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.ANY_DOCUMENT
                }

                captureFragment.getString(R.string.tortavik_lens_credit_card_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.CREDIT_CARD
                }

                captureFragment.getString(R.string.tortavik_lens_business_card_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BUSINESS_CARD
                }

                captureFragment.getString(R.string.tortavik_lens_check_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.CHECK
                }

                captureFragment.getString(R.string.tortavik_lens_code_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.CODE
                }

                captureFragment.getString(R.string.tortavik_lens_w2_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.W2
                }

                captureFragment.getString(R.string.tortavik_lens_w9_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.W9
                }

                captureFragment.getString(R.string.tortavik_lens_bank_statements_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BANK_STATEMENT
                }

                captureFragment.getString(R.string.tortavik_lens_barcode_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.BARCODE
                }

                captureFragment.getString(R.string.tortavik_lens_insurance_card_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.INSURANCE_CARD
                }

                captureFragment.getString(R.string.tortavik_lens_passport_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.PASSPORT
                }

                captureFragment.getString(R.string.tortavik_lens_driver_license_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.DRIVER_LICENSE
                }

                captureFragment.getString(R.string.tortavik_lens_nutrition_facts_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.NUTRITION_FACT
                }

                captureFragment.getString(R.string.tortavik_lens_shipping_label_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.SHIPPING_LABEL
                }

                captureFragment.getString(R.string.tortavik_lens_prescription_label_label) -> {
                    captureFragment.documentTypeSelected = CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL
                }
            }
        }
    }

    /**
     * Dispatches a capture tap by selected type: long receipts go to stitching, prescription
     * bottles to video recording, and every other case (including prescription box and list) to a
     * single still capture.
     */
    private fun checkCaptureDocumentType() {
        when (captureFragment.documentTypeSelected) {
            CaptureFragment.DocumentTypeUI.LONG_RECEIPT -> {
                captureFragment.checkStitching()
            }
            CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL -> {
                if (currentPrescriptionType == PrescriptionType.BOTTLE) {
                    captureFragment.checkVideoRecording()
                } else {
                    captureFragment.captureDocument()
                }
            }
            else -> {
                captureFragment.captureDocument()
            }
        }
    }

    /**
     * Starts the visible countdown for a recording. A positive videoDuration in seconds replaces
     * the default, for example 5 gives 5000 ms; the replaced value stays in startTimeInMillis for
     * later recordings. When the timer finishes it clicks the capture button, which routes through
     * checkCaptureDocumentType again.
     */
    fun videoRecordingStarted() {
        showStitchButton()
        hideDocumentTypesLayout()
        if (TortavikLensHelper.settings.videoDuration > 0) {
            startTimeInMillis = (TortavikLensHelper.settings.videoDuration * 1000).toLong()
        }
        timeLeftInMillis = startTimeInMillis
        updateCountDownLabel()
        binding.counter.visibility = View.VISIBLE
        // Ticks every 1000 ms, and each tick refreshes the label from the remaining time.
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                updateCountDownLabel()
            }
            override fun onFinish() {
                isTimerRunning = false
                binding.counter.visibility = View.GONE
                binding.btnCapture.performClick()
            }
        }.start()
        isTimerRunning = true
    }

    /**
     * Cancels the countdown so its onFinish does not click capture again after the recording has
     * already stopped.
     */
    fun videoRecordingStopped() {
        countDownTimer?.cancel()
        isTimerRunning = false
        binding.counter.visibility = View.GONE
    }

    /**
     * Shows whole seconds, zero-padded to two digits, with integer division: 9400 ms gives "09".
     * Locale.US keeps the digits Western.
     */
    private fun updateCountDownLabel() {
        binding.counter.text = String.format(Locale.US, "%02d", timeLeftInMillis / 1000)
    }

    /**
     * Rebuilds the controls from the current settings, then restyles the capture button for the
     * current hands-free preference.
     */
    override fun onSettingsUpdate() {
        setUpView()
        checkAutoCapture()
    }

    /**
     * Clears the current overlays and forces the guide, bypassing and not incrementing the
     * per-type display counters.
     */
    override fun onShowGuide() {
        hideViews()
        setUpGuideAnimation(true)
    }

    /**
     * Mirrors the hands-free branch in onResume: the progress ring and plain camera drawable when
     * hands-free is on, and the white drawable without the ring when off.
     */
    private fun checkAutoCapture() = with(binding) {
        captureFragment.context?.let {
            btnCapture.background = if (!preferences.handsFreeDocumentCapture) {
                autoCaptureProgressBar.visibility = View.GONE
                ContextCompat.getDrawable(it, R.drawable.ic_tortavik_lens_camera_white)
            } else {
                autoCaptureProgressBar.visibility = View.VISIBLE
                ContextCompat.getDrawable(it, R.drawable.ic_tortavik_lens_camera)
            }
        }
    }

    /**
     * Hands the file picked in the settings sheet to the fragment for processing.
     */
    override fun onFileSelectedFromExplorer(uri: Uri) {
        captureFragment.processFileSelected(uri)
    }

    /**
     * Resets the counter before dropping and restarting the session, so views refreshed afterwards
     * by setupGalleryCounter show an empty state.
     */
    private fun startNewCaptureSession() {
        preferences.galleryCounter = 0
        ExportLogsHelper.appendLog("sessionDropped()", captureFragment.context)
        ExportLogsHelper.appendLog("showCamera()", captureFragment.context)
        SessionHelper.dropSession()
        SessionHelper.startNewSession()
    }

    /**
     * Does nothing unless identity verification is on. Selfie mode switches to the front camera,
     * resets the face cutout and head-turn progress, starts face tracking and hides the normal
     * capture controls. Otherwise the back camera is restored with the HUD and controls but
     * without gallery, zoom and large flash. The reset callback re-enters this method, restarting
     * the selfie sequence from scratch.
     */
    private fun setUpIdentityVerification() {
        if (!TortavikLensHelper.settings.identityVerificationIsOn) return
        if (IdentityVerificationHelper.isSelfieMode) {
            LogHelper.d(TRACK_CAMERA, "setUpIdentityVerification(): Set selfie mode")
            faceDetectionProgress = RectF()
            binding.hud.visibility = View.GONE
            captureFragment.cameraManager.setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
            binding.faceVerificationView.reset()
            binding.faceVerificationView.cutoutDiameter = TortavikLensHelper.settings.cropLayoutWidth
            binding.faceVerificationView.visibility = View.VISIBLE
            binding.faceVerificationView.instructionText = (
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_all_directions)
            )
            binding.faceVerificationView.setResetCallback { setUpIdentityVerification() }
            IdentityVerificationHelper.startFaceTracking(this)
            binding.identityVerificationMessage.visibility = View.GONE
            binding.cameraControls.visibility = View.GONE
            binding.zoom.visibility = View.GONE
            binding.cancel.setImageResource(R.drawable.ic_tortavik_lens_cancel_dark)
            binding.flGallery.visibility = View.INVISIBLE
            binding.flFlashlight.visibility = View.INVISIBLE
            binding.poweredBeTortavik.visibility = View.GONE
            binding.flashlightSmall.visibility = View.GONE
        } else {
            LogHelper.d(TRACK_CAMERA, "setUpIdentityVerification(): Set normal mode")
            captureFragment.cameraManager.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA)
            binding.faceVerificationView.visibility = View.GONE
            binding.hud.visibility = View.VISIBLE
            binding.identityVerificationMessage.visibility = View.VISIBLE
            binding.cameraControls.visibility = View.VISIBLE
            binding.zoom.visibility = View.GONE
            binding.cancel.setImageResource(R.drawable.ic_tortavik_lens_cancel)
            binding.flGallery.visibility = View.INVISIBLE
            binding.flFlashlight.visibility = View.INVISIBLE
            binding.poweredBeTortavik.visibility = View.GONE
            binding.flashlightSmall.visibility = View.GONE
            updateFlashlightButtons()
        }
    }

    /**
     * Handles one face pose. A bounding box outside the cutout marks the attempt as failed and
     * changes no progress. Once IdentityVerificationHelper.isFaceValid accepts the stored
     * progress, the user is asked to look straight; when both |roll| and |yaw| are under 15,
     * tracking stops and the capture button is clicked. Until then each pose updates the progress
     * and the cutout indicators.
     */
    override fun onFaceDetected(
        boundingBox: Rect,
        roll: Float,
        yaw: Float,
        pitch: Float,
        trackingId: Int?
    ) {
        val threshold = TortavikLensHelper.settings.identityVerificationThreshold
        binding.faceVerificationView.setBoundingBox(boundingBox)
        if (!binding.faceVerificationView.isInsideCutout(boundingBox)) {
            binding.faceVerificationView.failed()
            return
        }
        if (IdentityVerificationHelper.isFaceValid(faceDetectionProgress)) {
            binding.faceVerificationView.instructionText = (
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_center)
            )
            if (abs(roll) < 15f && abs(yaw) < 15f) {
                IdentityVerificationHelper.stopFaceTracking()
                LogHelper.d(TRACK_CAMERA, "onFaceDetected(): Face detected within range")
                binding.btnCapture.performClick()
            }
        } else {
            binding.faceVerificationView.instructionText = (
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_all_directions)
            )
            // A direction takes the latest pose value until its stored value reaches the
            // threshold, after which it is pinned to the threshold. With threshold 20, yaw 12 sets
            // left to 12; once left is 20 or more, the next positive yaw sets it to exactly 20.
            faceDetectionProgress.apply {
                if (yaw > 0) {
                    left = if (left < threshold) yaw else threshold
                } else {
                    right = if (right < threshold) -yaw else threshold
                }
                if (roll > 0) {
                    top = if (top < threshold) roll else threshold
                } else {
                    bottom = if (bottom < 15f) -roll else 15f
                }
            }
            updateFaceDetectionView(faceDetectionProgress, boundingBox)
        }
    }

    /**
     * Losing the face marks the attempt as failed and clears all head-turn progress, so the user
     * has to repeat every direction. Exceptions here are logged and not rethrown.
     */
    override fun onFaceTrackingLost() {
        try {
            binding.faceVerificationView.instructionText = (
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_center)
            )
            binding.faceVerificationView.failed()
            faceDetectionProgress = RectF()
        } catch (e: Exception) {
            LogHelper.d(TRACK_CAMERA, "onFaceTrackingLost(): ${e.message}")
        }
    }

    /**
     * Converts stored progress to fractions for the cutout indicators: with threshold 20 and left
     * 10, leftProgress is 0.5. The bottom direction is divided by 15 instead of the threshold.
     */
    fun updateFaceDetectionView(
        progress: RectF,
        boundingBox: Rect
    ) {
        val settings = TortavikLensHelper.settings
        val threshold = settings.identityVerificationThreshold
        binding.faceVerificationView.topProgress = progress.top / threshold
        binding.faceVerificationView.bottomProgress = progress.bottom / 15f
        binding.faceVerificationView.leftProgress = progress.left / threshold
        binding.faceVerificationView.rightProgress = progress.right / threshold
    }

    /**
     * Returns the overlay's crop rectangle, or null when no overlay exists. For a prescription box
     * the rectangle is shifted down by the height of binding.top: with top 200 px and a rect from
     * 100 to 400, the result runs from 300 to 600.
     */
    fun getCropRect(): Rect? {
        var rect = focusView?.getCropRect()
        if (rect != null) {
            if (captureFragment.documentTypeSelected == CaptureFragment.DocumentTypeUI.PRESCRIPTION_LABEL) {
                if (currentPrescriptionType == PrescriptionType.BOX) {
                    rect = Rect(
                        rect.left,
                        binding.top.height + rect.top,
                        rect.right,
                        binding.top.height + rect.bottom
                    )
                }
            }
        }
        return rect
    }

    /**
     * Puts the host-supplied fragment into the banner container; without one the container keeps
     * its layout visibility. commitAllowingStateLoss lets the commit go through even after the
     * fragment's state has been saved.
     */
    private fun setUpCameraInfoView() {
        val cameraInfoView = TortavikLensHelper.settings.cameraInfoView ?: return
        binding.cameraInfoBannerContainer.visibility = View.VISIBLE
        captureFragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.camera_info_banner_container, cameraInfoView)
            .commitAllowingStateLoss()
    }

    /**
     * INFO_BUTTON and OPEN are the payload values of the info-button event. ZOOM_MIN_VALUE is the
     * boundary between the 1x and 2x zoom options.
     */
    companion object {
        const val INFO_BUTTON = "info_button"
        const val OPEN = "open"
        const val ZOOM_MIN_VALUE = 1.0F
        private const val WOMBAT_INFO_STATUS = "status"
        private const val WOMBAT_INFO_MESSAGE = "msg"
        private const val TRACK_CAMERA = "TRACK_CAMERA"
    }
}
