/*
 * Shows a prompt when no document was detected, offering "try again" and, if allowed, "continue".
 * The allowSubmitUndetectedDocsIsOn flag controls whether the continue button exists and whether
 * the sheet can be cancelled, and it survives recreation through the saved-instance bundle. show
 * picks either this bottom sheet or a DialogsHelper.askConfirm alert, based on
 * alertSheetStyleIsOn. In sheet mode, clicks go to the parent fragment as listener; in alert mode
 * they go to the listener passed to show. Analytics are logged only when the listener returns
 * true.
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
import com.tortavik.lens.databinding.DialogFragmentDocumentDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

class DocumentDetectedDialog : BottomSheetDialogFragment(){

    /**
     * Non-null only between onCreateView and onDestroyView, so every access goes through safe
     * calls.
     */
    private var _binding: DialogFragmentDocumentDetectionLensBinding? = null

    /**
     * Set by the caller before show. It defaults to true, which means continuing is allowed.
     */
    var allowSubmitUndetectedDocsIsOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved value wins, and the current field value is used as the
        // default if the key is absent.
        savedInstanceState?.let {
            allowSubmitUndetectedDocsIsOn = it.getBoolean(KEY_ALLOW_SUBMIT_UNDETECTED, allowSubmitUndetectedDocsIsOn)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ALLOW_SUBMIT_UNDETECTED, allowSubmitUndetectedDocsIsOn)
    }

    private companion object {
        private const val KEY_ALLOW_SUBMIT_UNDETECTED = "allow_submit_undetected_docs_is_on"
    }

    override fun onStart() {
        super.onStart()
        // Transparent bars plus FLAG_LAYOUT_NO_LIMITS let the sheet's window draw behind the
        // system bars. The window is only available once the dialog exists, hence onStart.
        dialog?.window?.let {window ->
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.setFlags(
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
        _binding = DialogFragmentDocumentDetectionLensBinding.inflate(
            inflater, container, false
        )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.apply {
                val wrappedDrawable = DrawableCompat.wrap(this)
                // Tints the background with dialogBackgroundColor or its dark variant, falling
                // back to the theme's secondary color when the value is unset or unparseable.
                val colorCode = if (DialogsHelper.isNightMode(context)) {
                    TortavikLensHelper.settings.dialogBackgroundColorDark
                } else {
                    TortavikLensHelper.settings.dialogBackgroundColor
                }
                val color = ColorHelper.colorFromString(colorCode)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    color ?: ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                )

                _binding?.dialogViewLayout?.background = wrappedDrawable
                // DialogColorsSetter is built only for its init side effects. If the okButton
                // binding is missing, return@let skips the coloring entirely.
                _binding?.documentDetectedText?.let { messageText ->
                    DialogColorsSetter(
                        settings= TortavikLensHelper.settings,
                        context.isNightModeActive(),
                        messageTxtView = messageText,
                        leftButton = _binding?.tryAgain,
                        rightButton = _binding?.okButton?: return@let
                    )
                }
            }
        }
        // When continue is not allowed, the sheet cannot be dismissed by back or outside touch, so
        // the user must choose "try again".
        setCancelable(allowSubmitUndetectedDocsIsOn)
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        // Sheet clicks use the parent fragment, not the listener given to show. If the parent does
        // not implement the interface, the buttons do nothing.
        val listener: DocumentDetectionDialogActionsListener? =
            (parentFragment as? DocumentDetectionDialogActionsListener)

        _binding?.tryAgain?.setOnClickListener {
            // Logging, the gallery counter decrement and dismissal happen only when the listener
            // returns true. dismissAllowingStateLoss avoids throwing if state was already saved.
            if (listener?.onTryAgainDocumentDetectionClicked() == true) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW, context, AnalyticsParams.ACTION,
                    "try_again"
                )
                GalleryCounterManager.reduceGalleryCounter()
                dismissAllowingStateLoss()
            }
        }

        // This pairs with the non-cancelable state above, leaving "try again" as the only action.
        if (!allowSubmitUndetectedDocsIsOn) {
            _binding?.okButton?.visibility = View.GONE
        }

        _binding?.okButton?.setOnClickListener {
            if (listener?.onOkDocumentDetectionClicked() == true) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW, context, AnalyticsParams.ACTION,
                    "continue"
                )
                dismissAllowingStateLoss()
            }
        }
    }

    private fun setUpCustomFont() {
        FontHelper.applyCustomFont(_binding?.root, null)
    }

    /**
     * context and listener are used only by the alert branch; the sheet branch relies on
     * parentFragment instead.
     */
    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: DocumentDetectionDialogActionsListener?
    ) {

        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            // Passes null instead of a string resource when continuing undetected documents is
            // disallowed.
            val oKButtonText =
                if (allowSubmitUndetectedDocsIsOn) R.string.tortavik_lens_crop_confirm_fragment_document_detected_ok else null
            val documentDetectedTitle = context.getString(R.string.tortavik_lens_crop_confirm_fragment_document_detected_title)
            val documentDetectedText = context.getString(R.string.tortavik_lens_crop_confirm_fragment_document_detected_text)
            DialogsHelper.askConfirm(
                context,
                documentDetectedTitle,
                documentDetectedText,
                oKButtonText,
                {
                    if (listener?.onOkDocumentDetectionClicked() == true) {
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW, context,
                            AnalyticsParams.ACTION, "continue"
                        )
                    }
                },
                R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
                {
                    if (listener?.onTryAgainDocumentDetectionClicked() == true) {
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW, context,
                            AnalyticsParams.ACTION, "try_again"
                        )
                        // Mirrors the sheet's try-again path: the counter is reduced only after
                        // the listener accepts.
                        GalleryCounterManager.reduceGalleryCounter()
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /**
     * The Boolean result gates the follow-up work: true triggers logging, the counter decrement
     * for try-again, and dismissal of the sheet.
     */
    interface DocumentDetectionDialogActionsListener {
        fun onOkDocumentDetectionClicked(): Boolean
        fun onTryAgainDocumentDetectionClicked(): Boolean
    }
}
