/*
 * Shows a notice that a face was detected, offering only a "try again" action, either as this
 * bottom sheet or as a plain confirm alert, chosen by settings.alertSheetStyleIsOn in show. In
 * sheet mode show stores the caller's callback in a field before super.show, and the try-again
 * button later logs an analytics event and calls it. In alert mode the same logging and callback
 * run from DialogsHelper.askConfirm, and the fragment itself is never shown. The view binding
 * exists from onCreateView until onDestroyView and is read through a nullable getter.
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
import com.tortavik.lens.databinding.DialogFragmentFaceDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import com.tortavik.lens.helpers.FontHelper

class FaceDetectedDialog :
    BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView so the
     * fragment holds no views once they are torn down.
     */
    private var _binding: DialogFragmentFaceDetectionLensBinding? = null
    private val binding: DialogFragmentFaceDetectionLensBinding?
        get() = _binding

    /**
     * This is kept in a field, not in arguments, so a sheet that the system re-creates after a
     * configuration change starts with this default, which only dismisses the sheet.
     */
    private var callback : () -> (Unit) = { dismiss() }

    /**
     * The dialog window exists by onStart, so the transparent system bars and
     * FLAG_LAYOUT_NO_LIMITS, which lets the window draw past the screen's decor limits, are
     * applied here on every start.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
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
        _binding = DialogFragmentFaceDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared background drawable is wrapped before tinting. The color comes from the dark
        // or light settings string, and if ColorHelper yields null for it, the secondary theme
        // color from ThemeHelper is used instead.
        context?.let { context ->
            val unwrappedDrawable = ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
            val wrappedDrawable = unwrappedDrawable?.let { DrawableCompat.wrap(it) }

            wrappedDrawable?.let { drawable ->
                val dialogBackgroundColorString = if (DialogsHelper.isNightMode(context)) {
                    TortavikLensHelper.settings.dialogBackgroundColorDark
                } else {
                    TortavikLensHelper.settings.dialogBackgroundColor
                }
                DrawableCompat.setTint(
                    drawable,
                    ColorHelper.colorFromString(dialogBackgroundColorString) ?: ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                )
                binding?.dialogViewLayout?.background = drawable

                // The constructed object is not kept; only its construction with these views and
                // the dark-mode flag matters here.
                DialogColorsSetter(
                    settings = TortavikLensHelper.settings,
                    isDarkModeActive = context.isNightModeActive(),
                    messageTxtView = binding?.faceDetectedText!!,
                    rightButton = binding?.tryAgain!!,
                )
            }
        }

        // Not cancelable, so back press and outside taps do nothing and the sheet closes only
        // through the callback. A callback passed to show replaces the default dismiss, so it must
        // dismiss the sheet itself if that is wanted.
        isCancelable = false
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        binding?.tryAgain?.let { tryAgainButton ->
            tryAgainButton.setOnClickListener {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_FACE_ALERT_SHOW,
                    context,
                    AnalyticsParams.ACTION,
                    "try_again"
                )
                callback.invoke()
            }
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(
            binding?.root,
            null
        )
    }

    /**
     * In sheet mode the callback is stored and the sheet shown. Otherwise an alert with only a
     * positive "try again" button is shown, since noLabel and onNO are null.
     */
    fun show(context: Context, manager: FragmentManager, tag: String?, callback : () -> Unit) {
        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            this.callback = callback
            super.show(manager, tag)
        } else {
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_face_detected_title),
                message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_face_detected_text),
                noLabel = null,
                onNO = null,
                okLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
                onOk = {
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_NO_FACE_ALERT_SHOW,
                        context,
                        AnalyticsParams.ACTION,
                        "try_again"
                    )
                    callback.invoke()
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the fragment instance outlive its view without keeping the
        // view hierarchy alive.
        _binding = null
    }
}
