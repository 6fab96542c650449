/*
 * A blur-detection prompt offering a try-again action and, when allowSubmit is true, an OK action.
 * show() picks either this bottom sheet or a DialogsHelper.askConfirm alert, depending on
 * alertSheetStyleIsOn. Both paths log the chosen action and reset blurDialogCount to 0 on OK. On
 * try-again, both paths turn on torch mode when blurDialogCount is at least 2 and reduce the
 * gallery counter. These effects only happen when the listener returns true. In the sheet, clicks
 * go to parentFragment; in the alert, they go to the callback passed to show().
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.base.GalleryCounterManager
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentBlurDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.FontHelper

class BlurDetectedDialog : BottomSheetDialogFragment() {

    /**
     * This is only non-null between onCreateView and onDestroyView, and the getter below keeps
     * access null-safe.
     */
    private var _binding: DialogFragmentBlurDetectionLensBinding? = null
    private val binding get() = _binding

    companion object {
        /**
         * These values are logged under AnalyticsParams.ACTION to tell the two outcomes apart.
         */
        private const val TRY_AGAIN_ANALYTIC = "try_again"
        private const val CONTINUE_ANALYTIC = "continue"
        private const val KEY_ALLOW_SUBMIT = "allow_submit"
    }

    /**
     * Returning true lets the dialog run its side effects and close, and returning false does
     * neither.
     */
    interface BlurDetectionDialogActionsListener {
        fun onOkBlurDetectionClicked(): Boolean
        fun onTryAgainBlurDetectionClicked(): Boolean
    }

    /**
     * When false, OK is hidden (or given null text in the alert) and the sheet cannot be
     * cancelled. It must be set before show(), and it is saved in the instance state so it
     * survives recreation.
     */
    var allowSubmit: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The current value is used as the default if the key was never saved.
            allowSubmit = it.getBoolean(KEY_ALLOW_SUBMIT, allowSubmit)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ALLOW_SUBMIT, allowSubmit)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.TRANSPARENT
            it.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentBlurDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val d = ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)
            // A missing drawable skips the tint and the default button colours, but the buttons
            // and fonts are still set up.
            val wrappedDrawable = DrawableCompat.wrap(d ?: return@let)
            val colorString =
                if (DialogsHelper.isNightMode(it))
                    TortavikLensHelper.getSettings().dialogBackgroundColorDark else
                    TortavikLensHelper.getSettings().dialogBackgroundColor
            val backgroundColor = ColorHelper.colorFromString(colorString)
            DrawableCompat.setTint(
                wrappedDrawable,
                backgroundColor ?: (ThemeHelper.getSecondaryColorFromTortavikSettings(it))
            )
            binding?.dialogViewLayout?.background = wrappedDrawable

            // This colours the default try-again button. setupButtons recolours the other one if
            // it swaps them.
            binding?.tryAgain?.let { tryAgainButton ->
                updateButtonColors(tryAgainButton)
            }

        }
        // Without a submit option, back presses and outside touches cannot close the sheet, so the
        // user must pick try-again.
        isCancelable = allowSubmit
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        // The plain try-again button is the default. The alternative button replaces it only when
        // tryAgainLightIsOn is set and blurDialogCount is at least 2. For example, a count of 2
        // shows tryAgainBlur, while 1 keeps tryAgain.
        binding?.tryAgain?.visibility = View.VISIBLE
        binding?.tryAgainBlur?.visibility = View.GONE
        if (TortavikLensHelper.getSettings().tryAgainLightIsOn) {
            context?.let { context ->
                if (Preferences(context).blurDialogCount >= 2) {
                    binding?.tryAgainBlur?.let { tryAgainButton ->
                        updateButtonColors(tryAgainButton)
                    }
                    binding?.tryAgain?.visibility = View.GONE
                    binding?.tryAgainBlur?.visibility = View.VISIBLE
                }
            }
        }
        binding?.tryAgain?.setOnClickListener {
            val callingFragment = parentFragment
            if (callingFragment is BlurDetectionDialogActionsListener) {
                val needToClose = callingFragment.onTryAgainBlurDetectionClicked()
                if (needToClose) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, TRY_AGAIN_ANALYTIC)
                    // The gallery counter is reduced on every accepted try-again, whichever button
                    // or path is used.
                    GalleryCounterManager.reduceGalleryCounter()
                    dismissAllowingStateLoss()
                }
            }
        }
        binding?.tryAgainBlur?.setOnClickListener {
            val callingFragment = parentFragment
            if (callingFragment is BlurDetectionDialogActionsListener) {
                val needToClose = callingFragment.onTryAgainBlurDetectionClicked()
                if (needToClose) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, TRY_AGAIN_ANALYTIC)
                    context?.let {
                        val prefs = Preferences(it)
                        // The count is read again at click time, and torch mode is only enabled
                        // once it reaches 2.
                        if (prefs.blurDialogCount >= 2) {
                            prefs.isTorchModeEnabled = true
                        }
                    }
                    GalleryCounterManager.reduceGalleryCounter()
                    dismissAllowingStateLoss()
                }
            }
        }

        if (!allowSubmit) {
            binding?.okButton?.visibility = View.GONE
        }
        binding?.okButton?.setOnClickListener {
            val callingFragment = parentFragment
            if (callingFragment is BlurDetectionDialogActionsListener) {
                val needToClose = callingFragment.onOkBlurDetectionClicked()
                if (needToClose) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, CONTINUE_ANALYTIC)
                    context?.let {
                        // Resetting to 0 means the alternative try-again button stays hidden until
                        // the count reaches 2 again.
                        Preferences(it).blurDialogCount = 0
                    }
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The colours are applied with whichever try-again button is visible on the left. Nothing
     * happens unless the context, title text and OK button exist.
     */
    private fun updateButtonColors(leftButton: Button) {
        context?.let { context ->
            binding?.documentDetectedText?.let { documentDetectedText ->
                binding?.okButton?.let { okButton ->
                    DialogColorsSetter(
                        TortavikLensHelper.getSettings(),
                        context.isNightModeActive(),
                        documentDetectedText,
                        binding?.documentDetectedTextSubtitle,
                        leftButton,
                        okButton
                    )
                }
            }
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This overload needs a context for the alert path. In the sheet path, callback is ignored and
     * clicks reach parentFragment instead, so that fragment must implement the listener.
     */
    fun show(
        context: Context,
        manager: FragmentManager,
        modalBottomSheetTag: String?,
        callback: BlurDetectionDialogActionsListener?
    ) {
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            super.show(manager, modalBottomSheetTag)
        } else {
            // A null OK text means the alert offers no OK label when submitting is not allowed.
            val okText = if (allowSubmit) R.string.tortavik_lens_crop_confirm_fragment_document_detected_ok else null
            DialogsHelper.askConfirm(
                context,
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_blur_detected_text),
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text_subtitle),
                okText,
                {
                    // A null callback makes this comparison false, so no analytics or reset
                    // happens.
                    if (callback?.onOkBlurDetectionClicked() == true) {
                        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, CONTINUE_ANALYTIC)
                        Preferences(context).blurDialogCount = 0
                    }
                },
                R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again_light_on,
                {
                    if (callback?.onTryAgainBlurDetectionClicked() == true) {
                        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, TRY_AGAIN_ANALYTIC)
                        val prefs = Preferences(context)
                        // This matches the sheet's tryAgainBlur handler: torch mode only turns on
                        // once the count is at least 2.
                        if (prefs.blurDialogCount >= 2) {
                            prefs.isTorchModeEnabled = true
                        }
                        GalleryCounterManager.reduceGalleryCounter()
                    }
                }
            )
        }
    }
}
