/*
 * Lets the user pick several images from the gallery, shows each one scaled to the container width
 * in a vertical list, and lets any one be cropped vertically. It then draws the whole list into a
 * single bitmap and hands it to an ImageProcessor on a worker thread. The lists screenshots and
 * previousCrop run in parallel by index, and currentPosition marks the view being cropped, with -1
 * meaning none. Tapping a view opens crop mode and swaps in the confirm-crop menu, and confirming
 * returns to the main menu. Stitching resets the session, stores the processing result in
 * preferences and the session, starts the upload service and finishes with RESULT_OK.
 */
package com.tortavik.lens.screenshots

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.tortavik.lens.R
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivitySelectedScreenshotsBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.service.UploadDocumentsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.FileNotFoundException

class SelectedScreenShotsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectedScreenshotsBinding

    /**
     * Decoded originals, one per image that decoded. An entry's index equals the position given to
     * its view and that view's child index in binding.container.
     */
    private val screenshots = mutableListOf<Bitmap>()

    /**
     * Holds null until a crop is confirmed for that index, then the view's cropRect at confirm
     * time, so reopening crop mode starts from the same rectangle.
     */
    private var previousCrop = mutableListOf<Rect?>()

    /**
     * Used only to restore a saved crop rectangle after a delay. It is cancelled in onDestroy so
     * that a pending restore does not touch a destroyed view.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Read by isCropping and renderScaledBitmap. It must be set before renderScaledBitmap is
     * called for the saved crop to be restored.
     */
    private var currentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectedScreenshotsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        ThemeHelper.setSecondaryColorToStatusBar(this)
        setupToolbar()
        showGallery()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated into binding.toolbar, which is the support action bar, and
        // returning true keeps it displayed.
        showMainMenu()
        return true
    }

    private fun showMainMenu() {
        // Clearing first keeps the two menus from stacking, so the toolbar shows only one set of
        // actions at a time.
        binding.toolbar.menu.clear()
        menuInflater.inflate(R.menu.menu_screenshots, binding.toolbar.menu)
    }

    private fun showConfirmCropMenu() {
        binding.toolbar.menu.clear()
        menuInflater.inflate(R.menu.menu_confirm_crop, binding.toolbar.menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_stitch_screenshots -> stitchScreenshots()
            R.id.menu_confirm_crop -> confirmCrop()
        }
        // Both handled items still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        ThemeHelper.setSecondaryColorToMaterialToolbar(this, binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)
        binding.toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun showGallery() {
        // The launcher is registered and launched straight from onCreate, since the Activity
        // Result API requires registration before the activity is started. A cancelled pick
        // delivers an empty list.
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            checkScreenshotsSelected(uris)
        }.launch(IMAGE_TYPE)
    }

    private fun checkScreenshotsSelected(uris: List<Uri>) {
        // An empty selection leaves the existing lists untouched.
        if (uris.isNotEmpty()) {
            screenshots.clear()
            previousCrop.clear()
            uris.size.let { size ->
                (0 until size).forEach {
                    val bitmap = getBitmapFromUri(uris[it])
                    if (bitmap != null) {
                        screenshots.add(bitmap)
                        previousCrop.add(null)
                        // Failed decodes are skipped, so positions stay dense. For example, if the
                        // second of three images fails, the third gets position 1.
                        generateScreenshotView(bitmap, screenshots.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Returns null when the provider gives no stream, the file is missing or decodeStream cannot
     * decode the data. Exceptions other than FileNotFoundException propagate.
     */
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        try {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val bitmap = BitmapFactory.decodeStream(inputStream)
                return bitmap
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    private fun generateScreenshotView(bitmap: Bitmap, position: Int) {
        val view = CropImageView(this)
        view.isAutoZoomEnabled = false
        view.cropShape = CropImageView.CropShape.RECTANGLE_VERTICAL_ONLY
        view.setImageCropOptions(
            CropImageOptions(
                cropShape = CropImageView.CropShape.RECTANGLE_VERTICAL_ONLY,
                borderCornerColor = getColor(R.color.tortavik_lens_stitch_crop_lines),
                borderLineColor = getColor(R.color.tortavik_lens_stitch_crop_lines),
                guidelinesColor = getColor(R.color.tortavik_lens_stitch_crop_lines),
                backgroundColor = getColor(R.color.tortavik_lens_black_50_transparent),
                borderLineThickness = 5.0f,
                borderCornerThickness = 15.0f,
                guidelinesThickness = 5.0f,
            )
        )
        // Views start without an overlay and only show it once tapped.
        view.isShowCropOverlay = false
        renderScaledBitmap(bitmap, view)
        view.setOnClickListener {
            // Taps are ignored while another view is in crop mode, so only one crop is open at a
            // time.
            if (isCropping()) return@setOnClickListener
            currentPosition = position
            showConfirmCropMenu()
            // Re-renders the original screenshot rather than the cropped one, so a new crop always
            // starts from the full image. Because currentPosition was set just above,
            // renderScaledBitmap also restores any saved rectangle.
            renderScaledBitmap(screenshots[position], view)
            view.isShowCropOverlay = true
        }
        binding.container.addView(view)
    }

    private fun confirmCrop() {
        // Relies on the child index matching currentPosition. The rectangle is saved before
        // cropping so that a later tap can reopen at it.
        val currentView = binding.container.getChildAt(currentPosition) as CropImageView
        previousCrop[currentPosition] = currentView.cropRect
        // If no cropped image is produced, the method returns with crop mode still active and the
        // confirm menu still shown.
        val bitmap = currentView.getCroppedImage() ?: return
        renderScaledBitmap(bitmap, currentView)
        showMainMenu()
        currentPosition = -1
        currentView.isShowCropOverlay = false
    }

    private fun isCropping() = currentPosition != -1

    private fun renderScaledBitmap(bitmap: Bitmap, view: CropImageView) {
        val finalWidth = binding.container.width
        // Keeps the aspect ratio at the container width. For example, a 1080x2400 image in a
        // 720-wide container gives a ratio of 2.222 and a height of 1600.
        val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
        val finalHeight = (ratio * finalWidth.toFloat()).toInt()
        val finalBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        view.layoutParams = LinearLayout.LayoutParams(binding.container.width, finalHeight)
        view.setImageBitmap(finalBitmap)
        // Restores the rectangle only while a crop is in progress and that index has one saved.
        if (currentPosition != -1 && previousCrop[currentPosition] != null) {
            val rect = previousCrop[currentPosition]
            scope.launch {
                // Restore the previous crop after a short delay.
                delay(50)
                view.cropRect = rect
            }
        }
    }

    private fun stitchScreenshots() {
        // With nothing selected, the button does nothing.
        if (screenshots.isEmpty()) return
        binding.scrollView.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        // The session is reset before processing so that the result is added to a fresh session.
        createSessionIfNotCreated()
        initializeImageProcessor(generateBitmap())
    }

    private fun generateBitmap(): Bitmap {
        // Draws the container as displayed, so the cropped versions shown are stitched in list
        // order, not the originals in screenshots. measuredHeight covers the full content inside
        // the scroll view.
        val bitmap = Bitmap.createBitmap(binding.container.width, binding.container.measuredHeight, Bitmap.Config.ARGB_8888)
        binding.container.draw(Canvas(bitmap))
        return bitmap
    }

    private fun createSessionIfNotCreated() {
        // The method always ends with a new session, and any existing session is dropped first.
        if (SessionHelper.hasSession()) {
            SessionHelper.dropSession()
        }
        SessionHelper.startNewSession()
    }

    private fun initializeImageProcessor(screenshot: Bitmap) {
        // Each stitch gets its own thread, and ImageProcessor is built on its looper so the work
        // runs off the main thread.
        val thread = HandlerThread("Selected Screenshots Worker Thread")
        thread.start()
        val looper = thread.looper
        val imageProcessorListener = object : ImageProcessorListener {
            override fun getContext(): Context = this@SelectedScreenShotsActivity
            override fun getActivity(): FragmentActivity = this@SelectedScreenShotsActivity
            override fun getBox(): BoxCanvasView = BoxCanvasView(this@SelectedScreenShotsActivity)
            override fun onRefreshBoxView() {
                box.invalidate()
            }
            override fun onImageProcessingError() {
                // Both callbacks quit the thread so that it does not outlive its single message.
                thread.quitSafely()
                hideProgress()
                LogHelper.d(TAG, "onPhotoProcessingError")
                // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
                finish()
            }
            override fun onImageProcessingFinish(filePath: String, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean, isCropped: Boolean, isDocumentDetected: Boolean, meta: JSONObject, isCheckSideFront: Boolean, isCheckSideBack: Boolean, hasFourCorners: Boolean, fieldsDetected: Map<String, Map<TortavikLensSettings.DocumentFields, Boolean>>?) {
                ExportLogsHelper.appendLog("onPhotoProcessingFinish $TAG", context)
                LogHelper.d(TAG, "onPhotoProcessingFinish")
                thread.quitSafely()
                hideProgress()
                // Stores the blur flag and score, screenshot flag and document flag. The remaining
                // detection results are not used here.
                Preferences(context).blurDetected = isBlurred.first
                Preferences(context).blurScore = isBlurred.second
                Preferences(context).screenshotDetected = isScreenshot
                Preferences(context).documentDetected = isDocumentDetected
                SessionHelper.addToSession(filePath, meta)
                startUploadService()
                setResult(RESULT_OK)
                finish()
            }
        }
        val imageProcessor = ImageProcessor(looper, imageProcessorListener)
        val message: Message = imageProcessor.obtainMessage()
        // The value 3 is the message code handed to ImageProcessor, and the stitched bitmap
        // travels as the message object.
        message.what = 3
        message.obj = screenshot
        imageProcessor.sendMessage(message)
    }

    private fun hideProgress() {
        // The visibility check makes a second call do nothing once the progress view is hidden.
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, 150, true)
        }
    }

    private fun startUploadService() {
        // Only the first session document is uploaded, and only when it has a session id and at
        // least one file.
        SessionHelper.sessionDocuments?.first()?.let {
            if (it.sessionId != null && it.files.isNotEmpty()) {
                val intent = UploadDocumentsService.createUploadIntent(this, it, false)
                startForegroundService(intent)
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super so that no delayed crop restore runs during or after destruction.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "SelectedScreenShotsActivity"
        private const val IMAGE_TYPE = "image/*"
    }
}
