/*
 * Asks whether to capture the back of a detected prescription box, offering capture (yes) and
 * cancel (no). The show method either adds this fragment as a bottom sheet or builds a
 * DialogsHelper.askConfirm dialog, depending on alertSheetStyleIsOn. Sheet buttons call the parent
 * fragment, which must implement PrescriptionBoxDetectionDialogActionsListener, and dismiss only
 * when it returns true. Both paths have the same side effects on success. A confirmed cancel
 * lowers the gallery count kept by GalleryCounterManager. A confirmed capture logs
 * SUBMIT_ADD_BACK_PRESCRIPTION_BOX.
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
import com.tortavik.lens.databinding.DialogFragmentPrescriptionBoxDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

internal class PrescriptionBoxDetectedDialog : BottomSheetDialogFragment() {
    private var _binding: DialogFragmentPrescriptionBoxDetectionLensBinding? = null
    /**
     * The getter returns null outside the view's lifetime, so every access below is null-safe.
     */
    private val binding get() = _binding

    override fun onStart() {
        super.onStart()
        // The window is reached in onStart because the dialog has built it by then.
        // FLAG_LAYOUT_NO_LIMITS with transparent bars lets the sheet extend under the system bars.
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
        // The root is not attached here; the dialog adds the returned view itself.
        _binding = DialogFragmentPrescriptionBoxDetectionLensBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancellation is turned off on the Dialog object itself rather than through the
        // fragment's isCancelable. Both the back key and touches outside the sheet are covered.
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // The tint follows the day or night settings string and falls back to ThemeHelper's
        // secondary color when ColorHelper returns null. The colors are applied only when the
        // message text and yes button both exist; the no button may be null.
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
                    binding?.prescriptionBoxDetectedText?.let { prescriptionBoxDetectedText ->
                        binding?.yesButton?.let { yesButton ->
                            DialogColorsSetter(
                                TortavikLensHelper.getSettings(),
                                isDarkModeActive = context.isNightModeActive(),
                                messageTxtView = prescriptionBoxDetectedText,
                                leftButton = binding?.noButton,
                                rightButton = yesButton
                            )
                        }
                    }

                }
        }
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        // The gallery counter is reduced only after the parent accepts the cancel. A false result
        // changes nothing and keeps the sheet open, so the counter drops once per accepted cancel.
        binding?.noButton?.setOnClickListener {
            parentFragment?.let { parentFragment ->
                if (parentFragment is PrescriptionBoxDetectionDialogActionsListener) {
                    if (parentFragment.onCancelBackPrescriptionBox()) {
                        GalleryCounterManager.reduceGalleryCounter()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        // The analytics event carries no parameter name or value. As with cancel, logging and
        // dismissal wait for a true result from the parent.
        binding?.yesButton?.setOnClickListener {
            parentFragment?.let { parentFragment ->
                if (parentFragment is PrescriptionBoxDetectionDialogActionsListener) {
                    if (parentFragment.onCaptureBackPrescriptionBox()) {
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_ADD_BACK_PRESCRIPTION_BOX,
                            context,
                            null,
                            null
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
     * This overload leaves the listener unused in sheet mode, where the parent fragment is used
     * instead. In the confirm path, ok maps to capture and no maps to cancel, and each keeps the
     * same true-only side effect as the sheet buttons.
     */
    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: PrescriptionBoxDetectionDialogActionsListener?,
    ) {
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            super.show(manager, tag)
            return
        }
        DialogsHelper.askConfirm(
            context = context,
            title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_prescription_box_detected_text),
            okLabel = R.string.tortavik_lens_crop_confirm_fragment_prescription_box_detected_capture,
            onOk = {
                if (listener?.onCaptureBackPrescriptionBox() == true) {
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_ADD_BACK_PRESCRIPTION_BOX,
                        context,
                        null,
                        null
                    )
                }
            },
            noLabel = R.string.tortavik_lens_crop_confirm_fragment_prescription_box_detected_cancel,
            onNO = {
                if (listener?.onCancelBackPrescriptionBox() == true) {
                    // This mirrors the sheet's cancel handling so the gallery count stays the same
                    // whichever presentation is used.
                    GalleryCounterManager.reduceGalleryCounter()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding onto the destroyed views.
        _binding = null
    }

    /**
     * Both methods return whether the host accepted the action. That result decides whether the
     * counter change or the event happens and whether the sheet closes.
     */
    interface PrescriptionBoxDetectionDialogActionsListener {
        fun onCaptureBackPrescriptionBox(): Boolean
        fun onCancelBackPrescriptionBox(): Boolean
    }
}
