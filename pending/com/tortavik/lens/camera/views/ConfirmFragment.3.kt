package com.tortavik.lens.camera.views

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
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
import com.tortavik.lens.camera.listener.setOnClickListener
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.R
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import org.greenrobot.eventbus.EventBus
import unnamed.FontHelper

class ConfirmFragment :
    BaseContentFragment(),
    BlurDetectedDialog.BlurDetectionDialogActionsListener,
    ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener,
    CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener,
    CheckCornersDialog.CheckCornersDialogActionsListener,
    InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener,
    DocumentDetectedDialog.DocumentDetectionDialogActionsListener,
    CheckDetectedDialog.CheckDetectionDialogActionsListener,
    GlareDetectedDialog.GlareDetectionDialogActionsListener,
    ImageSizeDialog.ImageSizeDialogActionsListener,
    LCDDetectedDialog.LCDDetectionDialogActionsListener,
    PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener {

    private lateinit var binding: FragmentCropConfirmLensBinding
    /**
     * Sent back as "retake_position" when retake is pressed.
     */
    private var position: Int = 0
    private lateinit var preferences: Preferences
    /**
     * Chooses the "Next" label instead of "Submit".
     */
    private var showNextButton = false
    private var magicAvailable: Boolean? = true

    private fun setUpSubmitButton() {
        // Deferred with post so the button is set up after it is attached; if the fragment has
        // lost its context by then, setup is skipped and the button keeps its layout defaults.
        binding.btnSubmit.post {
            context?.let { context ->
                binding.btnSubmit.setOnClickListener(1000L) { submitOnClick() }

                // R.id.btnSubmit layout
                val buttonLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHeight))
                // buttonTopPadding is used for both the top and the bottom margin.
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
                // Despite the name, this holds the corner radius in pixels, converted from
                // submitButtonCornerRadius in dp.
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
                // The spinner is 16dp shorter than the button, and its top and bottom margins are
                // 8dp larger, so it sits inside the button's area. For example, with buttonHeight
                // 56 and buttonTopPadding 10, the spinner is 40dp tall with 18dp margins.
                val progressLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHeight - 16))
                progressLayoutParams.setMargins(
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding + 8),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
                    ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding + 8),
                )
                binding.btnSubmitProgress.layoutParams = progressLayoutParams
                // Stays hidden until showSubmitLoadingState shows it.
                binding.btnSubmitProgress.visibility = View.GONE
            }
        }
    }

    private fun setUpRetakeButton() {
        // When retake is off, the button is hidden and gets no click listener.
        binding.btnRetake.visibility = if (TortavikLensHelper.settings.retakeScanIsOn) View.VISIBLE else View.GONE
        if (TortavikLensHelper.settings.retakeScanIsOn) {
            binding.btnRetake.setOnClickListener(1000L) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_RETAKE, this.context, AnalyticsParams.SOURCE, "btnRetake")
                ExportLogsHelper.appendLog("Retake button clicked", application?.applicationContext)
                val intent = Intent().apply {
                    putExtra("retake_position", position)
                }
                // Result code 100 and the "retake_position" extra pass the current page position
                // back to the activity that launched this screen.
                activity?.setResult(100, intent)
                activity?.finish()
            }

            val settings = TortavikLensHelper.settings
            context?.let { context ->
                val isDarkMode = context.isNightModeActive()

                // Uses the dark color variants while night mode is active.
                val backgroundColor = ColorHelper.colorFromString(if (isDarkMode) settings.retakeScanButtonBackgroundDarkColor else settings.retakeScanButtonBackgroundColor)
                // If no color is parsed, the button keeps its current background.
                if (backgroundColor != null) {
                    binding.btnRetake.setBackgroundColor(backgroundColor)
                }

                val contentColor = ColorHelper.colorFromString(if (isDarkMode) settings.retakeScanButtonContentDarkColor else settings.retakeScanButtonContentColor)
                // The text and the icon share one color, so both change together.
                if (contentColor != null) {
                    binding.btnRetake.setTextColor(contentColor)
                    binding.btnRetake.iconTint = ColorStateList.valueOf(contentColor)
                }
            }
        }
    }

    private fun showSubmitLoadingState() {
        // Clears the label so the spinner is not drawn over text.
        binding.btnSubmit.text = ""
        binding.btnSubmitProgress.visibility = View.VISIBLE
    }

    private fun setUpToolBar() {
        // Throws if the fragment isn't hosted by a BaseContentHolderActivity, or if it has no
        // activity.
        val holderActivity = activity as BaseContentHolderActivity
        holderActivity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)
        binding.toolbar.setNavigationOnClickListener { onBack(true) }
        activity?.let { ThemeHelper.setSecondaryColorToStatusBar(it) }
    }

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
        // Defaults to true when the arguments or the "is_cropped" key are missing.
        val isAutoCropped = arguments?.getBoolean("is_cropped", true) ?: true

        preferences.setAutoCropped(isAutoCropped)
        // Mirrors the crop state, so it is true only when the image was auto-cropped.
        magicAvailable = isAutoCropped
    }

    private fun setUpPreferences() {
        // Resets these flags each time the screen is set up, so earlier results do not carry over.
        preferences.setGeometricCorrectionApplied(false)
        preferences.setBlurDetected(false)
    }

    companion object {
        private fun logIgnoreScan(activity: FragmentActivity) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_IGNORE, activity)
        }

        private fun logCancelScanConfirm(activity: FragmentActivity) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_CONFIRM, activity)
            // The activity is finished before LensClosedEvent is posted to subscribers.
            activity.finish()
            EventBus.getDefault().post(LensClosedEvent())
        }
    }
}
