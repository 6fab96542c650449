package com.tortavik.lens.camera.views

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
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
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor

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

    companion object {
        const val BLUR_DETECTED_K = "blur_detected"
        const val BLUR_SCORE_K = "blur_score"
        const val GLARE_DETECTED_K = "glare_detected"
        const val DOCUMENT_DETECTED_K = "document_detected"
        const val SCREENSHOT_DETECTED_K = "screenshot_detected"
        const val BLUR_DETECTED_FRAGMENT_TAG = "blur_detected"
        const val SCREENSHOT_DETECTED_FRAGMENT_TAG = "screenshot_detected"
        const val CHECK_SIDE_DETECTED_FRAGMENT_TAG = "check_side_detected"
        const val CHECK_BACK_SIDE_DETECTED_K = "check_back_side_detected"
        const val CHECK_FRONT_SIDE_DETECTED_K = "check_front_side_detected"
        const val CHECK_HAS_FOUR_CORNERS_K = "has_four_corners"
        const val CHECK_CORNERS_DETECTED_FRAGMENT_TAG = "check_corners_detected"
        const val GLARE_DETECTED_FRAGMENT_TAG = "glare_detected"
        const val IS_CROPPED_K = "is_cropped"
        const val IS_FORCED_CROP_K = "is_forced_crop"
        const val DOCUMENT_DETECTED_FRAGMENT_TAG = "document_detected"
        const val FACE_DETECTED_FRAGMENT_TAG = "face_detected"
        const val LCD_DETECTED_FRAGMENT_TAG = "lcd_detected"
        const val PRESCTIPTION_BOX_DETECTED_FRAGMENT_TAG = "prescription_box_detected"
        const val CHECK_DETECTED_FRAGMENT_TAG = "check_detected"
        const val MAX_CHECKS = 2
        const val CHECK_MIN_HEIGHT = 351
        const val CHECK_MIN_WIDTH = 820

        /**
         * Kept in the companion object, so one flag is shared by every instance. onCreate re-arms
         * it and the first onResume clears it, so the overall processing time is logged once per
         * creation rather than on every resume.
         */
        private var doOnce = true

        const val K_POS = "pos"
        const val CAMERA_SOURCE = "camera"
        const val BROWSER_SOURCE = "browser"
        const val GALLERY_SOURCE = "gallery"
        const val BACK_PREVIEW_K = "back_preview"
        const val IMAGE_SIZE_FRAGMENT_TAG = "image_size"
        const val START_PROCESS_TIME_K = "start_process_time"
        const val START_OVERALL_TIME_K = "start_overall_time"
        const val TOAST_THRESHOLD = 1

        const val MARGIN_DP = 150
    }

    var position = 0

    private val onItemInteraction = object : PhotosAdapter.OnItemInteraction {
        override fun onClick(position: Int, item: String) {
            // on item click go into fragment to crop a specific image
            startFragment(
                CropFingerImageFragment.createCropFingerImageFragment(item, position),
                AnimationsHelper.APPEAR_FROM_RIGHT
            )
        }

        override fun onDelete(position: Int, uploadItem: String) {
            if (TortavikLensHelper.settings.identityVerificationIsOn) {
                // In identity verification, deleting the page at position 1 clears hasSelfie on
                // the first session document, so the selfie can be captured again.
                if (position == 1) {
                    SessionHelper.getSessionDocuments()?.first()?.hasSelfie = false
                    IdentityVerificationHelper.setSelfie(true)
                }
            }

            // In check-sequence mode, deleting the page at position 1 clears hasCheckBackSide, so
            // the back side can be captured again.
            if (isCheckSequenceMode() && position == 1) {
                SessionHelper.getSessionDocuments()?.first()?.hasCheckBackSide = false
                CheckDetector.setBackSide(true)
            }

            // Deleting any page while images exist and undetected documents may not be submitted
            // clears every image and drops the whole session. Otherwise only the page at that
            // position leaves the adapter and the session.
            if (preferences.imagesCount > 0 && !TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn) {
                adapter?.deleteImages()
                SessionHelper.dropSession()
            } else {
                adapter?.delete(position)
                SessionHelper.removeFromSession(position)
            }
            checkBottom()
            // An emptied adapter sends the user back to capture. A null adapter skips this.
            if (adapter != null && adapter?.itemCount == 0) {
                startNewCaptureSession()
            }
        }
    }

    private lateinit var preferences: Preferences
    private var adapter: PhotosAdapter? = null
    private var imageThread: HandlerThread? = null
    private var pos: Int? = null
    private var imageProcessor: ImageProcessor? = null
    private var list: ArrayList<String>? = null
    private var container: ViewGroup? = null
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null
    private var fabClockAnimation: Animation? = null
    private var fabAntiClockAnimation: Animation? = null
    private var showNextButton = false
    private var backPreview = false
    private var isMenuOpen = true

    private val handler = Handler(Looper.getMainLooper())

    private var documentProcessingListener: DocumentProcessingListener? = null

    lateinit var binding: FragmentCropConfirmLensBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        doOnce = true
        arguments?.let {
            pos = arguments?.getInt(K_POS)
        }
        // Leaving fullscreen lets the status bar show above the toolbar.
        activity?.let { activity ->
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (context == null) {
            activity?.finish()
        }
        context?.let {
            preferences = Preferences(it)
        }
        // Resets to the first session document's size, or 0 when there is no session document or
        // no size.
        preferences.galleryCounter = SessionHelper.getSessionDocuments()?.first()?.sessionSize ?: 0

        var list = if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
            SessionHelper.getSessionDocuments()?.first()?.files?.toList()
        } else {
            null
        }
        // True only when exactly one file exists in check-sequence or identity mode. Otherwise
        // list is null, and a null count is never 1.
        showNextButton = list?.count() == 1

        binding = FragmentCropConfirmLensBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        this.container = container
        loadUI()
        logConfirmFragmentSetUpTime()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSubmitButton()
        setUpRetakeButton()
    }

    override fun onResume() {
        super.onResume()
        if (doOnce) {
            logOverallProcessingTime()
            doOnce = false
        }
        // Drops any setUpAdapter post still queued from an earlier resume, so quick pause/resume
        // cycles run it only once.
        handler.removeCallbacksAndMessages(null)
        handler.post {
            setUpAdapter()
            // The item visibility rules in onCreateOptionsMenu run only when the adapter exists.
            // The menu is rebuilt after the adapter is set up so those rules apply.
            activity?.invalidateOptionsMenu()
        }
    }

    private var redoAvailable: Boolean? = false
    private var magicAvailable: Boolean? = true
    private var previousFilePath: String = ""
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so repeated invalidateOptionsMenu calls do not stack duplicate items.
        menu.clear()
        inflater.inflate(R.menu.menu_confirm, menu)

        // Change hamburger icon color
        val colorInt: Int? =
            if (requireContext().isNightModeActive()) {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
            } else {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
            }
        // When the configured color string yields no color, icons and titles keep their default
        // colors.
        colorInt?.let { colorInt ->
            val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorInt, BlendModeCompat.SRC_ATOP
            )
            // mutate() keeps the color filter from reaching other users of the same drawable
            // resource.
            binding.toolbar.navigationIcon?.mutate()
            binding.toolbar.navigationIcon?.colorFilter = filter

            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)

                item.icon?.mutate()
                item.icon?.colorFilter = filter

                // This item is shown as a text title, so the icon filter does not color it. A span
                // covering the whole string applies the same color to the text.
                if (item.itemId == R.id.menu_stitch_title) {
                    val string = SpannableString(getString(R.string.tortavik_lens_stitching_add_more))
                    string.setSpan(
                        ForegroundColorSpan(colorInt),
                        0,
                        string.length,
                        0
                    )

                    item.title = string
                }
            }
        }
        val itemStitch = menu.findItem(R.id.menu_stitch)
        val itemStitchTitle = menu.findItem(R.id.menu_stitch_title)
        val itemEdit = menu.findItem(R.id.menu_edit)
        val itemRotate = menu.findItem(R.id.menu_rotate)
        val itemDelete = menu.findItem(R.id.menu_delete)

        // Prescription box or bottle captures allow no stitching, editing, rotating or deleting.
        if (isPrescriptionBoxOrBottle()) {
            itemStitch.isVisible = false
            itemStitchTitle.isVisible = false
            itemEdit.isVisible = false
            itemRotate.isVisible = false
            itemDelete.isVisible = false
        } else {
            // With no adapter yet, every item keeps the visibility it was inflated with. The
            // onResume post rebuilds the menu once the adapter exists.
            adapter?.let { adapter ->
                if (TortavikLensHelper.settings.stitchIsOn) {
                    if (TortavikLensHelper.settings.stitchTitleIsOn) {
                        itemStitch.isVisible = false
                        // packageMaxScans must be set whenever stitching is on, since !! throws on
                        // null.
                        itemStitchTitle.isVisible = adapter.itemCount < TortavikLensHelper.settings.packageMaxScans!!
                        // Checks are capped at MAX_CHECKS (2) regardless of packageMaxScans. With
                        // one page the item stays visible, and with two it is hidden.
                        if (SessionHelper.getSessionDocuments()?.last()?.documentType == DocumentType.CHECK.value) {
                            itemStitchTitle.isVisible = adapter.itemCount < MAX_CHECKS
                        }
                    } else {
                        itemStitchTitle.isVisible = false
                        itemStitch.isVisible = adapter.itemCount < TortavikLensHelper.settings.packageMaxScans!!
                        if (SessionHelper.getSessionDocuments()?.last()?.documentType == DocumentType.CHECK.value) {
                            itemStitch.isVisible = adapter.itemCount < MAX_CHECKS
                        }
                    }
                } else {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible = false
                    val documentType = SessionHelper.getSessionDocuments()?.last()?.documentType
                    // With stitching off, only OTHER documents can still add pages when
                    // stitchOtherIsOn. Exactly one of the two items shows, chosen by
                    // stitchTitleIsOn, with no page-count limit.
                    if (TortavikLensHelper.settings.stitchOtherIsOn && documentType == DocumentType.OTHER.value) {
                        itemStitchTitle.isVisible = TortavikLensHelper.settings.stitchTitleIsOn
                        itemStitch.isVisible = !TortavikLensHelper.settings.stitchTitleIsOn
                    }
                }

                if (!TortavikLensHelper.settings.pdfEditIsOn) {
                    // Without PDF editing, a browsed PDF cannot be cropped, rotated or deleted
                    // page by page.
                    if (preferences.isPDFBrowse) {
                        itemEdit.isVisible = false
                        itemRotate.isVisible = false
                        itemDelete.isVisible = false
                    } else {
                        itemEdit.isVisible = TortavikLensHelper.settings.manualCropIsOn
                        itemRotate.isVisible = TortavikLensHelper.settings.rotateDocIsOn
                        itemDelete.isVisible = true
                    }
                } else {
                    itemEdit.isVisible = TortavikLensHelper.settings.manualCropIsOn
                    itemRotate.isVisible = TortavikLensHelper.settings.rotateDocIsOn
                    itemDelete.isVisible = true
                }

                // The order of these blocks matters, because later blocks override earlier ones.
                // Check-sequence or identity mode, then gallery or file source, win over the
                // stitch and edit settings set above.
                if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible = false
                    itemRotate.isVisible = false
                }

                // Imports from gallery or file cannot add pages or delete them here.
                if (preferences.source == DocumentSource.GALLERY.toString() || preferences.source == DocumentSource.FILE.toString()) {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible = false
                    itemDelete.isVisible = false
                }
            }
        }
    }

}
