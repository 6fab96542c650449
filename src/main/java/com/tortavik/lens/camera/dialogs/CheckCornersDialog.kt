/*
 * Asks the user to retry corner detection. It appears either as a bottom sheet built from this
 * fragment or as a classic confirm dialog, depending on alertSheetStyleIsOn at the moment show is
 * called. In sheet mode the layout is inflated in onCreateView and tinted and coloured in
 * onViewCreated; the Try Again tap then goes to the parent fragment through
 * CheckCornersDialogActionsListener. In classic mode the fragment itself is never added, and the
 * listener passed to show receives the tap instead. In both modes a true return from the listener
 * logs an analytics event, and the sheet also dismisses itself.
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
import com.tortavik.lens.databinding.DialogFragmentCheckCornersDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

class CheckCornersDialog : BottomSheetDialogFragment() {

    /**
     * Clears the system bar colours and sets FLAG_LAYOUT_NO_LIMITS so the sheet's window can draw
     * under the status and navigation bars. This is done in onStart because the dialog window
     * exists by then, and it is skipped if the dialog or its window is null.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.window
            if (bottomSheet != null) {
                bottomSheet.statusBarColor = Color.TRANSPARENT
                bottomSheet.navigationBarColor = Color.TRANSPARENT
                bottomSheet.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment, which can outlive its
     * view, keeps no references to destroyed views; every access goes through the nullable
     * binding, so calls outside that window do nothing.
     */
    private var _binding: DialogFragmentCheckCornersDetectionLensBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because DialogFragment places the returned root into the dialog
        // itself.
        _binding = DialogFragmentCheckCornersDetectionLensBinding
            .inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All styling is skipped when the fragment has no context. The background drawable is
        // wrapped so its tint can be changed without affecting other users of the resource.
        context?.let { context ->
            // LAYOUT BACKGROUND DRAWABLE
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
            ?.let { layoutBackground ->
                DrawableCompat.wrap(layoutBackground).let { wrappedBackgroundDrawable ->
                    // Apply a tint to the drawable using the specified color
                    DrawableCompat.setTint(
                        wrappedBackgroundDrawable,
                        // Dialog Background color
                        (
                                if (DialogsHelper.isNightMode(context)) {
                                    // Night mode selects dialogBackgroundColorDark and day mode
                                    // selects dialogBackgroundColor; if
                                    // ColorHelper.colorFromString yields null for the chosen
                                    // string, the secondary colour from ThemeHelper is used
                                    // instead.
                                    TortavikLensHelper.getSettings().dialogBackgroundColorDark
                                } else {
                                    TortavikLensHelper.getSettings().dialogBackgroundColor
                                }
                                        ).let { dialogBackgroundColor ->
                                    ColorHelper.colorFromString(dialogBackgroundColor)
                                }
                            ?: ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                    )
                    // Apply the tinted drawable to the background of the view
                    binding?.dialogViewLayout?.background = wrappedBackgroundDrawable

                    // Set Color Scheme
                    binding?.checkCornersDetectedText?.let { titleTextView ->
                        binding?.tryAgain?.let { tryAgainButton ->
                            DialogColorsSetter(
                                // Settings
                                settings = TortavikLensHelper.getSettings(),
                                // Design is in Night Mode
                                isDarkModeActive = DialogsHelper.isNightMode(context),
                                // Title Text View
                                messageTxtView = titleTextView,
                                // Try Again Button
                                rightButton = tryAgainButton
                            )
                        }
                    }
                }
            }
        }

        // The dialog can't be cancelled
        isCancelable = false

        // isCancelable is false above, so neither a back press nor an outside tap closes the
        // sheet, and a true result from Try Again is the only way it dismisses itself.
        setupButtons()

        setUpCustomFont()
    }

    private fun setupButtons() {
        // The listener is taken from parentFragment, so the sheet must be added through a
        // fragment's child FragmentManager, and that parent must implement
        // CheckCornersDialogActionsListener. Otherwise the safe cast yields null and the tap does
        // nothing. A false return also leaves the sheet open.
        binding?.tryAgain?.setOnClickListener {
            // Call the listener
            (parentFragment as? CheckCornersDialogActionsListener)
                ?.onTryAgainCheckCornersDetectionClicked()
                ?.let { completed ->
                    if (completed) {
                        // An analytics event
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW,
                            context,
                            AnalyticsParams.ACTION,
                            "try_again"
                        )
                        // Dismisses even if the host's state has already been saved, instead of
                        // throwing.
                        dismissAllowingStateLoss()
                    }
                }
        }
    }

    // Applying the custom font
    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(
            view = binding?.root,
            alertDialog = null
        )
    }

    // Method for showing the dialog
    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: CheckCornersDialogActionsListener?,
    ) {
        // Check the settings style of the SDK
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            // Show the Bottom Sheet Dialog
            super.show(manager, tag)
        } else {
            // Show the Classic Alert Dialog
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_corners_detected_text),
                message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_corners_detected_text_subtitle),
                okLabel = null,
                onOk = null,
                noLabel = R.string.tortavik_lens_crop_confirm_fragment_check_corners_detected_try_again,
                onNO = {
                    // Call the listener
                    listener?.onTryAgainCheckCornersDetectionClicked()?.let { completed ->
                        if (completed) {
                            // An analytics event
                            AnalyticsHelper.log(
                                AnalyticsEvent.SUBMIT_CHECK_CORNERS_ALERT_SHOW,
                                context,
                                AnalyticsParams.ACTION,
                                "try_again"
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Dropping the binding here means a later onCreateView inflates a fresh one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // ---------------------------------------------------------
    // - Listener
    // ---------------------------------------------------------

    // A listener for the Confirm Dialog actions
    interface CheckCornersDialogActionsListener {
        /**
         * True means the retry was handled, so the analytics event is logged and, in sheet mode,
         * the sheet dismisses; false skips both.
         */
        fun onTryAgainCheckCornersDetectionClicked(): Boolean
    }
}
