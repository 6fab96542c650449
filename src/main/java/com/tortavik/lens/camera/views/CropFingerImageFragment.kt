/*
 * Shows a saved image file, lets the user outline a region with a finger-painting view, and turns
 * that outline into a crop rectangle in the bitmap's own pixels for a crop image view to refine.
 * onCreate reads the file name and position from the arguments. onViewCreated decodes the bitmap
 * and records its pixel size, then sizes the paint view to the image's on-screen bounds and stores
 * the screen-to-bitmap factor in mScale. When the paint view reports a rectangle,
 * initCropImageView rescales and clamps it and swaps to the crop view. Saving takes the cropped
 * bitmap, confirms it through a dialog if settings ask for that, writes it as JPEG over the source
 * file, then opens the confirm fragment for the stored position.
 */
package com.tortavik.lens.camera.views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.canhub.cropper.CropImageOptions
import com.fullstory.FS
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.CropConfirmDialog
import com.tortavik.lens.camera.dialogs.CropTipDialog
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.fingercropview.PaintCropViewListener
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.FragmentFingerCropLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.preferences.Preferences

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import com.tortavik.lens.helpers.FontHelper

class CropFingerImageFragment : BaseContentFragment(), PaintCropViewListener,
    CropConfirmDialog.CropConfirmDialogActionsListener {

    // region VARIABLES
    private var mFile: File? = null
    /**
     * Stays null only when there are no arguments; Bundle.getInt yields 0 when the key is missing.
     * Every navigation to the confirm fragment is skipped while this is null.
     */
    private var mPos: Int? = 0
    /**
     * mHeight and mWidth start as the decoded bitmap's pixel size. initCropImageView overwrites
     * them with the crop size, and setImage restores them.
     */
    private var mHeight = 0
    private var mWidth = 0
    /**
     * Displayed image width divided by bitmap width, for example 1000 / 4000 = 0.25. It stays 1.0
     * until setUpFingerCropView measures the view.
     */
    private var mScale = 1.0
    private var mBitmap: Bitmap? = null
    /**
     * Runs the delayed setup passes on the main thread. Its queue is cleared in onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    // endregion

    // region ANDROID FUNCTIONS
    override fun getTitleStringId(): Int = R.string.tortavik_lens_title_crop // Crop fragment title string


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Without a context, mFile stays null, which makes setImage call back().
        context?.let {
            val fileName = arguments?.getString(KEY_FILE)
            mFile = when {
                fileName != null -> FilesHelper.getFileByName(it, fileName)
                else -> null
            }
            mPos = arguments?.getInt(KEY_POS)
        }
    }

    override fun hasFab(): Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // From here until the view is destroyed, binding can be used; touching it earlier throws
        // because it is lateinit.
        binding = FragmentFingerCropLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolBar()
        setUpAnalytics()
        setImage()
        setUpFingerCropView()
        setUpCustomFont()
        showTip()
        setUpSaveButton()

        // set up the finger crop view again after a short delay
        val handler = mHandler
        // The first pass runs before layout, when the image matrix may not yet show the fitted
        // size. This pass measures the bounds and mScale again, 500 ms later.
        handler.postDelayed({
            setUpFingerCropView()
        }, 500)
    }

    override fun onDestroyView() {
        // Drops the pending delayed setup so it cannot reach the binding after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_crop, menu)

        // Night mode picks the dark icon color from settings. When no color is returned, the icons
        // keep their own tint.
        val colorHex = when {
            requireContext().isNightModeActive() -> TortavikLensHelper.settings.toolbarIconsDarkColor
            else -> TortavikLensHelper.settings.toolbarIconsColor
        }
        val color = ColorHelper.colorFromString(colorHex)

        color?.let {
            val colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(it, BlendModeCompat.SRC_ATOP)

            binding.topAppBar.navigationIcon?.let { icon ->
                icon.mutate()
                icon.colorFilter = colorFilter
            }

            for (i in 0 until menu.size()) {
                menu.getItem(i).icon?.let { icon ->
                    icon.mutate()
                    icon.colorFilter = colorFilter
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_reset -> resetCrop()
        }
        // Reset is handled above, but the result still comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region HELPER FUNCTIONS

    private fun setUpToolBar() {
        (activity as BaseContentHolderActivity).setSupportActionBar(binding.topAppBar)

        // Set custom icon for navegation up (X icon)
        binding.topAppBar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)

        // Set back on top bar back tap
        binding.topAppBar.setNavigationOnClickListener {
            onBack(true)
        }

        // Update status bar color to match secondary color
        activity?.let { activity ->
            ThemeHelper.setSecondaryColorToStatusBar(activity as Activity)
            ThemeHelper.setSecondaryColorToMaterialToolbar(activity as Activity)
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_SHOW, context)
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "crop")
    }

    /**
     * Always reports the back press as handled. Navigation happens only when a position is known.
     */
    override fun onBack(soft: Boolean): Boolean {
        // go to Confirm fragment
        mPos?.let { pos ->
            startFragment(
                ConfirmFragment.createConfirmCropFragment(pos),
                AnimationsHelper.APPEAR_FROM_LEFT
            )
        }
        return true
    }

    private fun setUpFingerCropView() {
        // With auto-select on, no painting is shown; the whole bitmap is passed on as the crop
        // rect. For a 4000x3000 bitmap and mScale 1.0, that is Rect(0, 0, 4000, 3000) unchanged.
        if (TortavikLensHelper.settings.autoSelectManualCropIsOn) {
            initCropImageView(Rect(0, 0, mWidth, mHeight))
            return
        }

        activity?.applicationContext?.resources?.displayMetrics?.let {

            binding.paintCropView.init(it)

            binding.paintCropView.visibility = View.VISIBLE

            val imageWidth: Int
            val imageHeight: Int

            val currentImageView = binding.imageView

            // Screen rectangle of the fitted image, so the paint view covers only the picture and
            // not any letterbox space.
            val bounds = getImageBounds(currentImageView)

            imageWidth = bounds.width().toInt()
            imageHeight = bounds.height().toInt()

            val params = binding.paintCropView.layoutParams as FrameLayout.LayoutParams

            params.width = imageWidth
            params.height = imageHeight

            // Only the width ratio is computed. The same factor is later applied to both axes.
            mScale = imageWidth.toDouble() / mWidth.toDouble()

            LogHelper.d(TAG, "image width: $imageWidth")
            LogHelper.d(TAG, "image height: $imageHeight")
            params.gravity = Gravity.CENTER
            binding.paintCropView.layoutParams = params

            // The paint view reports the finished outline through onCropReady.
            binding.paintCropView.setMListener(this)
        }

    }

    // Show image file set
    private fun setImage() {
        // On success, mWidth and mHeight get the bitmap's pixel size and the bitmap is kept for
        // cropping. A missing file or any exception while decoding leads to back().
        try {
            mFile?.let { file ->
                BitmapFactory.decodeFile(file.absolutePath).also { bitmap ->
                    mWidth = bitmap.width
                    mHeight = bitmap.height
                    binding.imageView.setImageBitmap(bitmap)
                    mBitmap = bitmap
                    LogHelper.d(TAG, "result bitmap width: ${mBitmap?.width}")
                    LogHelper.d(TAG, "result bitmap height: ${mBitmap?.height}")
                } ?: run {
                    LogHelper.d(
                        TAG,
                        "bitmap was not created - possible not enough memory to show it"
                    )
                    back()
                }
            } ?: run {
                LogHelper.d(TAG, "File was not created")
                back()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            back()
        }
    }

    // endregion

    // region SETUP FUNCTIONS

    override fun onCropReady(rect: Rect) {
        // rect is in paint-view coordinates, which are screen pixels over the fitted image.
        initCropImageView(rect)
    }

    fun initCropImageView(rect: Rect) {
        try {
            LogHelper.d(TAG, "Scale: $mScale")
            LogHelper.d(TAG, "Rect width: ${rect.width()}")
            LogHelper.d(TAG, "Rect height: ${rect.height()}")
            LogHelper.d(TAG, "Rect X center: ${rect.centerX()}")
            LogHelper.d(TAG, "Rect Y center: ${rect.centerY()}")

            // Dividing by mScale maps screen pixels to bitmap pixels, and toInt truncates. With
            // mScale 0.25, left 100 and width 500 become 400 and 2000.
            var leftScaled = (rect.left / mScale).toInt()
            var topScaled = (rect.top / mScale).toInt()
            var widthScaled = (rect.width() / mScale).toInt()
            var heightScaled = (rect.height() / mScale).toInt()

            // Left and top are held inside the bitmap, between 0 and size - 1.
            if (leftScaled < 0) {
                leftScaled = 0
            }

            if (topScaled < 0) {
                topScaled = 0
            }

            if (leftScaled >= mWidth) {
                leftScaled = mWidth - 1
            }

            if (topScaled >= mHeight) {
                topScaled = mHeight - 1
            }

            // The width and height are trimmed so the rect ends at the bitmap edge. For mWidth
            // 4000, left 3600 and width 2000 gives width 400.
            if (leftScaled + widthScaled > mWidth) {
                widthScaled = mWidth - leftScaled
            }

            if (topScaled + heightScaled > mHeight) {
                heightScaled = mHeight - topScaled
            }

            LogHelper.d(TAG, "Original Width bitmap: $mWidth")
            LogHelper.d(TAG, "Original Height bitmap: $mHeight")

            LogHelper.d(TAG, "Rect Width scaled: $widthScaled")
            LogHelper.d(TAG, "Rect Height scaled: $heightScaled")

            LogHelper.d(TAG, "X left rect scaled: $leftScaled")
            LogHelper.d(TAG, "Y top rect scaled: $topScaled")

            // From here until setImage runs again, mWidth and mHeight hold the crop size, not the
            // bitmap size.
            mWidth = widthScaled
            mHeight = heightScaled

            val rectScaled =
                Rect(
                    leftScaled,
                    topScaled,
                    leftScaled + widthScaled,
                    topScaled + heightScaled
                )

            LogHelper.d(TAG, "left rect scaled: $leftScaled")
            LogHelper.d(TAG, "top rect scaled: $topScaled")
            LogHelper.d(TAG, "right rect scaled: ${leftScaled + widthScaled}")
            LogHelper.d(TAG, "bottom rect scaled: ${topScaled + heightScaled}")

            // Switches from painting mode to the crop view, which gets the full bitmap and the
            // computed rect as its starting crop.
            binding.imageView.visibility = View.GONE
            binding.paintCropView.visibility = View.GONE

            binding.cropImageView.setImageBitmap(mBitmap)
            binding.cropImageView.cropRect = rectScaled
            binding.cropImageView.visibility = View.VISIBLE

            // Crop corner color follows night mode. If no color comes back, the crop view keeps
            // its default options.
            val cornerColorHex = when {
                requireContext().isNightModeActive() -> TortavikLensHelper.settings.cropCornersDarkColor
                else -> TortavikLensHelper.settings.cropCornersColor
            }
            val cornerColor = ColorHelper.colorFromString(cornerColorHex)

            cornerColor?.let {
                val options = CropImageOptions()
                options.guidelinesColor = it
                options.borderCornerColor = it
                options.borderLineColor = it
                // With zero offset and zero line thickness, only the 5 dp corners and the
                // guidelines are drawn in the chosen color.
                options.borderCornerOffset = 0f
                options.borderLineThickness = 0f
                options.borderCornerThickness = ViewHelper.dpToPx(requireContext(), 5).toFloat()

                binding.cropImageView.setImageCropOptions(options)
            }
        } catch (e: Exception) {
            // go to Confirm fragment
            mPos?.let { pos ->
                startFragment(
                    ConfirmFragment.createConfirmCropFragment(pos),
                    AnimationsHelper.APPEAR_FROM_LEFT
                )
            }
        }
    }

    /**
     * This fragment is the listener, so the dialog's choices arrive in onCancelClicked,
     * onOkClicked and onTryAgainClicked.
     */
    private fun showConfirmDialog() {
        val cropConfirmDialog = CropConfirmDialog()

        cropConfirmDialog.show(
            requireContext(),
            childFragmentManager,
            CROP_CONFIRM_FRAGMENT_TAG,
            this@CropFingerImageFragment
        )
    }

    override fun onCancelClicked(): Boolean {
        // By now mBitmap holds the cropped image taken by the save button. It is recycled without
        // being written, so the file stays as it was.
        mBitmap?.let {
            FS.bitmap_recycle(it)
        }

        mPos?.let {
            // go to Confirm fragment
            startFragment(
                ConfirmFragment.createConfirmCropFragment(it),
                AnimationsHelper.APPEAR_FROM_LEFT
            )
        }
        return true
    }

    override fun onOkClicked(): Boolean {
        saveBitmap()
        return true
    }

    /**
     * Writes mBitmap as JPEG at quality 100 over the source file, then recycles the bitmap and
     * opens the confirm fragment. Only FileNotFoundException is caught here.
     */
    private fun saveBitmap() {
        try {
            mBitmap?.let { bitmap ->
                FileOutputStream(mFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // The bitmap is recycled after the write, so mBitmap must not be drawn again until
        // setImage decodes a new one.
        mBitmap?.let {
            FS.bitmap_recycle(it)
        }

        mPos?.let {
            // go to Confirm fragment
            startFragment(
                ConfirmFragment.createConfirmCropFragment(it),
                AnimationsHelper.APPEAR_FROM_LEFT
            )
        }
    }

    override fun onTryAgainClicked(): Boolean {
        // Returns to painting mode. setImage decodes the file again because mBitmap now holds the
        // cropped image, and the setup is repeated after the same 500 ms delay as on first
        // display.
        binding.imageView.visibility = View.VISIBLE
        binding.paintCropView.visibility = View.VISIBLE
        binding.cropImageView.visibility = View.GONE
        setImage()
        // set up the finger crop view again after a short delay
        mHandler.postDelayed({
            setUpFingerCropView()
        }, 500)
        return true
    }

    private fun showTip() {
        // No tip is shown when manual crop is auto-selected, since no painting happens then.
        if (TortavikLensHelper.settings.autoSelectManualCropIsOn) {
            return
        }

        context?.let { ctx ->
            Preferences(ctx).let { pref ->
                var cropToastCount = pref.cropToastCount
                // The tip is shown at most cropTipAlertCounter times across visits. The count is
                // kept in Preferences and raised before showing, so with a counter of 3 the tip
                // appears on the first three visits only.
                if (cropToastCount < TortavikLensHelper.settings.cropTipAlertCounter) {
                    AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_GUIDE_SHOW, ctx)
                    pref.cropToastCount = ++cropToastCount
                    val cropTipDialog = CropTipDialog()
                    cropTipDialog.show(
                        requireContext(),
                        childFragmentManager,
                        CROP_CONFIRM_FRAGMENT_TAG,
                        this@CropFingerImageFragment
                    )
                }
            }
        }
    }

    private fun setUpSaveButton() {
        binding.btnSave.setOnClickListener {
            // Replaces the full bitmap with the crop view's result. Every later save or cancel
            // works on this cropped copy.
            mBitmap = binding.cropImageView.getCroppedImage()

            if (TortavikLensHelper.settings.showCropConfirmationAlert) {
                showConfirmDialog()
            } else {
                saveBitmap()
            }
        }

        // apply button size and margins from settings
        val btnParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonHeight)
        )

        val marginLeft = ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonHorizontalPadding)
        val marginTop = ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonTopPadding)
        val marginRight = ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonHorizontalPadding)
        val marginBottom = ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonTopPadding)
        btnParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)

        binding.btnSave.layoutParams = btnParams
        binding.btnSave.setTextSize(TortavikLensHelper.settings.buttonFontSize.toFloat())
        binding.btnSave.typeface = FontHelper.getButtonTypeface()

        binding.btnSave.setTextColor(ThemeHelper.getSubmitButtonFontColor(requireContext()))

        // The button background in the layout must be a GradientDrawable, or this cast throws.
        val btnShape = binding.btnSave.background as GradientDrawable
        btnShape.cornerRadius =
            ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.submitButtonCornerRadius).toFloat()
        btnShape.setColor(ThemeHelper.getSubmitButtonBackgroundColor(requireContext()))

        // Set border for primary button
        ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBorderColor)?.let { color ->
            btnShape.setStroke(ViewHelper.dpToPx(requireContext(), 2), color)
        }
    }

    // endregion

    // region COMMON HELPER FUNCTIONS

    private fun getImageBounds(imageView: ImageView): RectF {
        // The drawable's bounds are mapped through the image matrix to get where the fitted
        // picture lies inside the view. With no drawable, the result is an empty RectF with zero
        // size.
        val result = RectF()
        imageView.drawable?.let { drawable ->
            val matrix = imageView.imageMatrix
            matrix.mapRect(result, RectF(drawable.bounds))
        }

        return result
    }

    private fun resetCrop() {
        // Works like onTryAgainClicked, but the paint view is set up at once, with no delay.
        binding.imageView.visibility = View.VISIBLE
        binding.paintCropView.visibility = View.VISIBLE
        binding.cropImageView.visibility = View.GONE

        setImage()
        setUpFingerCropView()
    }

    // endregion

    // region COMMON VARIABLES

    companion object {

        private const val TAG = "CropFingerImageFragment"
        private const val KEY_FILE = "file"
        private const val KEY_POS = "pos"

        private const val CROP_CONFIRM_FRAGMENT_TAG = "crop_confirm_tag"
        /**
         * Uses the same text as CROP_CONFIRM_FRAGMENT_TAG.
         */
        private const val CROP_TIP_FRAGMENT_TAG = "crop_confirm_tag"

        /**
         * onCreate reads these arguments back. The file is found by name through FilesHelper.
         */
        fun createCropFingerImageFragment(fileName: String, position: Int): BaseContentFragment {
            val myFragment = CropFingerImageFragment()

            val args = Bundle()
            args.putString(KEY_FILE, fileName)
            args.putInt(KEY_POS, position)

            myFragment.arguments = args

            return myFragment
        }
    }

    /**
     * Set in onCreateView. It may be used only while the fragment's view exists.
     */
    private lateinit var binding: FragmentFingerCropLensBinding

    // endregion

}
