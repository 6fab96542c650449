/*
 * Asks whether to upload multiple documents, with yes and no answers that go to the hosting
 * activity. Like the other prompts in this package, show either adds this fragment as a bottom
 * sheet or delegates to DialogsHelper.askConfirm, depending on alertSheetStyleIsOn. Sheet buttons
 * look up the activity as MultipleUploadConfirm and close only on a true result. The askConfirm
 * path ignores the listener's Boolean results.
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
import com.tortavik.lens.databinding.DialogMultipleUploadConfirmBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

internal class MultipleUploadDialog : BottomSheetDialogFragment() {
    private var _binding: DialogMultipleUploadConfirmBinding? = null
    /**
     * This getter is nullable because _binding exists only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding

    override fun onStart() {
        super.onStart()
        // The window is set up in onStart, once the dialog has created it, so the sheet can draw
        // under transparent system bars.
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
        _binding = DialogMultipleUploadConfirmBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background comes from the day or night settings string, falling back to the theme's
        // secondary color when parsing gives null. The no button is passed as the left button and
        // may be null; only the message view and yes are required before colors are applied.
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
                    binding?.documentDetectedText?.let { documentDetectedText ->
                        binding?.yes?.let { yes ->
                            DialogColorsSetter(
                                TortavikLensHelper.getSettings(),
                                isDarkModeActive = context.isNightModeActive(),
                                messageTxtView = documentDetectedText,
                                leftButton = binding?.no,
                                rightButton = yes
                            )
                        }
                    }
                }
        }

        // Turning off cancellation means the user has to answer yes or no.
        isCancelable = false
        setupButtons()
        setUpCustomFont()
    }

    private fun setupButtons() {
        // The host here is the activity, not a parent fragment, so this sheet must be shown from
        // an activity that implements MultipleUploadConfirm. Otherwise neither button reacts.
        binding?.yes?.setOnClickListener {
            activity?.let { activity ->
                if (activity is MultipleUploadConfirm) {
                    if (activity.onYesClick()) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        binding?.no?.setOnClickListener {
            activity?.let { activity ->
                if (activity is MultipleUploadConfirm) {
                    if (activity.onNoClicked()) {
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
     * With alertSheetStyleIsOn set, the listener is unused and the activity lookup above applies.
     * Otherwise a title-only confirm is shown and the listener's results are discarded.
     */
    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: MultipleUploadConfirm?,
    ) {
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            super.show(manager, tag)
            return
        }
        DialogsHelper.askConfirm(
            context = context,
            title = context.getString(R.string.tortavik_lens_multiple_document_upload),
            okLabel = R.string.tortavik_lens_yes,
            onOk = { listener?.onYesClick() },
            noLabel = R.string.tortavik_lens_no,
            onNO = { listener?.onNoClicked() }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A true result from either method lets the sheet dismiss; false keeps it on screen.
     */
    interface MultipleUploadConfirm {
        fun onYesClick(): Boolean
        fun onNoClicked(): Boolean
    }
}
