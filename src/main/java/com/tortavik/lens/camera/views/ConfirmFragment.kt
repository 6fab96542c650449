/*
 * Runs the confirmation screen shown after a capture or import. It lists the pages of the first
 * session document and runs the post-capture checks whose results arrive in its arguments. From
 * there the user can crop, rotate, delete, retake, add pages or submit. createConfirmCropFragment
 * packs detection flags and timestamps into the arguments, and onCreateView builds the screen
 * through loadUI, whose setup steps read those arguments, the saved Preferences and the shared
 * settings, then open any matching warning dialog. The pages live in SessionHelper's session
 * documents, and the `list` field, the adapter and the page counter are rebuilt from them after
 * deletes, rotations and reprocessing. Dialog answers return through the listener interfaces, and
 * submitting hands off to the attached activity's DocumentProcessingListener.
 */
package com.tortavik.lens.camera.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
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
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.camera.listener.setOnClickListener
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PrescriptionType
import com.tortavik.lens.helpers.RotateImageTaskHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.settings.category.SelectCategoryForScannerFragment
import com.tortavik.lens.settings.costcode.SelectCostCodeForFragment
import com.tortavik.lens.settings.customers.SelectCustomerForScannerFragment
import com.tortavik.lens.settings.notes.NotesFragment
import com.tortavik.lens.settings.tags.SelectTagForScannerFragment
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.tortavik.lens.helpers.FontHelper

