/*
 * Warns that glare was detected and offers "try again" and, when allowed, "OK" to continue, either
 * as this bottom sheet or as a confirm alert chosen by settings.alertSheetStyleIsOn in show. Both
 * paths ask a GlareDetectionDialogActionsListener whether to proceed; only a true answer leads to
 * the analytics log, and for "try again" also to GalleryCounterManager.reduceGalleryCounter. In
 * sheet mode the listener is the parent fragment, cast in setupButtons, while the alert path uses
 * the listener passed to show. The public allowSubmitUndetectedDocsIsOn flag is set by the caller
 * before show and kept across re-creation through saved state. It decides cancelability and
 * whether the OK choice appears.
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
import com.tortavik.lens.databinding.DialogFragmentGlareDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import com.tortavik.lens.helpers.FontHelper

class GlareDetectedDialog :
    BottomSheetDialogFragment() {

    private var _binding: DialogFragmentGlareDetectionLensBinding? = null
    private val binding: DialogFragmentGlareDetectionLensBinding?
        get() = _binding

    /**
     * Defaults to true. Setting it after the view is created does not change the sheet, since it
     * is read once in onViewCreated and setupButtons.
     */
    var allowSubmitUndetectedDocsIsOn: Boolean = true

    /**
     * Restores the flag only when there is saved state, falling back to the current value if the
     * key is absent, so a first creation keeps what the caller set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            allowSubmitUndetectedDocsIsOn = it.getBoolean(KEY_ALLOW_SUBMIT_UNDETECTED, allowSubmitUndetectedDocsIsOn)
        }
    }

    /**
     * Saving the flag lets a sheet re-created after a configuration change rebuild with the same
     * OK visibility and cancelability.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ALLOW_SUBMIT_UNDETECTED, allowSubmitUndetectedDocsIsOn)
    }

    private companion object {
        private const val KEY_ALLOW_SUBMIT_UNDETECTED = "allow_submit_undetected_docs_is_on"
    }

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
        _binding = DialogFragmentGlareDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Unlike the face dialog, the background tint here always uses the secondary theme color
     * rather than the settings color strings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            documentDetectedText.setText(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text)

            context?.let { context ->
                val unwrappedDrawable = ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
                val wrappedDrawable = unwrappedDrawable?.let { DrawableCompat.wrap(it) }

                wrappedDrawable?.let { drawable ->
                    DrawableCompat.setTint(
                        drawable,
                        ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                    )
                    dialogViewLayout.background = drawable

                    DialogColorsSetter(
                        settings = TortavikLensHelper.settings,
                        isDarkModeActive = context.isNightModeActive(),
                        messageTxtView = documentDetectedText,
                        subtitleTxtView = documentDetectedTextSubtitle,
                        leftButton = tryAgain,
                        rightButton = okButton
                    )
                }
            }

            // When submitting undetected documents is allowed, the sheet can be dismissed by back
            // press or an outside tap, which calls neither listener method.
            isCancelable = allowSubmitUndetectedDocsIsOn
            setupButtons(this)
            setUpCustomFont()
        }
    }

    private fun setupButtons(binding: DialogFragmentGlareDetectionLensBinding) {
        // The sheet path finds its listener by casting the parent fragment. If the sheet is not
        // hosted in a fragment implementing the interface, this is null, both buttons see false
        // and the sheet stays open.
        val callback: GlareDetectionDialogActionsListener? = (parentFragment as? GlareDetectionDialogActionsListener)
        binding.tryAgain.setOnClickListener {
            val tryAgainAvailable = callback?.onTryAgainGlareDetectionClicked() ?: false
            if (tryAgainAvailable) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                    context,
                    AnalyticsParams.ACTION,
                    "try_again"
                )
                // Runs only after the listener agreed. dismissAllowingStateLoss lets the dismissal
                // go through even after the host state has been saved.
                GalleryCounterManager.reduceGalleryCounter()
                dismissAllowingStateLoss()
            }
        }

        // With the flag off, only "try again" is offered, so the user cannot continue past the
        // glare warning from the sheet.
        binding.okButton.setVisibility(if (allowSubmitUndetectedDocsIsOn) View.VISIBLE else View.GONE)

        binding.okButton.setOnClickListener {
            val okAvailable = callback?.onOkGlareDetectionClicked() ?: false
            if (okAvailable) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                    context,
                    AnalyticsParams.ACTION,
                    "continue"
                )
                dismissAllowingStateLoss()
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
     * The listener argument is used only in the alert branch; the sheet branch relies on the
     * parent fragment instead.
     */
    fun show(context: Context, manager: FragmentManager, tag: String?, listener: GlareDetectionDialogActionsListener?) {
        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            // A null negative label leaves the alert with just the "try again" button, matching
            // the hidden OK button of the sheet.
            val negativeButtonText = if (allowSubmitUndetectedDocsIsOn)
                R.string.tortavik_lens_crop_confirm_fragment_document_detected_ok else
                null
            // The alert's negative button carries the "OK" continue action and its positive button
            // the "try again" action, the reverse of what the names noLabel and okLabel suggest.
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text),
                message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text_subtitle),
                noLabel = negativeButtonText,
                onNO = {
                    val okAvailable = listener?.onOkGlareDetectionClicked() ?: false
                    if (okAvailable) {
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                            context,
                            AnalyticsParams.ACTION,
                            "continue"
                        )
                    }
                },
                okLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
                onOk = {
                    val tryAgainAvailable = listener?.onTryAgainGlareDetectionClicked() ?: false
                    if (tryAgainAvailable) {
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                            context,
                            AnalyticsParams.ACTION,
                            "try_again"
                        )
                        // As in the sheet path, the gallery counter drops only when the listener
                        // accepts the retry. This branch makes no dismiss call.
                        GalleryCounterManager.reduceGalleryCounter()
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the host to decide each action. A false return leaves the sheet open and
     * skips the analytics log and, for try again, the counter change.
     */
    interface GlareDetectionDialogActionsListener {
        /**
         * Callback for "OK" button click
         * @return true if the dialog should go on with the action, otherwise false
         */
        fun onOkGlareDetectionClicked() : Boolean

        /**
         * Callback for "Try again" button click
         * @return true if the dialog should go on with the action, otherwise false
         */
        fun onTryAgainGlareDetectionClicked() : Boolean
    }
}
