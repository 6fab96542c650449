/*
 * Shows the screenshot-detected notice in one of two forms, chosen in show by the alert-sheet
 * style setting: this bottom sheet, or a confirm dialog built by DialogsHelper. For the sheet,
 * onCreateView inflates the binding, onViewCreated tints the background and wires the button, and
 * the try-again click asks the parent fragment, through the listener interface, whether to act. A
 * true answer logs the try_again analytics action and dismisses the sheet. In the dialog form, the
 * listener passed to show is called directly and nothing is dismissed here. The binding is held
 * only from onCreateView to onDestroyView.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentScreenshotDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

class ScreenshotDetectedDialog : BottomSheetDialogFragment() {
    private var _binding: DialogFragmentScreenshotDetectionLensBinding? = null
    private val binding: DialogFragmentScreenshotDetectionLensBinding?
        get() = _binding

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Transparent system bars plus FLAG_LAYOUT_NO_LIMITS let the sheet's window draw under the
        // status and navigation bars; this must run after super.onStart, once the dialog and its
        // window exist.
        window?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.TRANSPARENT
            it.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DialogFragmentScreenshotDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)
            // If the drawable cannot be loaded, the background and the colour setup below are both
            // skipped.
            drawable?.let { mutableDrawable ->
                val wrapped = DrawableCompat.wrap(mutableDrawable)
                // Night mode picks the dark colour string from the settings, and day mode picks
                // the regular one.
                val colorString =
                    if (DialogsHelper.isNightMode(it)) TortavikLensHelper.settings.dialogBackgroundColorDark else TortavikLensHelper.settings.dialogBackgroundColor
                val colorInt = ColorHelper.colorFromString(colorString)
                // When colorFromString gives null, for example for an unparsable string, the tint
                // falls back to the theme's secondary colour from the settings.
                DrawableCompat.setTint(
                    wrapped,
                    colorInt?.toInt() ?: ThemeHelper.getSecondaryColorFromTortavikSettings(it)
                )
                binding?.dialogViewLayout?.background = wrapped
                val textViewHeader = binding?.screenshotDetectedText
                // The colours are applied only when both the header text and the try-again button
                // exist in the binding.
                if (textViewHeader != null) {
                    val tryAgain = binding?.tryAgain
                    if (tryAgain != null) {
                        DialogColorsSetter(
                            settings = TortavikLensHelper.settings,
                            isDarkModeActive = it.isNightModeActive(),
                            messageTxtView = textViewHeader,
                            rightButton = tryAgain,
                        )
                    }
                }
            }
        }

        // The user cannot close the sheet with back or an outside tap, so the try-again path below
        // is the only way it closes.
        isCancelable = false
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        binding?.tryAgain?.setOnClickListener {
            val targetFragment = parentFragment
            // If the parent fragment is missing or does not implement the listener, the click does
            // nothing and the sheet stays open.
            if (targetFragment != null && targetFragment is ScreenshotDetectionDialogActionsListener) {
                val isDialogAction =
                    targetFragment.onTryAgainScreenshotDetectionClicked()
                if (isDialogAction) {
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_SCREENSHOT_ALERT_SHOW,
                        context,
                        AnalyticsParams.ACTION,
                        "try_again"
                    )
                    // This dismisses even if the fragment state is already saved, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        screenshotDetectionDialogActionsListener: ScreenshotDetectionDialogActionsListener?,
    ) {
        // When the setting is off, this fragment is never shown, and manager and tag go unused.
        if (TortavikLensHelper.settings.alertSheetStyleIsOn.not()) {
            val header = context.getString(R.string.tortavik_lens_crop_confirm_fragment_screenshot_detected_text)
            val subHeader =
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_screenshot_detected_text_subtitle)
            DialogsHelper.askConfirm(
                context,
                header,
                subHeader,
                null,
                null,
                R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again
            ) {
                // A null listener gives null here, so nothing is logged.
                val isDialogAction = screenshotDetectionDialogActionsListener?.onTryAgainScreenshotDetectionClicked()
                if (isDialogAction == true) {
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_SCREENSHOT_ALERT_SHOW,
                        context,
                        AnalyticsParams.ACTION,
                        "try_again"
                    )
                }
            }
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed views, and later binding?. calls become
        // no-ops.
        _binding = null
    }

    /**
     * Returning true means the action was taken: in the sheet form this triggers the log and the
     * dismissal, and in the dialog form only the log.
     */
    interface ScreenshotDetectionDialogActionsListener {
        fun onTryAgainScreenshotDetectionClicked(): Boolean
    }

}