/**
 * The fragment answers every warning dialog it opens by implementing each dialog's listener
 * interface. Each override below returns true. Most either record the answer in Preferences or
 * restart the capture through tryAgain.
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

    /**
     * Index of the page that the menu actions work on: delete, crop, rotate, the counter and the
     * field checks. It starts at 0 and is not read from the arguments. onConfirmDeleteClick steps
     * it back by one after a delete, and the retake button returns it as "retake_position".
     */
    var position: Int = 0

    /**
     * Callbacks handed to every PhotosAdapter that setUpAdapter builds. Tapping a page opens the
     * crop screen for that file and index. Deleting a page updates the session and may end the
     * screen.
     */
    private val onItemInteraction = object : PhotosAdapter.OnItemInteraction {
        override fun onClick(position: Int, item: String) {
            // on item click go into fragment to crop a specific image
            startFragment(
                CropFingerImageFragment.createCropFingerImageFragment(item, position),
                AnimationsHelper.APPEAR_FROM_RIGHT
            )
        }

        // Also reached from setFaceDetected and tryAgain, which pass the "pos" argument and the
        // file the adapter holds at that index.
        override fun onDelete(position: Int, uploadItem: String) {
            // In identity verification, removing index 1 (the second page) clears hasSelfie and
            // turns the selfie flag back on, so the next capture is the second page again.
            if (TortavikLensHelper.settings.identityVerificationIsOn) {
                if (position == 1) {
                    SessionHelper.sessionDocuments?.first()?.hasSelfie = false
                    IdentityVerificationHelper.setSelfie(true)
                }
            }

            // Check sequence mode gets the same treatment. Removing index 1 clears
            // hasCheckBackSide and asks for the back side again.
            if (isCheckSequenceMode() && position == 1) {
                SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = false
                CheckDetector.setBackSide(true)
            }

            // When the preferences count any images and undetected documents may not be submitted,
            // the whole session is discarded instead of one page. Otherwise only this position is
            // removed from both the adapter and the session. Example: imagesCount 2 with the
            // setting off drops both pages; with the setting on only the tapped page goes.
            if (preferences.imagesCount > 0 && !TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn) {
                adapter?.deleteImages()
                SessionHelper.dropSession()
            } else {
                adapter?.delete(position)
                SessionHelper.removeFromSession(position)
            }
            // The stitch label is refreshed before the empty check, because startNewCaptureSession
            // finishes the activity.
            checkBottom()
            // With no pages left there is nothing to confirm, so a fresh session starts and the
            // activity closes. A null adapter skips this step.
            if (adapter != null && adapter?.itemCount == 0) {
                startNewCaptureSession()
            }
        }
    }

    /**
     * Assigned in onCreateView only when a context exists. Every setup step in loadUI reads it, so
     * it must be set before loadUI runs.
     */
    private lateinit var preferences: Preferences
    /**
     * Replaced by a new instance on every setUpAdapter call. Anything that holds the old adapter
     * sees stale data after a rebuild.
     */
    private var adapter: PhotosAdapter? = null
    /**
     * The worker thread and the processor below are created lazily by initImageProcessor.
     * onDestroy quits the thread and drops both references.
     */
    private var imageThread: HandlerThread? = null
    /**
     * Kept so setUpAdapter can remove the previous listener before adding a new one; otherwise the
     * listeners would pile up across rebuilds.
     */
    private var scrollListener: ConfirmScrollListener? = null
    /**
     * Start page taken from the "pos" argument. setUpAdapter scrolls to it once and then clears
     * it, so later rebuilds keep their own scroll position.
     */
    private var pos: Int? = null
    private var imageProcessor: ImageProcessor? = null
    /**
     * Mirror of the first session document's files. It is set by setUpAdapter,
     * redoGeometricCorrection and the processor callback. setCheckDetected, setFaceDetected,
     * setUpImageSize, edit, rotateDocument and onPrepareOptionsMenu read it, so it must be
     * assigned before any of them run.
     */
    private lateinit var list: ArrayList<String>
    /**
     * Parent passed to onCreateView. setUpViews returns early when it is null, which also skips
     * the adapter and the list setup.
     */
    private var container: ViewGroup? = null
    /**
     * The four floating-menu animations are loaded in setUpFloatMenu and stay null when the
     * floating menu is off.
     */
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null
    private var fabClockAnimation: Animation? = null
    private var fabAntiClockAnimation: Animation? = null
    /**
     * True while a two-page flow (check sequence or identity verification) holds a single page.
     * The submit button then reads Next, and submitOnClick finishes for the second capture instead
     * of submitting.
     */
    private var showNextButton: Boolean = false
    /**
     * Copied from the "back_preview" argument by setCheckDetected or setFaceDetected.
     * onBackCaptureActivity uses it to decide whether back returns to the second capture.
     */
    private var backPreview: Boolean = false
    /**
     * Starts true, so the first tap on fbAdd runs the collapsing branch of the toggle.
     */
    private var isMenuOpen = true

    /**
     * Main-thread handler used by onResume. Clearing it before posting keeps at most one pending
     * refresh.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set in onAttach only when the host activity implements the interface. Without it, submit
     * logs the event but nothing processes the package.
     */
    private var documentProcessingListener: DocumentProcessingListener? = null

    /**
     * Assigned in onCreateView before loadUI. Touching it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentCropConfirmLensBinding

    /**
     * Runs before onCreateView. It re-arms the shared doOnce flag, stores the start page and
     * leaves fullscreen so the toolbar and status bar show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // doOnce lives in the companion, so every instance shares it. Setting it here lets the
        // next onResume of this instance log the overall time once.
        doOnce = true
        arguments?.let {
            // getInt returns 0 for a missing key, so pos is 0 rather than null whenever any
            // arguments exist.
            pos = arguments?.getInt(K_POS)
        }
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
        // Preferences is only created here. With no context it stays unassigned, and the next line
        // needs it.
        context?.let {
            preferences = Preferences(it)
        }
        // The gallery counter is reset to the session size, or to 0 when there is no session.
        preferences.galleryCounter = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 0

        // This local list only decides the submit label. In check sequence or identity
        // verification mode with exactly one captured file, showNextButton becomes true. In other
        // modes the list is null, and a null count never equals 1.
        var list = if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
            SessionHelper.sessionDocuments?.first()?.files?.toList()
        } else {
            null
        }
        showNextButton = list?.count() == 1

        // The view is inflated without attaching it. The container is kept for setUpViews, which
        // needs its context for analytics.
        binding = FragmentCropConfirmLensBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        this.container = container
        // loadUI runs after both binding and preferences exist, because each of its steps uses
        // them.
        loadUI()
        // Logged here rather than in onResume so the figure covers only the time until the view
        // hierarchy is built.
        logConfirmFragmentSetUpTime()
        return binding.root
    }

    /**
     * Runs after onCreateView, so the submit colors that setFaceDetected writes into the shared
     * settings are already in place when the submit button is styled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSubmitButton()
        setUpRetakeButton()
    }

    override fun onResume() {
        super.onResume()
        // The first resume after onCreate logs the overall processing time and clears the shared
        // flag, so later resumes of any instance stay silent until another onCreate.
        if (doOnce) {
            logOverallProcessingTime()
            doOnce = false
        }
        // Drops a refresh still queued from an earlier resume. Posting defers the adapter rebuild
        // and the menu refresh until the current main-thread work is done.
        handler.removeCallbacksAndMessages(null)
        handler.post {
            setUpAdapter()
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onDestroy() {
        // quitSafely lets messages that are already due finish before the looper stops. The
        // processor reference is then dropped so nothing posts to a dead thread from here.
        imageThread?.quitSafely()
        imageThread = null
        imageProcessor = null
        super.onDestroy()
    }

    /**
     * redoAvailable and magicAvailable are set by setUpCrop and refreshAdapterAndMenu and read by
     * onPrepareOptionsMenu when it shows or hides the redo and magic items.
     */
    private var redoAvailable: Boolean = false
    private var magicAvailable: Boolean = true
    /**
     * Path that redoGeometricCorrection writes back into the session at the current position.
     */
    private var previousFilePath: String? = ""
    /**
     * Builds the menu and decides which actions appear. Later rules override earlier ones: stitch
     * limits first, then the PDF edit rule, then the two-page modes, then the gallery or file
     * source. While the adapter is still null only the tinting runs, so items keep their XML
     * visibility.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first avoids duplicate items when the menu is rebuilt after
        // invalidateOptionsMenu or after the toolbar's own inflateMenu in setUpViews.
        menu.clear()
        inflater.inflate(R.menu.menu_confirm, menu)

        // Change hamburger icon color
        val colorInt: Int? =
            if (requireContext().isNightModeActive()) {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
            } else {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
            }
        colorInt?.let { colorInt ->
            val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorInt, BlendModeCompat.SRC_ATOP
            )
            // mutate() gives the icon its own drawable state, so the color filter does not spread
            // to other users of the same resource.
            binding.toolbar.navigationIcon?.mutate()
            binding.toolbar.navigationIcon?.colorFilter = filter

            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)

                item.icon?.mutate()
                item.icon?.colorFilter = filter

                // The title item shows text instead of an icon, so the color is applied as a span
                // over the whole string.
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

        // Prescription box and bottle captures hide every editing and stitching action.
        if (isPrescriptionBoxOrBottle()) {
            itemStitch.isVisible = false
            itemStitchTitle.isVisible = false
            itemEdit.isVisible = false
            itemRotate.isVisible = false
            itemDelete.isVisible = false
        } else {
            adapter?.let { adapter ->
                if (TortavikLensHelper.settings.stitchIsOn) {
                    // The limit is packageMaxScans, replaced by MAX_CHECKS for check documents.
                    // Example: with a limit of 5, four pages show the add-more entry and five hide
                    // it. A check document with one page shows it and with two pages hides it.
                    // stitchTitleIsOn only picks the text entry over the icon.
                    if (TortavikLensHelper.settings.stitchTitleIsOn) {
                        itemStitch.isVisible = false
                        itemStitchTitle.isVisible = adapter.itemCount < TortavikLensHelper.settings.packageMaxScans!!
                        if (SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.CHECK.value) {
                            itemStitchTitle.isVisible = adapter.itemCount < MAX_CHECKS
                        }
                    } else {
                        itemStitchTitle.isVisible = false
                        itemStitch.isVisible = adapter.itemCount < TortavikLensHelper.settings.packageMaxScans!!
                        if (SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.CHECK.value) {
                            itemStitch.isVisible = adapter.itemCount < MAX_CHECKS
                        }
                    }
                } else {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible = false
                    // With stitching off, an OTHER document can still be added to when
                    // stitchOtherIsOn is set. Exactly one of the two stitch entries is shown,
                    // chosen by stitchTitleIsOn.
                    val documentType = SessionHelper.sessionDocuments?.last()?.documentType
                    if (TortavikLensHelper.settings.stitchOtherIsOn && documentType == DocumentType.OTHER.value) {
                        itemStitchTitle.isVisible = TortavikLensHelper.settings.stitchTitleIsOn
                        itemStitch.isVisible = !TortavikLensHelper.settings.stitchTitleIsOn
                    }
                }

                // With PDF editing off, a browsed PDF loses crop, rotate and delete. Any other
                // case shows crop and rotate according to their settings and always shows delete.
                if (!TortavikLensHelper.settings.pdfEditIsOn) {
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

                // The two-page flows manage their own second capture, so stitching and rotation
                // are hidden there.
                if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible = false
                    itemRotate.isVisible = false
                }

                // Imports from the gallery or from a file cannot add pages or delete them from
                // this menu.
                if (preferences.source == DocumentSource.GALLERY.toString() || preferences.source == DocumentSource.FILE.toString()) {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible = false
                    itemDelete.isVisible = false
                }
            }
        }
    }

    /**
     * Runs on every invalidateOptionsMenu call, so the counter and the logs item follow the
     * current position and settings.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_manual_stitching_counter)
        val menuItemMagic = menu.findItem(R.id.menu_magic)
        val menuItemRedo = menu.findItem(R.id.menu_redo)
        val menuItemLogs = menu.findItem(R.id.menu_logs)

        // Returns before reading `list`, so prescription flows never touch the counter.
        if (isPrescriptionBoxOrBottle()) {
            item.isVisible = false
            menuItemMagic.isVisible = false
            menuItemRedo.isVisible = false
            menuItemLogs.isVisible = false
            return
        }

        // The menu counter only appears outside the two-page modes. Example: position 1 with three
        // pages gives the title "2/3". The on-screen pageCounter is written as position+1 over a
        // fixed 2.
        if (list.size > 1) {
            item?.isVisible = !isCheckSequenceMode() && !TortavikLensHelper.settings.identityVerificationIsOn
            val color = if (requireContext().isNightModeActive()) {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
            } else {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
            }
            val spannable = SpannableString("${position+1}/${list.size}")

            color?.let {
                spannable.setSpan(ForegroundColorSpan(it), 0, spannable.length, 0)
            }
            item?.title = spannable
            binding.pageCounter.text = "${position+1}/2"
        } else {
            item?.isVisible = false
        }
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
        menuItemMagic.isVisible = false
        // The hidden developer preference forces the logs item on; otherwise it follows
        // shareLogsIsOn.
        when {
            preferences.isSecretLogsOn -> menuItemLogs.isVisible = true
            else -> menuItemLogs.isVisible = TortavikLensHelper.settings.shareLogsIsOn
        }
    }

    /**
     * Each branch logs its analytics event before acting. Except for the early return in the
     * two-page stitch case, every path falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_stitch, R.id.menu_stitch_title -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_DOCUMENT, context, AnalyticsParams.DOCUMENT_QUEUE, adapter?.itemCount.toString())
                adapter?.let {
                    // In the two-page modes, add-more with a single file sets both the back-side
                    // and selfie flags and finishes the activity so the second page is captured.
                    // Any other file count does nothing. Either way it returns true right away.
                    if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
                        val doc = SessionHelper.sessionDocuments?.first()

                        if (doc?.files?.size == 1) {
                            CheckDetector.backSide = true
                            IdentityVerificationHelper.selfie = true
                            activity?.finish()
                        }
                        return true
                    }
                    // A null packageMaxScans counts as 0, so any page count reaches the limit and
                    // the alert appears. Example: limit 5 and five pages shows the alert, four
                    // pages closes the screen to add more.
                    if (it.itemCount >= (TortavikLensHelper.settings.packageMaxScans ?: 0)) {
                        DialogsHelper.showAlert(requireContext(), "", getString(
                            R.string.tortavik_lens_stitch_package_max_message, TortavikLensHelper.settings.packageMaxScans ?: 0))
                    } else {
                        // The activity finishes before the gallery is reopened. For a gallery
                        // source, stitchGallery is set and GalleryActivity is started in a new
                        // task. Other sources only log.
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
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters. setUpPreferences clears the blur flag before setDocumentDetected may set
     * it through setUpBlur. setUpViews fills the adapter and `list` before setCheckDetected,
     * setFaceDetected and setUpImageSize read them. Each check step can open its own dialog, so
     * more than one warning may appear on the same page.
     */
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
     * The stitch button label shows the page count only once there are at least two pages.
     * Example: three pages give the base text followed by "(3)"; one page gives the base text
     * alone.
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

    /**
     * "start_process_time" holds a millisecond timestamp, and 0 means it was not supplied.
     * Example: a start 2,350 ms before this line gives 2.35, passed through format(1) into both
     * the export log and the debug log.
     */
    private fun logConfirmFragmentSetUpTime() {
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

    /**
     * Same calculation as the setup timer, using "start_overall_time". It is called only from the
     * first onResume after onCreate.
     */
    private fun logOverallProcessingTime() {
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
     * Shared by the toolbar close icon and the system back callback. It always returns true, so
     * back never falls through to the default handling.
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

    /**
     * Back inside the capture activity. With a null adapter nothing happens. The lambda parameter
     * named itemCount is the adapter itself.
     */
    private fun onBackCaptureActivity() {
        adapter?.let { itemCount ->
            if ((!backPreview || !isCheckSequenceMode() || SessionHelper.sessionDocuments?.first()?.files?.size != 1) && TortavikLensHelper.settings.clearSessionOnBack) {
                // The same structure for identity verification. The selfie flag is re-armed from
                // hasSelfie instead.
                if ((!backPreview || !TortavikLensHelper.settings.identityVerificationIsOn
                            || SessionHelper.sessionDocuments?.first()?.files?.size != 1) && TortavikLensHelper.settings.clearSessionOnBack) {
                    // With at least one page the user confirms first. Confirming starts a new
                    // session, which finishes the activity; cancelling only logs.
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
                        // With no pages there is nothing to lose, so the session restarts without
                        // asking.
                        startNewCaptureSession()
                    }
                } else {
                    IdentityVerificationHelper.selfie = !(SessionHelper.sessionDocuments?.first()?.hasSelfie ?: false)
                    activity?.finish()
                }
            } else {
                CheckDetector.backSide = !(SessionHelper.sessionDocuments?.first()?.hasCheckBackSide ?: false)
                activity?.finish()
            }
        }
    }

    /**
     * Back from any other host activity. Confirming calls logCancelScanConfirm, which finishes the
     * activity and posts a LensClosedEvent. With no pages the activity simply finishes. Unlike the
     * capture branch, this path does not drop or restart the session here.
     */
    private fun onBackGalleryActivity() {
        adapter?.let {
            activity?.let { activityToClose ->
                context?.let { context ->
                    if (it.itemCount >= 1) {

                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_CLOSE_CONFIRMATION, context)
                        DialogsHelper.askConfirm(
                            context,
                            activityToClose.getString(R.string.tortavik_lens_dlg_title_cancel_capturing),
                            activityToClose.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                            R.string.tortavik_lens_cancel_capturing_button_ok, { logCancelScanConfirm(activityToClose) },
                            R.string.tortavik_lens_cancel_capturing_button_cancel, { logIgnoreScan(activityToClose) }
                        )
                    } else {
                        activityToClose.finish()
                    }
                }
            }
        }
    }

    /**
     * Posted to the button, so it runs after loadUI and the rest of the current main-thread work.
     * onConfirmDeleteClick calls it again to refresh the Next or Submit label after showNextButton
     * changes.
     */
    private fun setUpSubmitButton() {
        binding.btnSubmit.post {
            context?.let { context ->
                binding.btnSubmit.setOnClickListener(1000L) { submitOnClick() }

                // R.id.btnSubmit layout
                val buttonLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHeight))
                // Margins and height come from dp settings, converted with dpToPx for the current
                // screen density.
                buttonLayoutParams.setMargins(
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding),
                )
                binding.btnSubmit.layoutParams = buttonLayoutParams

                // Submit button text size and font
                binding.btnSubmit.textSize = TortavikLensHelper.settings.buttonFontSize.toFloat()
                binding.btnSubmit.typeface = FontHelper.getButtonTypeface()
                binding.btnSubmit.setTextColor(ThemeHelper.getSubmitButtonFontColor(context))

                // Submit button design
                val backgroundShape = binding.btnSubmit.background as GradientDrawable
                val borderWidth = ViewHelper.dpToPx(context, TortavikLensHelper.settings.submitButtonCornerRadius)
                backgroundShape.cornerRadius = borderWidth.toFloat()
                backgroundShape.setColor(ThemeHelper.getSubmitButtonBackgroundColor(context))
                backgroundShape.setStroke(
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.submitButtonBorderStroke),
                    ThemeHelper.getSubmitButtonBorderColor(context),
                )

                // Submit button text
                binding.btnSubmit.text = resources.getString(if (showNextButton) R.string.tortavik_lens_next else R.string.tortavik_lens_submit)

                // Progress Bar
                binding.btnSubmitProgress.indeterminateTintList = ColorStateList.valueOf(ThemeHelper.getSubmitButtonFontColor(context))
                // The progress bar is 16 dp shorter than the button and gets 8 dp extra vertical
                // margin, so it sits 8 dp inside the button at top and bottom. Example: a 56 dp
                // button with 10 dp padding spans 10 to 66 dp, and the bar spans 18 to 58 dp.
                val progressLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHeight - 16))
                progressLayoutParams.setMargins(
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding + 8),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding + 8),
                )
                binding.btnSubmitProgress.layoutParams = progressLayoutParams
                // Stays hidden until showSubmitLoadingState reveals it.
                binding.btnSubmitProgress.visibility = View.GONE
            }
        }
    }

    private fun setUpRetakeButton() {
        // Visibility and the listener both depend on retakeScanIsOn. With it off the button is
        // hidden and gets no handler.
        binding.btnRetake.visibility = if (TortavikLensHelper.settings.retakeScanIsOn) View.VISIBLE else View.GONE
        if (TortavikLensHelper.settings.retakeScanIsOn) {
            binding.btnRetake.setOnClickListener(1000L) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_RETAKE, this.context, AnalyticsParams.SOURCE, "btnRetake")
                ExportLogsHelper.appendLog("Retake button clicked", application?.applicationContext)
                // The host receives result code 100 with the current page index under
                // "retake_position", then this activity closes.
                val intent = Intent().apply {
                    putExtra("retake_position", position)
                }
                activity?.setResult(100, intent)
                activity?.finish()
            }

            val settings = TortavikLensHelper.settings
            context?.let { context ->
                val isDarkMode = context.isNightModeActive()

                // Colors are applied only when the configured strings parse. Otherwise the button
                // keeps its layout colors.
                val backgroundColor = ColorHelper.colorFromString(if (isDarkMode) settings.retakeScanButtonBackgroundDarkColor else settings.retakeScanButtonBackgroundColor)
                if (backgroundColor != null) {
                    binding.btnRetake.setBackgroundColor(backgroundColor)
                }

                val contentColor = ColorHelper.colorFromString(if (isDarkMode) settings.retakeScanButtonContentDarkColor else settings.retakeScanButtonContentColor)
                if (contentColor != null) {
                    binding.btnRetake.setTextColor(contentColor)
                    binding.btnRetake.iconTint = ColorStateList.valueOf(contentColor)
                }
            }
        }
    }

    /**
     * Hides the label behind the spinner. Nothing here restores it except another
     * setUpSubmitButton call.
     */
    private fun showSubmitLoadingState() {
        binding.btnSubmit.text = ""
        binding.btnSubmitProgress.visibility = View.VISIBLE
    }

    private fun setUpToolBar() {
        // The host must be a BaseContentHolderActivity, or this cast throws. The close icon takes
        // the same path as the system back button.
        val holderActivity = activity as BaseContentHolderActivity
        holderActivity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)
        binding.toolbar.setNavigationOnClickListener { onBack(true) }
        activity?.let { ThemeHelper.setSecondaryColorToStatusBar(it) }
    }

    /**
     * The content area and the page list get the same configured color. A null color leaves both
     * as they are.
     */
    private fun setUpBackground() {
        context?.let { context ->
            ThemeHelper.getBackgroundConfirmationScreen(context)?.let {
                binding.contentLayout.setBackgroundColor(it)
            }

            ThemeHelper.getBackgroundConfirmationScreen(context)?.let {
                binding.listPhotos.setBackgroundColor(it)
            }
        }
    }

    private fun setUpCrop() {
        // A missing "is_cropped" counts as cropped. The value is stored and also decides whether
        // geometric correction is offered.
        val isAutoCropped = arguments?.getBoolean("is_cropped", true) ?: true

        preferences.isAutoCropped = isAutoCropped
        magicAvailable = isAutoCropped
    }

    /**
     * Clears results left over from an earlier page each time the screen is built. setUpBlur may
     * set the blur flag again later in loadUI.
     */
    private fun setUpPreferences() {
        preferences.geometricCorrectionApplied = false
        preferences.blurDetected = false
    }

    private fun setUpLCD() {
        // Example of the parsing below: "[0.2,0.7]" becomes [0.2, 0.7], so the last score 0.7 is
        // above 0.5 and counts as detected. An empty or unparsable string gives 0 and is not
        // detected.
        val scores = preferences.lcdScores
        if (scores != null) {
            // Scores are stored as a bracketed, comma separated list; only the last parsable one counts
            val scoreList = scores.replace("[", "")
                .replace("]", "")
                .split(",")
                .mapNotNull { it.toFloatOrNull() }
            val lastScore = if (scoreList.isNotEmpty()) scoreList.last() else 0.0f
            val isDetected = lastScore > 0.5f
            ExportLogsHelper.appendLog("LCD $isDetected lastScore: $lastScore scores: ${preferences.lcdScores}")

            // Gallery imports stop here when the gallery detector is off. The result is still
            // written to the export log above.
            if (preferences.scanInternalSource == "gallery" && !TortavikLensHelper.getSettings().galleryDocumentDetectorIsOn) return

            // The dialog needs three things at once: the not-allowed setting, fraud detection
            // switched on, and a detected last score.
            if (TortavikLensHelper.getSettings().showLCDIsNotAllowed
                && TortavikLensHelper.getSettings().fraudDetectionIsOn
                && isDetected
            ) {
                LCDDetectedDialog().show(requireContext(), childFragmentManager, "lcd_detected", this)
            }
        }
    }

    /**
     * The status is logged whether or not a screenshot was found. The dialog only opens when
     * submitting screenshots is not allowed.
     */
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
        val documentType: String? = SessionHelper.sessionDocuments?.last()?.documentType
        // Only check documents are validated, and only outside a back-side preview and with
        // validateCheckSides on.
        if (TortavikLensHelper.getSettings().validateCheckSides && (documentType == DocumentType.CHECK.value) && !isBackPreview) {
            val isCheckFrontDetected = arguments?.getBoolean("check_front_side_detected", false) ?: false
            val isCheckBackDetected = arguments?.getBoolean("check_back_side_detected", false) ?: false
            // The expected side comes from CheckDetector's back-side flag, and the matching
            // argument must be true. Example: expecting the back while "check_back_side_detected"
            // is false logs "check_back_side_not_detected" and opens the dialog with isBackSide
            // true.
            if ((CheckDetector.isBackSide() && !isCheckBackDetected) || (!CheckDetector.isBackSide() && !isCheckFrontDetected)) {
                val side = if (CheckDetector.isBackSide()) "back" else "front"
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW, context, AnalyticsParams.STATUS,
                    "check_%s_side_not_detected".format(side)
                )
                CheckSideDetectedDialog().also {
                    it.isBackSide = CheckDetector.isBackSide()
                }.show(requireContext(), childFragmentManager, "check_side_detected", this)
            }
        }
    }

    private fun setUpCheckCornersDetected() {
        val isBackPreview = arguments?.getBoolean("back_preview", false) ?: false
        val documentType = SessionHelper.sessionDocuments?.last()?.documentType
        if (TortavikLensHelper.getSettings().validateCheckCorners && documentType == DocumentType.CHECK.value && !isBackPreview) {
            // "has_four_corners" defaults to true, so a missing argument never triggers the
            // corners warning.
            val hasFourCorners = arguments?.getBoolean("has_four_corners", true) ?: true
            if (!hasFourCorners) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_CORNERS_ALERT_SHOW, context, AnalyticsParams.STATUS,
                    "check_four_corners_not_detected"
                )
                CheckCornersDialog().show(requireContext(), childFragmentManager, "check_corners_detected", this)
            }
        }
    }

    /**
     * Called only from setDocumentDetected, when a document was found on a non-back-side capture.
     * The blur flag and score are written to preferences even when no blur was found.
     */
    private fun setUpBlur() {
        val isBlurDetected = arguments?.getBoolean("blur_detected", false) ?: false
        val blurScore = arguments?.getFloat("blur_score", 0.0f) ?: 0.0f
        preferences.blurDetected = isBlurDetected
        preferences.blurScore = blurScore

        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.STATUS,
            if (isBlurDetected) "detected" else "not_detected"
        )
        if (preferences.blurDetection && isBlurDetected) {
            // The counter goes up on every detected blur while blur detection is on, even when
            // autocapture settings keep the dialog closed.
            preferences.blurDialogCount = preferences.blurDialogCount + 1
            val settings = TortavikLensHelper.getSettings()
            // The dialog opens when autocapture is off, or when it is on together with
            // blurDetectionInAutocaptureIsOn. Submitting anyway is allowed when either undetected
            // or blurred documents may be submitted.
            if (!settings.autoCaptureIsOn || (settings.autoCaptureIsOn && settings.blurDetectionInAutocaptureIsOn)) BlurDetectedDialog().also {
                it.allowSubmit = settings.allowSubmitUndetectedDocsIsOn || settings.allowSubmitBlurredDocsIsOn
            }.show(requireContext(), childFragmentManager, "blur_detected", this)
        }
    }

    private fun setUpGlare() {
        val isGlareDetected = arguments?.getBoolean("glare_detected", false) ?: false
        AnalyticsHelper.log(AnalyticsEvent.SETTINGS_GLARE_DETECTION_CHANGED, context, AnalyticsParams.STATUS,
            if (isGlareDetected) "detected" else "not_detected"
        )
        // The preference gate glareDetection lets onTryAgainGlareDetectionClicked turn this
        // warning off for later pages.
        if (isGlareDetected && context != null) {
            if (preferences.glareDetection) {
                GlareDetectedDialog().also {
                    it.allowSubmitUndetectedDocsIsOn = TortavikLensHelper.getSettings().allowSubmitUndetectedDocsIsOn
                }.show(requireContext(), childFragmentManager, "glare_detected", this)
            }
        }
    }

    /**
     * Decides between the no-document warning and the blur check. Imports whose source detector is
     * switched off return early and skip both.
     */
    private fun setDocumentDetected() {
        val allowGallery = preferences.scanInternalSource == "gallery" ||
                preferences.source == DocumentSource.GALLERY.toString()
        val allowBrowser = preferences.scanInternalSource == "browser" ||
                preferences.source == DocumentSource.FILE.toString()

        if (allowGallery && !TortavikLensHelper.getSettings().galleryDocumentDetectorIsOn) return
        if (allowBrowser && !TortavikLensHelper.getSettings().browseDocumentDetectorIsOn) return

        val isDocumentDetected = arguments?.getBoolean("document_detected", false) ?: false
        val isForceCrop = arguments?.getBoolean("is_forced_crop", false) ?: false
        val documentType: String? = SessionHelper.sessionDocuments?.last()?.documentType
        // Bottle labels are excluded from the warning, apparently because a curved label need not
        // be detected as a flat document.
        val isBottleLabel = (documentType == DocumentType.PRESCRIPTION_LABEL.value && preferences.lastSelectedPrescriptionType == PrescriptionType.BOTTLE.ordinal)

        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_DETECTION_STATUS, context, AnalyticsParams.STATUS,
            if (isDocumentDetected) "detected" else "not_detected"
        )

        // Example for a camera capture: neither import flag is set, so the inner test holds. The
        // warning then needs "camera" as the internal source and autoDocumentDetectCrop on.
        // Otherwise the method returns without warning.
        if (!isBottleLabel && !isDocumentDetected && TortavikLensHelper.getSettings().showNoDocumentDetectedWarning && !isForceCrop) {
            // The warning is only shown when an auto crop applies to the document's source
            if ((!allowGallery || !TortavikLensHelper.getSettings().autoCropGalleryIsOn)
                && (!allowBrowser || !TortavikLensHelper.getSettings().autoCropBrowserIsOn)
            ) {
                if (preferences.scanInternalSource != "camera") return
                if (!preferences.autoDocumentDetectCrop) return
            }
            DocumentDetectedDialog().also {
                it.allowSubmitUndetectedDocsIsOn = TortavikLensHelper.getSettings().allowSubmitUndetectedDocsIsOn
            }.show(requireContext(), childFragmentManager, "document_detected", this)
        } else {
            // Blur is only checked once a document was found, and never on a back-side capture.
            if (isDocumentDetected && !CheckDetector.isBackSide()) setUpBlur()
        }
    }

    private fun setCheckDetected() {
        // The counter starts hidden, and only the check sequence branch or setFaceDetected turns
        // it on.
        binding.pageCounter.isVisible = false
        if (SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.CHECK.value) {
            if (TortavikLensHelper.getSettings().checkSequenceMode) {
                binding.pageCounter.isVisible = true
                // Shows the number of files in the first document over 2, with 1 used when there
                // is no session.
                binding.pageCounter.text = (SessionHelper.sessionDocuments?.first()?.files?.size
                        ?: 1).toString() + "/2"
                backPreview = arguments?.getBoolean("back_preview", false) ?: false
                // A back-side preview only clears the back-side flag. It neither marks the back as
                // captured nor reorders the pages.
                if (backPreview) {
                    CheckDetector.isBackSide = false
                    return
                }
                // Swap the two captured pages of the first document
                if (CheckDetector.isBackSide) SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = true else if (list.size == 2) {
                    SessionHelper.sessionDocuments?.first()?.files?.let { Collections.swap(it, 0, 1) }
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // Outside sequence mode, a back-side capture just clears the flag. A front capture
                // with a single file and checksBackIsOn offers the back-side capture through
                // CheckDetectedDialog.
                if (CheckDetector.isBackSide) {
                    CheckDetector.isBackSide = false
                    return
                }

                if (TortavikLensHelper.getSettings().checksBackIsOn && SessionHelper.sessionDocuments?.last()?.files?.size == 1) {
                    if (!TortavikLensHelper.getSettings().checkSequenceMode)
                        CheckDetectedDialog().show(requireContext(), childFragmentManager, "check_detected", this)
                }
            }
        }
    }

    private fun setPrescriptionBoxDetected() {
        if (SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.PRESCRIPTION_LABEL.value) {
            // Only prescription label documents with the BOX type continue. With a single file,
            // the dialog offers the second capture.
            if (preferences.lastSelectedPrescriptionType != PrescriptionType.BOX.ordinal) return
            if (SessionHelper.sessionDocuments?.last()?.files?.size == 1) {
                PrescriptionBoxDetectedDialog().show(requireContext(), childFragmentManager, "prescription_box_detected", this)
            }
        }
    }

    /**
     * Overwrites the submit colors in the shared settings with the identity verification colors
     * (Next or Submit). Every later styling that reads those settings picks them up, including
     * setUpSubmitButton.
     */
    private fun setFaceDetected() {
        if (TortavikLensHelper.getSettings().identityVerificationIsOn) {
            binding.bottom.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.tortavik_lens_identity_verification_confirm_bottom_background))
            val submitColor = if (showNextButton)
                ColorHelper.colorStringFromResId(requireContext(), R.color.tortavik_lens_identity_verification_next_button_color)
            else ColorHelper.colorStringFromResId(requireContext(), R.color.tortavik_lens_identity_verification_submit_button_color)
            TortavikLensHelper.getSettings().submitButtonBackgroundColor = submitColor
            TortavikLensHelper.getSettings().submitButtonBackgroundColorDark = submitColor
            TortavikLensHelper.getSettings().submitButtonBorderColor = submitColor
            TortavikLensHelper.getSettings().submitButtonBorderColorDark = submitColor
            binding.pageCounter.isVisible = true
            binding.pageCounter.setBackgroundResource(R.drawable.background_page_counter_tortavik_lens_white)
            binding.pageCounter.setTextColor(ContextCompat.getColor(requireContext(), R.color.tortavik_lens_md_black_1000))
            binding.pageCounter.text = (SessionHelper.sessionDocuments?.first()?.files?.size
                    ?: 1).toString() + "/2"
            // Mirrors setCheckDetected. A back preview clears the selfie flag and stops; otherwise
            // the selfie flag marks hasSelfie or, with exactly two files, swaps them.
            backPreview = arguments?.getBoolean("back_preview", false) ?: false
            if (backPreview) {
                IdentityVerificationHelper.isSelfie = false
                return
            }
            // Swap the two captured pages of the first document
            if (IdentityVerificationHelper.isSelfie) SessionHelper.sessionDocuments?.first()?.hasSelfie = true else if (list.size == 2) {
                SessionHelper.sessionDocuments?.first()?.files?.let { Collections.swap(it, 0, 1) }
                adapter?.notifyDataSetChanged()
            }
            // Face detection only runs on the first page, when the list holds exactly one file.
            if (list.isEmpty()) return
            if (list.size > 1) return
            val file = FilesHelper.getFileByName(requireContext(), list.last())
            IdentityVerificationHelper.detectFace(file) { bitmap: Bitmap? ->
                if (bitmap == null) {
                    // When detectFace returns no bitmap, the dialog's action deletes the page at
                    // the "pos" argument through onDelete and then finishes the activity.
                    FaceDetectedDialog().show(requireContext(), childFragmentManager, "face_detected") {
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
        // An unreadable file decodes to null and skips every size check.
        val bitmap: Bitmap = BitmapFactory.decodeFile(FilesHelper.getFileByName(context, list.last()).absolutePath) ?: return
        val documentType = SessionHelper.sessionDocuments?.last()?.documentType
        if (TortavikLensHelper.getSettings().validateCheckSize && documentType == DocumentType.CHECK.value) {
            // Check documents must be at least 820 by 351, the same values as CHECK_MIN_WIDTH and
            // CHECK_MIN_HEIGHT. Example: 800 by 400 fails on width and opens the check size
            // dialog, and the return skips the general check.
            if (bitmap.width < 820 || bitmap.height < 351) {
                InvalidCheckSizeDialog().show(context, childFragmentManager, "image_size", this)
                return
            }
        }
        // Any image narrower than 200 or shorter than 300 gets the general size warning. Example:
        // 250 by 280 fails on height.
        if (bitmap.width < 200 || bitmap.height < 300) {
            ImageSizeDialog().show(context, childFragmentManager, "image_size", this)
        }
    }

    /**
     * Builds the adapter and the stitch label and wires the bottom buttons. Without a context or a
     * container it returns before `list` is assigned.
     */
    private fun setUpViews() {
        if (context == null) return
        val container = container ?: return

        setUpAdapter()
        checkBottom()

        binding.toolbar.inflateMenu(R.menu.menu_confirm)
        // Adding another photo just closes this activity after logging.
        binding.btnStitch.setOnClickListener(500L) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_DOCUMENT, container.context, AnalyticsParams.SOURCE, "buttonStitchMore")
            ExportLogsHelper.appendLog("showCamera()", application?.applicationContext)
            activity?.finish()
        }

        // The button is disabled before submitting, so a second tap that gets past the listener
        // overload still cannot submit twice.
        binding.btnSubmit.setOnClickListener(1000L) {
            if (binding.btnSubmit.isEnabled) {
                binding.btnSubmit.isEnabled = false
                showSubmitLoadingState()
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, container.context, AnalyticsParams.SOURCE, "btnSubmit")
                submit()
            }
        }
    }

    /**
     * Builds a fresh adapter on every call and re-reads `list` from the session. Rotation, redo
     * and reprocessing use it to pick up changed files.
     */
    private fun setUpAdapter() {
        val context = context ?: return

        // defaultDisplay.getSize fills the point with the usable screen size in pixels. It stays 0
        // by 0 when the activity is gone.
        val point = Point()
        val size = activity?.windowManager?.defaultDisplay
        size?.getSize(point)
        val screenWidth = point.x
        val screenHeight = point.y

        // Page size: screen height minus the bars, screen width minus the list margins
        adapter = PhotosAdapter(onItemInteraction,
            screenHeight - ViewHelper.dpToPx(context, 150),
            screenWidth - (resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitching_list_margin) * 2)
        )

        // With no session the list is empty, and the empty checks in edit, setUpImageSize and
        // setFaceDetected then return early.
        list = SessionHelper.sessionDocuments?.first()?.files ?: arrayListOf()
        ExportLogsHelper.appendLog("ConfirmFragment - documents: ${list.size}", context)
        binding.listPhotos.adapter = adapter
        binding.listPhotos.setHasFixedSize(false)
        binding.listPhotos.layoutManager = LinearLayoutManagerWrapper(context)
        // Scrolling is posted so it happens after the list has laid out the new adapter. The
        // counter shows pos+1 over 2.
        pos?.let { position ->
            binding.listPhotos.post {
                binding.listPhotos.scrollToPosition(position)
                binding.pageCounter.text = "${position + 1}/${2}"
            }
        }
        pos = null
        // The old scroll listener is removed before the new one is added, so only one listener
        // follows the current adapter.
        scrollListener?.let { binding.listPhotos.removeOnScrollListener(it) }
        scrollListener = ConfirmScrollListener(context, this, adapter!!)
        binding.listPhotos.addOnScrollListener(scrollListener!!)
    }

    private fun submit() {
        // Logs the file count of the first document, or "1" without a session. Submitting is then
        // delegated to the host activity.
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED_IMAGES, context, AnalyticsParams.IMAGES_COUNT, SessionHelper.sessionDocuments?.first()?.files?.size?.toString() ?: "1")
        documentProcessingListener?.onSaveDocument()
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    /**
     * The floating menu replaces the bottom bar only when floatMenu is on. setUpFloatMenu may
     * still fall back to the bottom bar when no options are collected.
     */
    private fun setUpMenu() {
        if (TortavikLensHelper.settings.floatMenu) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_SHOW, context)
            setUpFloatMenu()
        } else {
            binding.rlFloatMenu.visibility = View.INVISIBLE
            binding.bottom.visibility = View.VISIBLE
        }
    }

    // Loads the floating menu animations, tints the floating buttons, shows or hides the menu rows
    // according to the saved preferences, and attaches the click listeners.
    // Floating menu: the add button toggles the option buttons, each option (button or label)
    // logs its event and opens its screen or submits the package.
    private fun setUpFloatMenu() {
        fabCloseAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_close)
        fabOpenAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_open)
        fabClockAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_rotate_clock)
        fabAntiClockAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.tortavik_lens_fab_rotate_anticlock
        )

        context?.let { ctx ->
            binding.fbExtraData.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbCostCode.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbProject.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbCategory.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbTag.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbSubmit.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbAdd.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
        }

        // options counts the rows shown. extraDataOptions counts how many of notes and external ID
        // share the single extra-data row.
        var options = 0
        var extraDataOptions = 0

        if (preferences.collectCategory) {
            binding.lyCategory.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.category != null) {
                binding.tvCategory.text = TortavikLensHelper.settings.category?.name
            }
        } else {
            binding.lyCategory.visibility = View.GONE
        }
        if (preferences.collectTag) {
            binding.lyTag.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.tagsSelected != null && !TortavikLensHelper.settings.tagsSelected?.isEmpty()!!) {
                binding.tvTag.text =
                    TortavikLensHelper.settings.tagsSelected?.joinToString(transform = { it })
            }
        } else {
            binding.lyTag.visibility = View.GONE
        }

        if (preferences.collectProjectCustomer) {
            binding.lyProject.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.customer != null) {
                binding.tvProject.text = TortavikLensHelper.settings.customer?.name
            }
        } else {
            binding.lyProject.visibility = View.GONE
        }

        if (preferences.collectCostCodes) {
            binding.lyCostCodes.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.costCode != null) {
                binding.tvCostCode.text = TortavikLensHelper.settings.costCode?.jobFormat
            }
        } else {
            binding.lyCostCodes.visibility = View.GONE
        }

        // Notes and external ID share one row. Each fills the label with its stored value or a
        // prompt, and the external ID text overwrites the notes text when both are on.
        if (preferences.collectNotes) {
            binding.lyExtraData.visibility = View.VISIBLE
            options++
            extraDataOptions++
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_notes_scanner)
            if(TortavikLensHelper.settings.notes != null) {
                binding.tvExtraData.text = TortavikLensHelper.settings.notes
            }
        } else {
            binding.lyExtraData.visibility = View.GONE
        }

        if (preferences.collectExternalId) {
            binding.lyExtraData.visibility = View.VISIBLE
            options++
            extraDataOptions++
            binding.tvExtraData.text =
                getString(R.string.tortavik_lens_add_external_id)
            if(TortavikLensHelper.settings.externalId != null) {
                binding.tvExtraData.text = TortavikLensHelper.settings.externalId
            }
        }

        // With nothing to collect the floating menu is hidden, and the plain bottom bar with its
        // submit button is shown instead.
        if (options > 0) {
            binding.rlFloatMenu.visibility = View.VISIBLE
            binding.bottom.visibility = View.INVISIBLE
        } else {
            binding.rlFloatMenu.visibility = View.INVISIBLE
            binding.bottom.visibility = View.VISIBLE
        }

        // Example: notes and external ID both on give extraDataOptions 2, so the row shows the
        // combined extra-data prompt.
        if (extraDataOptions > 1) {
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_extra_data_scanner)
        }

        // Toggles the option buttons. Closing plays the close animation, hides the labels and
        // makes the buttons unclickable; opening reverses all of it. fbAdd rotates clockwise on
        // close and anticlockwise on open.
        binding.fbAdd.setOnClickListener { view: View ->
            if (isMenuOpen) {
                AnalyticsHelper.log(AnalyticsEvent.UPFRONT_EXPAND, context)
                binding.fbCategory.startAnimation(fabCloseAnimation)
                binding.fbTag.startAnimation(fabCloseAnimation)
                binding.fbSubmit.startAnimation(fabCloseAnimation)
                binding.fbProject.startAnimation(fabCloseAnimation)
                binding.fbCostCode.startAnimation(fabCloseAnimation)
                binding.fbExtraData.startAnimation(fabCloseAnimation)
                binding.tvCategory.visibility = View.INVISIBLE
                binding.tvTag.visibility = View.INVISIBLE
                binding.tvProject.visibility = View.INVISIBLE
                binding.tvCostCode.visibility = View.INVISIBLE
                binding.tvSubmit.visibility = View.INVISIBLE
                binding.tvExtraData.visibility = View.INVISIBLE
                binding.fbCategory.isClickable = false
                binding.fbTag.isClickable = false
                binding.fbSubmit.isClickable = false
                binding.fbProject.isClickable = false
                binding.fbCostCode.isClickable = false
                binding.fbAdd.startAnimation(fabClockAnimation)
                isMenuOpen = false
            } else {
                AnalyticsHelper.log(AnalyticsEvent.UPFRONT_COLLAPSE, context)
                binding.fbCategory.startAnimation(fabOpenAnimation)
                binding.fbTag.startAnimation(fabOpenAnimation)
                binding.fbSubmit.startAnimation(fabOpenAnimation)
                binding.fbProject.startAnimation(fabOpenAnimation)
                binding.fbCostCode.startAnimation(fabOpenAnimation)
                binding.fbExtraData.startAnimation(fabOpenAnimation)
                binding.tvCategory.visibility = View.VISIBLE
                binding.tvTag.visibility = View.VISIBLE
                binding.tvProject.visibility = View.VISIBLE
                binding.tvCostCode.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.tvExtraData.visibility = View.VISIBLE
                binding.fbCategory.isClickable = true
                binding.fbTag.isClickable = true
                binding.fbSubmit.isClickable = true
                binding.fbProject.isClickable = true
                binding.fbCostCode.isClickable = true
                binding.fbAdd.startAnimation(fabAntiClockAnimation)
                isMenuOpen = true
            }
        }
        // The floating submit goes straight to submit, without the field check and the two-page
        // handling that submitOnClick applies.
        binding.fbSubmit.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context)
            submit()
        }
        binding.fbCategory.setOnClickListener { view: View ->
            AnalyticsHelper.log(
                    AnalyticsEvent.UPFRONT_ADD_CATEGORY,
                    context
            )
            openCategory()
        }
        binding.fbProject.setOnClickListener { view: View ->
            AnalyticsHelper.log(
                    AnalyticsEvent.UPFRONT_ADD_CUSTOMER,
                    context
            )
            openProjects()
        }
        binding.fbCostCode.setOnClickListener { view: View ->
            AnalyticsHelper.log(
                    AnalyticsEvent.UPFRONT_ADD_COST_CODE,
                    context
            )
            openCostCodes()
        }
        binding.fbExtraData.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_NOTES, context)
            openExtraData()
        }
        binding.fbTag.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_TAG, context)
            openTags()
        }
        binding.tvSubmit.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context)
            submit()
        }
        binding.tvCategory.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CATEGORY, context)
            openCategory()
        }
        binding.tvProject.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CUSTOMER, context)
            openProjects()
        }
        binding.tvCostCode.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_COST_CODE, context)
            openCostCodes()
        }
        binding.tvTag.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_TAG, context)
            openTags()
        }
        binding.tvExtraData.setOnClickListener { view: View ->
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_NOTES, context)
            openExtraData()
        }
    }

    /**
     * Each picker is stacked from the bottom over this screen. The picked value lands in the
     * shared settings and shows up when the screen is built again.
     */
    private fun openCategory() {
        startFragmentWithStacking(
                SelectCategoryForScannerFragment.create(),
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openTags() {
        startFragmentWithStacking(
                SelectTagForScannerFragment.create(),
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openProjects() {
        startFragmentWithStacking(
                SelectCustomerForScannerFragment.create(),
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openCostCodes() {
        // The current cost code is passed in so the picker can start from it.
        startFragmentWithStacking(
                SelectCostCodeForFragment.create(
                        TortavikLensHelper.settings.costCode
                ),
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    private fun openExtraData() {
        startFragmentWithStacking(
                NotesFragment.create(),
                AnimationsHelper.APPEAR_FROM_BOTTOM
        )
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it only intercepts back while the
     * fragment is started. The host becomes the submit target only when it implements
     * DocumentProcessingListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedCallback: OnBackPressedCallback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBack(true)
                    }
                }
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                onBackPressedCallback
        )
        if (activity is DocumentProcessingListener) {
            documentProcessingListener = activity as DocumentProcessingListener
        }
    }

    /**
     * Asks before deleting the current page. Confirming runs onConfirmDeleteClick, and cancelling
     * only logs the refusal.
     */
    fun delete(){
        context?.let {
            DialogsHelper.askConfirm(it, getString(R.string.tortavik_lens_delete),
                getString(R.string.tortavik_lens_delete_document),
                R.string.tortavik_lens_delete_document_yes,
                ::onConfirmDeleteClick, R.string.tortavik_lens_delete_document_no, {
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
        // In the two-page modes, deleting index 1 clears both second-page markers. showNextButton
        // is recomputed from the file count read before the adapter delete below, and the button
        // label is refreshed.
        if (isCheckSequenceMode() || TortavikLensHelper.getSettings().identityVerificationIsOn) {
            if (position == 1) {
                SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = false
                SessionHelper.sessionDocuments?.first()?.hasSelfie = false
            }
            showNextButton =
                SessionHelper.sessionDocuments?.first()?.files?.size == 2
            setUpSubmitButton()
        }
        adapter?.delete(position)
        // The adapter entry and the exported image for this index are removed, and the gallery
        // counter is reset to the session size.
        ExportLogsHelper.deleteImage(requireContext(), position)
        preferences.galleryCounter = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 0
        // The index moves back by one so it still points at a page. Example: deleting index 2 of
        // three pages leaves position 1. Deleting index 0 keeps 0.
        if (position > 0) {
            position -= 1
        }
        binding.listPhotos.scrollToPosition(position)
        requireActivity().invalidateOptionsMenu()
        checkBottom()
        // The counter shows the remaining file count over 2, or 1 over 2 without a session.
        binding.pageCounter.text =
            "${SessionHelper.sessionDocuments?.first()?.files?.size ?: 1}/2"
        // Deleting the last page restarts the capture and closes the activity.
        if (adapter?.itemCount == 0) {
            startNewCaptureSession()
        }
    }

    fun edit() {
        if (list.isNotEmpty()) {
            // Only a position inside the list opens the crop screen. An empty list or an
            // out-of-range index does nothing.
            if (position < list.size) {
                val filePath = list[position]
                val cropFragmentInstance =
                    CropFingerImageFragment.createCropFingerImageFragment(filePath, position)
                startFragment(cropFragmentInstance, AnimationsHelper.APPEAR_FROM_RIGHT)
            }
        }
    }

    private fun rotateDocument() {
        // Only a position that is not negative and not equal to the list size is rotated.
        if (position >= 0 && position != list.size) {
            val imagePath = list[position]
            context?.let { context ->
                val file = FilesHelper.getFileByName(context, imagePath)
                showProgress()
                // Rotation runs on a plain background thread with the progress indicator showing.
                // Success and failure both return to the UI thread, because only that thread may
                // touch the views.
                object : Thread() {
                    override fun run() {
                        try {
                            val inputFilePath = file.absolutePath
                            RotateImageTaskHelper(inputFilePath).doInBackground()
                            // onRotateSuccess receives whatever `position` holds when the rotation
                            // finishes.
                            activity?.runOnUiThread { onRotateSuccess(position) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            activity?.runOnUiThread { hideProgress() }
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * Rebuilding the adapter reloads the rotated file, and the scroll restores the page the user
     * was on.
     */
    private fun onRotateSuccess(mPosition: Int) {
        hideProgress()
        setUpAdapter()
        binding.listPhotos.scrollToPosition(mPosition)
    }

    private fun geometricCorrection() {
        // Only marks correction as applied in preferences. No image is changed here.
        preferences.geometricCorrectionApplied = true
    }

    /**
     * Clears the applied flag, replaces the current page with previousFilePath in the session,
     * then rebuilds the list and adapter. It also hides the redo item by clearing redoAvailable
     * and refreshing the menu.
     */
    private fun redoGeometricCorrection() {
        preferences.geometricCorrectionApplied = false
        adapter?.delete(position)
        previousFilePath?.let { SessionHelper.update(position, it) }
        list = SessionHelper.sessionDocuments?.first()?.files!!
        setUpAdapter()
        binding.listPhotos.scrollToPosition(position)
        redoAvailable = false
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Restarts the capture from the source the current document came from.
     */
    private fun tryAgain() {
        // The source checks are separate ifs and match at most one source. A scan deletes the page
        // at the "pos" argument, which defaults to 0, and closes the activity to retake it.
        if (preferences.source == DocumentSource.SCAN.toString()) {
            arguments?.let {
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
        // Gallery and file imports drop the session, close the activity and reopen their picker.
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

    /**
     * Screenshot retry also clears the stored screenshot flag before restarting.
     */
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

    /**
     * Accepting a blurred page keeps blurDetected true in preferences.
     */
    override fun onOkBlurDetectionClicked(): Boolean {
        preferences.blurDetected = true
        return true
    }

    /**
     * Records that a retry followed a detection warning. For check documents it also flags the
     * image for retaking.
     */
    override fun onTryAgainDocumentDetectionClicked(): Boolean {
        preferences.documentDetected = true
        preferences.retakeImage = SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.CHECK.value
        tryAgain()
        return true
    }

    /**
     * Accepting an undetected document stores documentDetected as false.
     */
    override fun onOkDocumentDetectionClicked(): Boolean {
        preferences.documentDetected = false
        return true
    }

    /**
     * Retrying after the size warning clears blurDetected, as the blur retry does.
     */
    override fun onTryAgainImageSizeClicked(): Boolean {
        preferences.blurDetected = false
        tryAgain()
        return true
    }

    /**
     * Retrying after glare turns glare detection off in preferences, so setUpGlare stays silent on
     * the next page.
     */
    override fun onTryAgainGlareDetectionClicked(): Boolean {
        preferences.glareDetection = false
        tryAgain()
        return true
    }

    /**
     * Creates the worker thread and the processor once. Repeated calls reuse both until onDestroy
     * clears them.
     */
    private fun initImageProcessor() {
        if (imageThread == null) {
            imageThread = HandlerThread("Worker Thread")
            imageThread?.start()
        }
        if (imageThread != null && imageProcessor == null) {
            // The processor runs on the worker thread's looper and reports back through this
            // listener.
            imageProcessor = ImageProcessor(imageThread!!.getLooper(), object : ImageProcessorListener {
                override fun getActivity(): FragmentActivity {
                    return requireActivity()
                }

                override fun getContext(): Context {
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

                // Stores the new blur, screenshot and detection results, adds the processed file
                // with its meta to the session, then rebuilds the list, adapter and menu.
                override fun onImageProcessingFinish(filePath: String, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean, isCropped: Boolean, isDocumentDetected: Boolean, meta: JSONObject, isCheckSideFront: Boolean, isCheckSideBack: Boolean, hasFourCorners: Boolean, fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?) {
                    ExportLogsHelper.appendLog("onPhotoProcessingFinish ConfirmFragment", getContext())
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")
                    hideProgress()
                    Preferences(getContext()).blurDetected = isBlurred.first
                    Preferences(getContext()).blurScore = isBlurred.second
                    Preferences(getContext()).screenshotDetected = isScreenshot
                    Preferences(getContext()).documentDetected = isDocumentDetected
                    SessionHelper.addToSession(filePath, meta)
                    list = SessionHelper.sessionDocuments?.first()?.files!!
                    refreshAdapterAndMenu(isCropped)
                }

                override fun setImageProcessorBusy(isBusy: Boolean) {

                }
            })
        }
    }

    /**
     * After reprocessing, redo becomes available and magic depends on whether the new image was
     * cropped.
     */
    private fun refreshAdapterAndMenu(isCropped: Boolean) {
        setUpAdapter()
        redoAvailable = true
        magicAvailable = isCropped
        requireActivity().invalidateOptionsMenu()
    }

    private fun shareDeveloperLogs() {
        if (activity != null && context != null) {
            ExportLogsHelper.shareDeveloperMultipleLogs(activity as Activity, context!!)
        }
    }

    /**
     * Passes when no fields are configured or none were recorded for the current file. Otherwise
     * every recorded field must be true. Example: one found field and one missing field give
     * false.
     */
    private fun areFieldsDetectedValid(): Boolean {
        if (!TortavikLensHelper.getSettings().documentFieldsToDetect.isNullOrEmpty()) {
            val currentImage = SessionHelper.sessionDocuments?.first()?.files?.get(position)
            val fieldsDetected = SessionHelper.sessionDocuments?.first()?.fieldsDetected?.get(currentImage)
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

        // This check comes after the field alert, so the alert leaves the button enabled. Once
        // past it, the button is disabled to block repeated taps.
        if (!binding.btnSubmit.isEnabled()) return
        binding.btnSubmit.isEnabled = false

        showSubmitLoadingState()
        // Next step of a two-page flow: each flag is set to the opposite of what is already
        // captured, then the activity closes for the second capture. Example: hasCheckBackSide
        // false sets backSide to true.
        if (showNextButton) {
            CheckDetector.setBackSide(!(SessionHelper.sessionDocuments?.first()?.hasCheckBackSide ?: false))
            IdentityVerificationHelper.setSelfie(!(SessionHelper.sessionDocuments?.first()?.hasSelfie ?: false))
            activity?.finish()
        } else {
            // The final submit resets both two-page flags, zeroes the gallery counter and stops
            // the camera session timer before handing off.
            CheckDetector.setBackSide(false)
            IdentityVerificationHelper.setSelfie(false)
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context, AnalyticsParams.SOURCE, "btnSubmit")
            preferences.galleryCounter = 0
            EventDurationTracker.stopTrackingDurationFor(TimedEvent.cameraSessionTime)
            submit()
        }
    }

    private fun isCheckSequenceMode(): Boolean {
        // The null-safe String? equals gives false when there is no session, so no session never
        // counts as check sequence mode.
        return SessionHelper.sessionDocuments?.last()?.documentType
            .equals(DocumentType.CHECK.value) && TortavikLensHelper.getSettings().checkSequenceMode
    }

    private fun isPrescriptionBoxOrBottle(): Boolean {
        // True only for prescription labels whose last chosen type is BOTTLE or BOX, both compared
        // by enum ordinal.
        return SessionHelper.sessionDocuments?.last()?.documentType
            .equals(DocumentType.PRESCRIPTION_LABEL.value) && (preferences.lastSelectedPrescriptionType == PrescriptionType.BOTTLE.ordinal || preferences.lastSelectedPrescriptionType == PrescriptionType.BOX.ordinal)
    }

    override fun onCancelBackCheck(): Boolean {
        // Declining the back-side capture clears the flag and keeps the user on this screen.
        CheckDetector.setBackSide(false)
        return true
    }

    /**
     * Accepting sets the flag so the next capture is the back side, then closes this activity.
     */
    override fun onCaptureBackCheck(): Boolean {
        CheckDetector.setBackSide(true)
        activity?.finish()
        return true
    }

    override fun onCaptureBackPrescriptionBox(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * The old session is dropped before a new one starts, and both two-page flags are cleared so
     * the next capture begins with the first page.
     */
    private fun startNewCaptureSession() {
        preferences.galleryCounter = 0
        ExportLogsHelper.appendLog("sessionDropped()", application?.applicationContext)
        ExportLogsHelper.appendLog("showCamera()", application?.applicationContext)
        SessionHelper.dropSession()
        SessionHelper.startNewSession()

        CheckDetector.setBackSide(false)
        IdentityVerificationHelper.setSelfie(false)

        activity?.finish()
    }

    /**
     * Shows per-field found or missing markers for the page at `position`, which starts at 0. The
     * view is hidden when no fields are configured or none were recorded for that file.
     */
    private fun setUpFieldsDetected() {
        val settings = TortavikLensHelper.getSettings()
        if (settings.documentFieldsToDetect.isNullOrEmpty()) {
            binding.documentFieldStatusView.isVisible = false
            return
        }
        val file = SessionHelper.sessionDocuments?.first()?.files?.get(position)
        val fieldsDetected = SessionHelper.sessionDocuments?.first()?.fieldsDetected?.get(file)
        if (fieldsDetected == null || fieldsDetected.isEmpty()) {
            binding.documentFieldStatusView.isVisible = false
            return
        }

        val isInNightMode = requireContext().isNightModeActive()
        // Colors are taken from the night or day variants, and each one is applied only when its
        // string parses.
        binding.documentFieldStatusView.fieldStatuses = fieldsDetected
        ColorHelper.colorFromString(if (isInNightMode) settings.documentFieldsBackgroundColorDark else settings.documentFieldsBackgroundColor)?.let { backgroundColor ->
            binding.documentFieldStatusView.containerBackgroundColor = backgroundColor
        }
        ColorHelper.colorFromString(if (isInNightMode) settings.documentMissingFieldsIconColorDark else settings.documentMissingFieldsIconColor)?.let { iconColor ->
            binding.documentFieldStatusView.iconColorWhenMissing = iconColor
        }
        ColorHelper.colorFromString(if (isInNightMode) settings.documentFoundFieldsIconColorDark else settings.documentFoundFieldsIconColor)?.let { iconColor ->
            binding.documentFieldStatusView.iconColorWhenFound = iconColor
        }
        ColorHelper.colorFromString(if (isInNightMode) settings.documentFieldsTextColorDark else settings.documentFieldsTextColor)?.let { labelTextColor ->
            binding.documentFieldStatusView.labelTextColor = labelTextColor
        }
        binding.documentFieldStatusView.cornerRadius = settings.documentFieldsUICornerRadius
    }

    override fun onOkImageSizeClicked() = true

    override fun onCancelBackPrescriptionBox() = true

    override fun onOkGlareDetectionClicked() = true
    /**
     * The keys and tags below hold the same strings the code uses as literals, so changing one
     * means changing the other. MAX_CHECKS caps the pages of a check document in the menu.
     */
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
         * Private and shared by all instances. onCreate sets it and the first onResume clears it.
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

        /**
         * Matches the 150 dp that setUpAdapter subtracts from the screen height for the page size.
         */
        const val MARGIN_DP = 150
        private fun logIgnoreScan(activity: FragmentActivity) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_IGNORE, activity)
        }

        /**
         * Closes the host activity and posts a LensClosedEvent on the default EventBus for any
         * subscriber.
         */
        private fun logCancelScanConfirm(activity: FragmentActivity) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_CONFIRM, activity)
            activity.finish()
            EventBus.getDefault().post(LensClosedEvent())
        }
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
                // Example: -1 with a session of size 3 gives index 2, the last page. Without a
                // session it gives 0.
                SessionHelper.sessionDocuments?.first()?.let { session ->
                    session.sessionSize - 1
                } ?: 0
            } else {
                position
            }

            // Every value goes into the arguments under the keys that the setup steps read back in
            // loadUI and onResume.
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
