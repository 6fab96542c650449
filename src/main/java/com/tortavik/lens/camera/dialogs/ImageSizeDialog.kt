/*
 * Asks the user what to do about an image size, either as a bottom sheet or, when the
 * alertSheetStyleIsOn setting is off, as a confirm dialog built by DialogsHelper.askConfirm. In
 * sheet mode the view is inflated in onCreateView, then tinted, colored, wired and given fonts in
 * onViewCreated, and the listener is the parent fragment cast to ImageSizeDialogActionsListener.
 * In confirm mode the listener passed to show is used instead. The keep choice is offered only
 * when allowSubmitLowQualityDocsIsOn is set, and a try again that the listener accepts lowers the
 * gallery counter through GalleryCounterManager.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.base.GalleryCounterManager
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentImageSizeLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.FontHelper

internal class ImageSizeDialog : BottomSheetDialogFragment() {
    /**
     * Each callback returns true to accept the action; only then does the sheet dismiss itself
     * and, for try again, reduce the gallery counter.
     */
    interface ImageSizeDialogActionsListener {
        fun onOkImageSizeClicked(): Boolean
        fun onTryAgainImageSizeClicked(): Boolean
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime,
     * which is why every access uses safe calls.
     */
    private var binding: DialogFragmentImageSizeLensBinding? = null

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; transparent bars plus FLAG_LAYOUT_NO_LIMITS let the sheet
        // draw behind the status and navigation bars.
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
        binding = DialogFragmentImageSizeLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        if (context != null) {
            // DrawableCompat.wrap lets setTint below work on this drawable across API levels.
            val rounded = ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.let { DrawableCompat.wrap(it) }
            rounded?.apply {
                val backgroundColorString = if (DialogsHelper.isNightMode(context)) { TortavikLensHelper.getSettings().dialogBackgroundColorDark } else {
                    TortavikLensHelper.getSettings().dialogBackgroundColor
                }
                // The dark or light color string is chosen by night mode; when colorFromString
                // yields null, the secondary color from the theme settings is used.
                val backgroundColor = ColorHelper.colorFromString(backgroundColorString)
                    ?: ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                DrawableCompat.setTint(
                    this,
                    backgroundColor
                )
                binding?.dialogViewLayout?.background = rounded
                // The colors setter is built only when both bodyText and txtKeep are present, then
                // applied to the title as a message.
                binding?.bodyText?.let { bodyText ->
                    binding?.txtKeep?.let { txtKeep ->
                        val colorsSetter = DialogColorsSetter(
                            TortavikLensHelper.getSettings(),
                            isNightModeActive(context),
                            bodyText,
                            binding?.titleText,
                            binding?.txtTryAgain,
                            txtKeep
                        )
                        binding?.titleText?.let { title -> colorsSetter.setMessageColor(title) }
                    }
                }
            }
        }
        setupButtons()

        setUpCustomFont()
    }

    private fun setupButtons() {
        // With no parent fragment implementing the interface this is null, so both taps do nothing
        // and the sheet stays open.
        val listener = parentFragment as? ImageSizeDialogActionsListener
        binding?.txtTryAgain?.setOnClickListener {
            if (listener != null) {
                if (listener.onTryAgainImageSizeClicked()) {
                    GalleryCounterManager.reduceGalleryCounter()
                    dismissAllowingStateLoss()
                }
            }
        }
        binding?.txtKeep?.setOnClickListener {
            if (listener != null) {
                if (listener.onOkImageSizeClicked()) {
                    dismissAllowingStateLoss()
                }
            }
        }
        // With low quality submission off, only the try again button remains visible.
        if (!TortavikLensHelper.getSettings().allowSubmitLowQualityDocsIsOn) {
            binding?.txtKeep?.visibility = View.GONE
        }
    }

    private fun setUpCustomFont() {
        // The custom font is applied to the whole view tree first, so the title typeface set next
        // overrides it.
        FontHelper.applyCustomFont(binding?.root, null)
        binding?.titleText?.setTypeface(FontHelper.getTitleTypeface())
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: ImageSizeDialogActionsListener?
    ) {
        if (TortavikLensHelper.getSettings().alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            // A null label is passed to askConfirm in place of the yes text when low quality
            // submission is not allowed.
            @StringRes val buttonText = if (TortavikLensHelper.getSettings().allowSubmitLowQualityDocsIsOn) {
                R.string.tortavik_lens_gallery_check_size_yes
            } else { null }
            val title = context.getString(R.string.tortavik_lens_gallery_check_size_title)
            DialogsHelper.askConfirm(
                context,
                title,
                context.getString(R.string.tortavik_lens_gallery_check_size_body),
                buttonText,
                { listener?.onOkImageSizeClicked() },
                R.string.tortavik_lens_gallery_check_size_no,
                {
                    // A null listener gives null here, which is not true, so the counter is
                    // reduced only when a listener accepts.
                    if (listener?.onTryAgainImageSizeClicked() == true) {
                        GalleryCounterManager.reduceGalleryCounter()
                    }
                }
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null
    }
}
