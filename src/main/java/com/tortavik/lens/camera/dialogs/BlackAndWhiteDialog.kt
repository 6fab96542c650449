/*
 * A bottom sheet with a tinted card, a title, body text and OK and Cancel buttons, whose clicks
 * are passed to the parent fragment. onCreateView inflates the binding. onViewCreated then tints
 * the background and text from the lens settings before wiring the buttons and fonts, and
 * onDestroyView clears the binding. The parent's Boolean reply decides whether the sheet closes.
 */
package com.tortavik.lens.camera.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentBlackAndWhiteLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

class BlackAndWhiteDialog : BottomSheetDialogFragment() {

    /**
     * This is only non-null between onCreateView and onDestroyView.
     */
    private var _binding: DialogFragmentBlackAndWhiteLensBinding? = null
    /**
     * The nullable getter makes callers use safe calls instead of failing once the view is gone.
     */
    private val binding get() = _binding

    /**
     * The parent fragment must implement this. Returning true dismisses the sheet, and returning
     * false leaves it open.
     */
    interface BlackAndWhiteDialogActionsListener {
        fun onBlackAndWhiteYesClicked(): Boolean
        fun onBlackAndWhiteCancelClicked(): Boolean
    }

    override fun onStart() {
        super.onStart()
        // Transparent bars and FLAG_LAYOUT_NO_LIMITS let the sheet's window draw behind the status
        // and navigation bars. The window is set up in onStart because the dialog exists by then.
        dialog?.window?.let {
            it.statusBarColor = Color.TRANSPARENT
            it.navigationBarColor = Color.TRANSPARENT
            it.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentBlackAndWhiteLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val d = ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)
            // If the drawable is missing, return@let skips all colouring, including text colours,
            // but the buttons and fonts are still set up below.
            val wrappedDrawable = DrawableCompat.wrap(d ?: return@let)
            val colorString =
                if (DialogsHelper.isNightMode(it))
                    TortavikLensHelper.getSettings().dialogBackgroundColorDark else
                    TortavikLensHelper.getSettings().dialogBackgroundColor
            // The dark-mode colour string is used when night mode is on. If colorFromString yields
            // null, the tint falls back to the theme's secondary colour.
            val backgroundColor = ColorHelper.colorFromString(colorString)
            DrawableCompat.setTint(
                wrappedDrawable,
                backgroundColor ?: (ThemeHelper.getSecondaryColorFromTortavikSettings(it))
            )
            binding?.dialogViewLayout?.background = wrappedDrawable
            // The colour setter is only built when both the body and OK views exist. The title is
            // then given the message colour through setMessageColor.
            binding?.txtTipBody?.let { txtTipBody ->
                binding?.txtOk?.let { txtOk ->
                    DialogColorsSetter(
                        TortavikLensHelper.getSettings(),
                        it.isNightModeActive(),
                        txtTipBody,
                        binding?.txtTipTitle,
                        binding?.txtCancel,
                        txtOk
                    ).also { colorSetter ->
                        binding?.txtTipTitle?.let { tip ->
                            colorSetter.setMessageColor(tip)
                        }
                    }
                }
            }
        }
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        binding?.txtOk?.setOnClickListener {
            val callingFragment = parentFragment
            // If the parent does not implement the listener, the click does nothing and the sheet
            // stays open.
            if (callingFragment is BlackAndWhiteDialogActionsListener) {
                val needToClose = callingFragment.onBlackAndWhiteYesClicked()
                if (needToClose) {
                    // dismissAllowingStateLoss still closes the sheet after the host's state has
                    // been saved, instead of throwing.
                    dismissAllowingStateLoss()
                }
            }
        }
        binding?.txtCancel?.setOnClickListener {
            val callingFragment = parentFragment
            if (callingFragment is BlackAndWhiteDialogActionsListener) {
                val needToClose = callingFragment.onBlackAndWhiteCancelClicked()
                if (needToClose) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding?.root, null)
        // This is set after the root-wide font call, so the title typeface is the last one
        // applied.
        binding?.txtTipTitle?.typeface = FontHelper.getTitleTypeface()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding a destroyed view.
        _binding = null
    }
}
