/*
 * Tells the user that a check image has an invalid size and offers only a try again action, either
 * as a bottom sheet or, when the alertSheetStyleIsOn setting is off, as a confirm dialog from
 * DialogsHelper.askConfirm. In sheet mode the view is inflated in onCreateView and styled and
 * wired in onViewCreated, and the sheet cannot be cancelled, so the listener taken from the parent
 * fragment decides when it closes. In both modes a try-again tap logs an analytics event with
 * action "try_again" before asking the listener, and an accepted try again reduces the gallery
 * counter.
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
import com.tortavik.lens.camera.dialogs.base.GalleryCounterManager
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentInvalidCheckSizeLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

internal class InvalidCheckSizeDialog : BottomSheetDialogFragment() {
    /**
     * Returning true accepts the retry, which reduces the gallery counter and dismisses the
     * dialog.
     */
    interface InvalidCheckSizeDialogActionsListener {
        fun onTryAgainInvalidCheckSizeClicked(): Boolean
    }

    /**
     * Valid only between onCreateView and onDestroyView; null at other times.
     */
    private var binding: DialogFragmentInvalidCheckSizeLensBinding? = null

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the flags let content extend
        // under the transparent system bars.
        dialog?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentInvalidCheckSizeLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        if (context != null) {
            val rounded = ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.let { DrawableCompat.wrap(it) }
            rounded?.apply {
                val backgroundColorString = if (DialogsHelper.isNightMode(context)) { TortavikLensHelper.getSettings().dialogBackgroundColorDark } else {
                    TortavikLensHelper.getSettings().dialogBackgroundColor
                }
                // The color string follows night mode; when parsing yields null, the secondary
                // color from the theme settings is the tint.
                val backgroundColor = ColorHelper.colorFromString(backgroundColorString)
                    ?: ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                DrawableCompat.setTint(
                    this,
                    backgroundColor
                )
                binding?.dialogViewLayout?.background = rounded
                // The try again view is passed as rightButton, and bodyText as the body, together
                // with settings and night mode state.
                DialogColorsSetter(
                    TortavikLensHelper.getSettings(),
                    isNightModeActive(context),
                    binding!!.bodyText,
                    rightButton = binding!!.tryAgain
                )
            }
        }
        // Back presses and outside touches cannot close the sheet, so the only way out is a try
        // again that the listener accepts.
        isCancelable = false
        setupButtons()

        setUpCustomFont()
    }

    private fun setupButtons() {
        val listener = parentFragment as? InvalidCheckSizeDialogActionsListener
        binding?.tryAgain?.setOnClickListener {
            // The event is logged on every tap, before and regardless of the listener's answer.
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_CHECK_INVALID_SIZE_ALERT_SHOW,
                context,
                AnalyticsParams.ACTION,
                "try_again"
            )
            // With no parent fragment implementing the interface, taps log the event but leave the
            // sheet open.
            if (listener != null) {
                if (listener.onTryAgainInvalidCheckSizeClicked()) {
                    GalleryCounterManager.reduceGalleryCounter()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(binding?.root, null)
        binding?.titleText?.setTypeface(FontHelper.getTitleTypeface())
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: InvalidCheckSizeDialogActionsListener?
    ) {
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            val title = context.getString(R.string.tortavik_lens_invalid_check_size_title)
            // Null label and action mean askConfirm gets no positive button setup, leaving try
            // again, labelled with the "no" string, as the only action.
            DialogsHelper.askConfirm(
                context,
                title,
                context.getString(R.string.tortavik_lens_invalid_check_size_body),
                null,
                null,
                R.string.tortavik_lens_gallery_check_size_no,
                {
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_CHECK_INVALID_SIZE_ALERT_SHOW,
                        context,
                        AnalyticsParams.ACTION,
                        "try_again"
                    )
                    if (listener?.onTryAgainInvalidCheckSizeClicked() == true) {
                        GalleryCounterManager.reduceGalleryCounter()
                        // In this mode the fragment itself is never shown through the manager, so
                        // the check keeps dismiss from running on a fragment that is not added.
                        if (isAdded) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            )
        }
    }

    /**
     * Clears the binding so no reference to the destroyed views is held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
