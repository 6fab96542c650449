package com.telmedor.ui.sheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telmedor.ui.R
import com.telmedor.ui.databinding.DialogConfirmationSheetBinding
import com.telmedor.ui.views.GustoCheckBox

/**
 * Bottom sheet whose confirm button is enabled only while every confirmation checkbox is checked.
 * With an empty confirmationResources list the button is enabled from the start.
 */
class ConfirmationSheet constructor(
    context: Context,
    private val config: ConfirmationSheetConfig,
    private val onConfirm: () -> Unit,
    private val cancelListener: DialogInterface.OnCancelListener? = null
) : BottomSheetDialog(context) {

    private var _viewBinding: DialogConfirmationSheetBinding? = null
    private val viewBinding: DialogConfirmationSheetBinding
        get() = _viewBinding ?: error("binding only valid between onCreateView and onDestroyView")

    private val checkBoxes = mutableListOf<GustoCheckBox>()

    private val confirmedUI = ConfirmationStateUI(
        ContextCompat.getColor(context, R.color.brand800),
        ContextCompat.getColor(context, R.color.brand100),
        true
    )

    private val unconfirmedUI = ConfirmationStateUI(
        ContextCompat.getColor(context, R.color.neutral900),
        ContextCompat.getColor(context, R.color.neutral0),
        false
    )

    private data class ConfirmationStateUI(
        @ColorInt val strokeColor: Int,
        @ColorInt val backgroundColor: Int,
        val confirmationEnabled: Boolean
    )

    /**
     * As the user marks confirmations as complete, we need to update
     * the card border, the card background, and the state of the confirm button.
     *
     * If no unchecked checkboxes are found, the confirmed state is used.
     */
    private fun currentUIState(): ConfirmationStateUI {
        // Any unchecked box means unconfirmed. An empty list yields null and so the confirmed
        // state.
        val unconfirmed = checkBoxes.firstOrNull { it.isChecked.not() }
        return when (unconfirmed) {
            null -> confirmedUI
            else -> unconfirmedUI
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close-button taps go through cancel(), so this listener fires for them but not for
        // confirm.
        setOnCancelListener(cancelListener)
        // Binding must exist before the steps below, which all read viewBinding.
        _viewBinding = DialogConfirmationSheetBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        applyConfigLabels()
        attachConfirmationOptions()
        setOnClickListeners()
        // Checkbox listeners fire only on change, so the initial state has to be applied here.
        updateStateUI()
    }

    /**
     * Assign the local state to the labels within the ConfirmationSheetConfig
     */
    private fun applyConfigLabels() {
        viewBinding.apply {
            tvConfirmationTitle.text = context.getString(config.titleRes)
            tvConfirmationDescription.text = context.getString(config.descriptionRes)
            gbConfirm.text = context.getString(config.buttonRes)
        }
    }

    /**
     * Dynamically attach confirmation options into the [llConfirmationOptions] of the layout
     * and update the UI state whenever one of them is checked or unchecked.
     */
    private fun attachConfirmationOptions() {
        viewBinding.llConfirmationOptions.apply {
            config.confirmationResources.forEach {
                val checkBox = GustoCheckBox(context).apply {
                    setText(it)
                }
                addView(checkBox)
                // Registered before its listener, so every update reads all boxes attached so far.
                checkBoxes.add(checkBox)
                checkBox.setOnCheckedChangeListener { _, _ ->
                    updateStateUI()
                }
            }
        }
    }

    /**
     * Assign the on click listeners for the cancel and confirm button
     */
    private fun setOnClickListeners() {
        viewBinding.apply {
            gbConfirm.setOnClickListener {
                // The callback runs before the sheet is dismissed. dismiss() does not invoke the
                // cancel listener.
                onConfirm()
                dismiss()
            }
            ibClose.setOnClickListener {
                cancel()
            }
        }
    }

    /**
     * Look at the current UI state and assign it to the relevant UI
     */
    private fun updateStateUI() {
        viewBinding.apply {
            with(currentUIState()) {
                gbConfirm.isEnabled = confirmationEnabled
                mcvConfirmationCard.setCardBackgroundColor(backgroundColor)
                mcvConfirmationCard.strokeColor = strokeColor
            }
        }
    }

}
