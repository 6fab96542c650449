package com.tortavik.lens.camera.views

import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.BlurDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckCornersDialog
import com.tortavik.lens.camera.dialogs.CheckDetectedDialog
import com.tortavik.lens.camera.dialogs.CheckSideDetectedDialog
import com.tortavik.lens.camera.dialogs.DocumentDetectedDialog
import com.tortavik.lens.camera.dialogs.GlareDetectedDialog
import com.tortavik.lens.camera.dialogs.ImageSizeDialog
import com.tortavik.lens.camera.dialogs.InvalidCheckSizeDialog
import com.tortavik.lens.camera.dialogs.LCDDetectedDialog
import com.tortavik.lens.camera.dialogs.PrescriptionBoxDetectedDialog
import com.tortavik.lens.camera.dialogs.ScreenshotDetectedDialog
import com.tortavik.lens.camera.listener.setOnClickListener
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

class ConfirmFragment : BaseContentFragment(), BlurDetectedDialog.BlurDetectionDialogActionsListener,
    ScreenshotDetectedDialog.ScreenshotDetectionDialogActionsListener,
    CheckSideDetectedDialog.CheckSideDetectedDialogActionsListener,
    CheckCornersDialog.CheckCornersDialogActionsListener,
    InvalidCheckSizeDialog.InvalidCheckSizeDialogActionsListener,
    GlareDetectedDialog.GlareDetectionDialogActionsListener,
    DocumentDetectedDialog.DocumentDetectionDialogActionsListener,
    CheckDetectedDialog.CheckDetectionDialogActionsListener,
    ImageSizeDialog.ImageSizeDialogActionsListener,
    LCDDetectedDialog.LCDDetectionDialogActionsListener,
    PrescriptionBoxDetectedDialog.PrescriptionBoxDetectionDialogActionsListener {
    /**
     * Must be assigned before setUpFloatMenu runs. Otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCropConfirmLensBinding
    private var fabClockAnimation: Animation? = null
    private var fabAntiClockAnimation: Animation? = null
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null
    /**
     * Read by setUpFloatMenu to decide which rows are shown, so it must be set before that call.
     */
    private lateinit var preferences: Preferences

    // Loads the floating menu animations, tints the floating buttons, shows or hides the menu rows
    // according to the saved preferences, and attaches the click listeners.
    private fun setUpFloatMenu() {
        fabCloseAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_close)
        fabOpenAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_open)
        fabClockAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_rotate_clock)
        fabAntiClockAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.tortavik_lens_fab_rotate_anticlock
        )

        // Tints are applied only while a context is attached. Both states get the same secondary
        // color, so the tint does not change with state. The empty state set matches every state,
        // so it must stay last, because ColorStateList uses the first match.
        context?.let { ctx ->
            binding.fbExtraData.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbCostCode.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbProject.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbCategory.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbTag.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbSubmit.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
            binding.fbAdd.backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf()
                ),
                intArrayOf(
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx),
                    ThemeHelper.getSecondaryColorFromTortavikSettings(ctx)
                )
            )
        }

        // Counts every enabled row. extraDataOptions counts only the two rows that share the
        // extra-data label.
        var options = 0
        var extraDataOptions = 0

        if (preferences.collectCategory) {
            binding.lyCategory.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.category != null) {
                binding.tvCategory.text = TortavikLensHelper.settings.category?.name
            }
        } else {
            binding.lyCategory.visibility = View.GONE
        }
        if (preferences.collectTag) {
            binding.lyTag.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.tagsSelected != null && !TortavikLensHelper.settings.tagsSelected?.isEmpty()!!) {
                binding.tvTag.text =
                    TortavikLensHelper.settings.tagsSelected?.joinToString(transform = { it })
            }
        } else {
            binding.lyTag.visibility = View.GONE
        }

        if (preferences.collectProjectCustomer) {
            binding.lyProject.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.customer != null) {
                binding.tvProject.text = TortavikLensHelper.settings.customer?.name
            }
        } else {
            binding.lyProject.visibility = View.GONE
        }

        if (preferences.collectCostCodes) {
            binding.lyCostCodes.visibility = View.VISIBLE
            options++
            if (TortavikLensHelper.settings.costCode != null) {
                binding.tvCostCode.text = TortavikLensHelper.settings.costCode?.jobFormat
            }
        } else {
            binding.lyCostCodes.visibility = View.GONE
        }

        if (preferences.collectNotes) {
            binding.lyExtraData.visibility = View.VISIBLE
            options++
            extraDataOptions++
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_notes_scanner)
            if(TortavikLensHelper.settings.notes != null) {
                binding.tvExtraData.text = TortavikLensHelper.settings.notes
            }
        } else {
            binding.lyExtraData.visibility = View.GONE
        }

        // Notes and external id share one row and one label. The row may have just been set to
        // GONE above, so this must run after the notes block to show it again. When both are
        // collected, this text overwrites the notes text and is then replaced at the check below.
        if (preferences.collectExternalId) {
            binding.lyExtraData.visibility = View.VISIBLE
            options++
            extraDataOptions++
            binding.tvExtraData.text =
                getString(R.string.tortavik_lens_add_external_id)
            if(TortavikLensHelper.settings.externalId != null) {
                binding.tvExtraData.text = TortavikLensHelper.settings.externalId
            }
        }

        // Any enabled row (for example category and tag give 2) shows the floating menu. The
        // bottom bar is made INVISIBLE rather than GONE, so it keeps its layout space.
        if (options > 0) {
            binding.rlFloatMenu.visibility = View.VISIBLE
            binding.bottom.visibility = View.INVISIBLE
        } else {
            // With no rows to collect, the plain bottom bar is shown instead of the floating menu.
            binding.rlFloatMenu.visibility = View.INVISIBLE
            binding.bottom.visibility = View.VISIBLE
        }

        // Both notes and external id are collected (count 2), so neither value is shown and the
        // shared label gets the generic extra-data prompt.
        if (extraDataOptions > 1) {
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_extra_data_scanner)
        }

        binding.fbAdd.setOnClickListener {
            // Toggles the open state on every tap. Opening rotates clockwise and closing rotates
            // anticlockwise, and animateFab runs in both cases.
            it.isSelected = !it.isSelected
            if(it.isSelected) {
                binding.fbAdd.startAnimation(fabClockAnimation)
                animateFab()
            } else {
                binding.fbAdd.startAnimation(fabAntiClockAnimation)
                animateFab()
            }
        }

        binding.fbSubmit.setOnClickListener(500L) {
            onActionSubmit()
            animateFab()
        }

        binding.fbCategory.setOnClickListener(500L) {
            // The tap does nothing while scanButtonAction is null.
            scanButtonAction?.categoryEvent()
        }
        binding.fbProject.setOnClickListener(500L) {
            scanButtonAction?.projectCustomerEvent()
        }
        binding.fbCostCode.setOnClickListener(500L) {
            scanButtonAction?.costCodeEvent()
        }

        binding.fbTag.setOnClickListener(500L) {
            scanButtonAction?.tagEvent()
        }

        binding.fbExtraData.setOnClickListener(500L) {
            scanButtonAction?.extraDataEvent()
        }


        // Each text label repeats the action of its floating button, so tapping either the label
        // or the button triggers the same event.
        binding.tvSubmit.setOnClickListener(500L) {
            onActionSubmit()
            animateFab()
        }

        binding.tvCategory.setOnClickListener(500L) {
            scanButtonAction?.categoryEvent()
        }
        binding.tvProject.setOnClickListener(500L) {
            scanButtonAction?.projectCustomerEvent()
        }
        binding.tvCostCode.setOnClickListener(500L) {
            scanButtonAction?.costCodeEvent()
        }

        binding.tvTag.setOnClickListener(500L) {
            scanButtonAction?.tagEvent()
        }

        binding.tvExtraData.setOnClickListener(500L) {
            scanButtonAction?.extraDataEvent()
        }
    }

}
