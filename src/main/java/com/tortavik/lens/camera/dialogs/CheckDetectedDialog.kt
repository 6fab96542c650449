/*
 * Asks whether to capture the back side of a check. It is shown either as a bottom sheet from this
 * fragment or as a classic confirm dialog, depending on alertSheetStyleIsOn when show is called.
 * In both modes, checksBackIsRequired decides whether the user may decline: the sheet hides its no
 * button and becomes non-cancellable, and the classic dialog receives a null decline label. A
 * capture tap calls onCaptureBackCheck and, on true, logs SUBMIT_ADD_BACK_CHECK. A decline tap
 * calls onCancelBackCheck and, on true, reduces the gallery counter. Sheet mode takes these
 * callbacks from the parent fragment and dismisses itself after a true result; classic mode uses
 * the listener argument.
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
import com.tortavik.lens.databinding.DialogFragmentCheckDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

class CheckDetectedDialog : BottomSheetDialogFragment() {

    /**
     * Makes the system bars transparent and lets the window extend past screen limits; this needs
     * the dialog window, which exists by onStart, and nothing happens if it is null.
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
     * Valid only between onCreateView and onDestroyView; cleared in onDestroyView so no destroyed
     * views are retained.
     */
    private var _binding: DialogFragmentCheckDetectionLensBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container, because DialogFragment adds the root to its dialog.
        _binding = DialogFragmentCheckDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CANCELABLE AND FINISHABLE
        val cancelable = !TortavikLensHelper.getSettings().checksBackIsRequired
        // For example, checksBackIsRequired = true gives cancelable = false: the no button becomes
        // GONE, and neither a back press nor an outside tap closes the dialog, so the yes button
        // is the only way out. With false, all three stay enabled.
        binding?.noButton?.visibility = if (cancelable) View.VISIBLE else View.GONE
        // These are applied to the Dialog object directly and are skipped if the dialog is null.
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)

        // Styling runs only while a context is attached. The wrapped drawable is tinted with the
        // night or day colour string from the settings, falling back to the ThemeHelper secondary
        // colour when ColorHelper.colorFromString yields null.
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
                                    // Only the string for the current mode is parsed.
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
                    binding?.documentDetectedText?.let { titleTextView ->
                        binding?.yesButton?.let { yesButton ->
                            DialogColorsSetter(
                                // Settings
                                settings = TortavikLensHelper.getSettings(),
                                // Design is in Night Mode
                                isDarkModeActive = context.isNightModeActive(),
                                // Title Text View
                                messageTxtView = titleTextView,
                                // Back Button
                                leftButton = binding?.noButton,
                                // Capture Back Button
                                rightButton = yesButton
                            )
                        }
                    }
                }
            }
        }

        // The listeners are attached after the view exists, because they are set through the
        // binding.
        setupButtons()

        setUpCustomFont()
    }

    private fun setupButtons() {
        // Calls the parent's onCancelBackCheck. On true, the gallery counter is reduced before the
        // sheet dismisses. On false, or when the parent fragment does not implement
        // CheckDetectionDialogActionsListener, the sheet stays open and the counter is unchanged.
        binding?.noButton?.setOnClickListener {
            // Call the listener
            (parentFragment as? CheckDetectionDialogActionsListener)
                ?.onCancelBackCheck()
                ?.let { completed ->
                    if (completed) {
                        // Undo the gallery counter for the skipped back side
                        GalleryCounterManager.reduceGalleryCounter()
                        // Allows dismissal after the host's state has been saved, without
                        // throwing.
                        dismissAllowingStateLoss()
                    }
                }
        }

        // Calls the parent's onCaptureBackCheck; only a true result logs SUBMIT_ADD_BACK_CHECK,
        // with no action parameter, and then dismisses. The classic path in show logs the same
        // event.
        binding?.yesButton?.setOnClickListener {
            // Call the listener
            (parentFragment as? CheckDetectionDialogActionsListener)
                ?.onCaptureBackCheck()
                ?.let { completed ->
                    if (completed) {
                        // An analytics event
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_ADD_BACK_CHECK,
                            context,
                            null,
                            null
                        )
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
        listener: CheckDetectionDialogActionsListener?,
    ) {
        // Check the settings style of the SDK
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            // Show the Bottom Sheet Dialog
            super.show(manager, tag)
        } else {
            // Show the Classic Alert Dialog
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_detected_text),
                message = null,
                okLabel = R.string.tortavik_lens_crop_confirm_fragment_check_detected_capture,
                onOk = {
                    // Call the listener
                    listener?.onCaptureBackCheck()?.let { completed ->
                        if (completed) {
                            // An analytics event
                            AnalyticsHelper.log(
                                AnalyticsEvent.SUBMIT_ADD_BACK_CHECK,
                                context,
                                null,
                                null
                            )
                        }
                    }
                },
                noLabel =
                    if (!TortavikLensHelper.getSettings().checksBackIsRequired) {
                        R.string.tortavik_lens_crop_confirm_fragment_check_detected_cancel
                    } else {
                        // When the back side is required, the decline label is null, which matches
                        // the hidden no button in sheet mode.
                        null
                    },
                onNO = {
                    // Call the listener
                    listener?.onCancelBackCheck()?.let { completed ->
                        if (completed) {
                            // Undo the gallery counter for the skipped back side
                            GalleryCounterManager.reduceGalleryCounter()
                        }
                    }
                }
            )
        }
    }

    /**
     * Releases the binding with the view; a later onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // ---------------------------------------------------------
    // - Listener
    // ---------------------------------------------------------

    // A listener for the Confirm Dialog actions
    interface CheckDetectionDialogActionsListener {
        /**
         * A true return logs SUBMIT_ADD_BACK_CHECK in both modes and also dismisses the sheet in
         * sheet mode; false skips both.
         */
        fun onCaptureBackCheck(): Boolean
        /**
         * A true return reduces the gallery counter in both modes and dismisses the sheet in sheet
         * mode; false skips both.
         */
        fun onCancelBackCheck(): Boolean
    }
}
