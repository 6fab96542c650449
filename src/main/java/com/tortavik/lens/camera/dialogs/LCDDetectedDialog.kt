/*
 * Shows a prompt saying an LCD was detected, with a single try-again action that the user cannot
 * cancel away. The public show method reads the alertSheetStyleIsOn setting and picks between
 * showing this fragment as a bottom sheet and a confirm dialog from DialogsHelper.askConfirm. In
 * sheet mode the button reaches the host through the parent fragment, which must implement
 * LCDDetectionDialogActionsListener. In dialog mode the listener passed to show is called. In both
 * modes the try-again event is logged only when the listener returns true.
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
import com.tortavik.lens.databinding.DialogFragmentLcdDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

internal class LCDDetectedDialog : BottomSheetDialogFragment() {
    private var _binding: DialogFragmentLcdDetectionLensBinding? = null
    /**
     * Every use of this getter is null-safe, so code that runs after onDestroyView has cleared
     * _binding does nothing instead of throwing.
     */
    private val binding get() = _binding

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then. Transparent bars
        // together with FLAG_LAYOUT_NO_LIMITS let the window lay out past the system-bar area.
        // Passing the flag as both value and mask changes only that bit.
        dialog?.run {
            window?.let { window ->
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = Color.TRANSPARENT
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogFragmentLcdDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The night check decides which settings string is read. If ColorHelper.colorFromString
        // returns null for it, the theme's secondary color is used instead. Nothing is tinted when
        // the context or the drawable is missing.
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
                ?.let { DrawableCompat.wrap(it) }
                ?.let { wrappedDrawable ->
                    val backgroundColorTortavikSettings = if (DialogsHelper.isNightMode(context)) {
                        TortavikLensHelper.getSettings().dialogBackgroundColorDark
                    } else {
                        TortavikLensHelper.getSettings().dialogBackgroundColor
                    }
                    val backgroundColor = ColorHelper.colorFromString(backgroundColorTortavikSettings)
                        ?: ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                    DrawableCompat.setTint(wrappedDrawable, backgroundColor)
                    binding?.dialogViewLayout?.background = wrappedDrawable
                    // The DialogColorsSetter instance is not stored, so any effect it has comes
                    // from its construction.
                    binding?.documentDetectedText?.let { documentDetectedText ->
                        binding?.tryAgain?.let { tryAgain ->
                            DialogColorsSetter(
                                TortavikLensHelper.getSettings(),
                                isDarkModeActive = context.isNightModeActive(),
                                messageTxtView = documentDetectedText,
                                rightButton = tryAgain
                            )
                        }
                    }
                }
        }

        // The back key and outside taps cannot close the sheet; it closes when the listener
        // accepts try-again.
        isCancelable = false
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        // The listener's Boolean result gates both the event and the dismissal, so false leaves
        // the sheet open. If the parent does not implement the interface, the click does nothing.
        // dismissAllowingStateLoss still closes the sheet when the host's state has already been
        // saved.
        binding?.tryAgain?.setOnClickListener {
            parentFragment?.let { parentFragment ->
                if (parentFragment is LCDDetectionDialogActionsListener) {
                    if (parentFragment.onTryAgainLCDDetectionClicked()) {
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_LCD_ALERT_SHOW,
                            context,
                            AnalyticsParams.ACTION,
                            "try_again"
                        )
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Applies the custom font to the dialog view.
     */
    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    /**
     * This overload is not an override of show. In sheet mode the listener argument is not used,
     * because clicks go to the parent fragment instead. In the other mode this fragment is never
     * added, and askConfirm's no-button calls the listener.
     */
    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: LCDDetectionDialogActionsListener?,
    ) {
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            super.show(manager, tag)
            return
        }
        DialogsHelper.askConfirm(
            context = context,
            title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_lcd_detected_title),
            message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_lcd_detected_text),
            noLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
            onNO = {
                if (listener?.onTryAgainLCDDetectionClicked() == true) {
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_LCD_ALERT_SHOW,
                        context,
                        AnalyticsParams.ACTION,
                        "try_again"
                    )
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    interface LCDDetectionDialogActionsListener {
        /**
         * Return true when the retry was accepted; only then is the event logged and the sheet
         * dismissed.
         */
        fun onTryAgainLCDDetectionClicked(): Boolean
    }
}
