/*
 * Shows ISelectionOption items as single-choice radio-button rows in a list adapter and keeps
 * track of which position is checked. Dimension resources are turned into pixels once, at
 * construction. onCreateViewHolder builds a themed MaterialRadioButton in code and connects the
 * holder's check callback to onCheckChanged. The selection lives only in this delegate and is
 * shared by every holder it creates, so each bind checks just the row whose position equals the
 * stored index.
 */
package com.telmedor.ui.adapter.delegates

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import com.telmedor.ui.R

/**
 * With the default initialSelectedIndex of -1, no row starts checked, because bound rows have
 * non-negative adapter positions.
 */
class RadioButtonAdapterDelegate(
    context: Context,
    initialSelectedIndex: Int = -1,
    private val onCheckChanged: (oldChecked: Int, newChecked: Int, item: ISelectionOption) -> Unit,
    @DimenRes private val buttonSpacingRes: Int = R.dimen.zero,
    @DimenRes private val buttonVerticalPaddingRes: Int = R.dimen.gusto_radio_button_vertical_padding,
    @DimenRes private val buttonStartPaddingRes: Int = R.dimen.gusto_radio_button_start_padding,
    @DimenRes private val buttonEndPaddingRes: Int = R.dimen.gusto_radio_button_end_padding,
    @DimenRes private val buttonHorizontalMarginRes: Int = R.dimen.screen_margin_horiz,
    @DimenRes private val selectedElevationRes: Int = R.dimen.card_elevation,
    @StyleRes private val textStyleRes: Int = R.style.Body,
) : ListItemAdapterDelegate<ISelectionOption, Any, RadioButtonViewHolder>() {

    private val buttonSpacing: Int = context.resources.getDimensionPixelSize(buttonSpacingRes)

    private val buttonVerticalPadding: Int = context.resources.getDimensionPixelSize(buttonVerticalPaddingRes)

    private val buttonStartPadding = context.resources.getDimensionPixelSize(buttonStartPaddingRes)
    private val buttonEndPadding = context.resources.getDimensionPixelSize(buttonEndPaddingRes)

    private val buttonHorizMargin: Int = context.resources.getDimensionPixelSize(buttonHorizontalMarginRes)

    /**
     * Elevation is a float, so this uses getDimension, while the sizes above use
     * getDimensionPixelSize to get whole pixels.
     */
    private val selectedElevation: Float = context.resources.getDimension(selectedElevationRes)

    private var selectedIndex = initialSelectedIndex

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ISelectionOption
    }

    override fun onCreateViewHolder(parent: ViewGroup): RadioButtonViewHolder {
        val context = parent.context
        val button: RadioButton = inflateButton(
            context,
            textStyleRes,
        )
        // Example: the stored selection is 1 and the user checks row 3, so onCheckChanged(1, 3,
        // item) runs and then 3 is stored; an uncheck event or another check of row 3 is ignored.
        return RadioButtonViewHolder(button, selectedElevation) { index, item, isChecked ->
            // Only report a newly checked position, then remember it as the selection
            if (index != selectedIndex && isChecked) {
                // This runs before the update, so the callback receives the previous selection as
                // oldChecked.
                onCheckChanged(selectedIndex, index, item)
                selectedIndex = index
            }
        }
    }

    override fun onBindItemViewHolder(
        item: ISelectionOption,
        items: List<Any>,
        position: Int,
        holder: RadioButtonViewHolder,
        payloads: List<Any>,
    ) {
        // The current selection is passed on every bind, so a recycled holder shows the stored
        // choice instead of its old checked state.
        holder.bind(item, selectedIndex)
    }

    private fun inflateButton(context: Context, @StyleRes radioButtonStyle: Int): MaterialRadioButton {
        // The style resource is applied as a theme overlay, so the button's text appearance comes
        // from textStyleRes.
        val button = MaterialRadioButton(ContextThemeWrapper(context, radioButtonStyle))
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                // Only a top margin separates the rows, and it defaults to the zero dimension.
                topMargin = buttonSpacing
                leftMargin = buttonHorizMargin
                rightMargin = buttonHorizMargin
            }
        button.setPadding(
            buttonStartPadding,
            buttonVerticalPadding,
            buttonEndPadding,
            buttonVerticalPadding,
        )
        // Reads android:textColor through the gustoRadioGroupStyle theme attribute and falls back
        // to transparent when it is missing; recycle comes only after the read.
        button.context.obtainStyledAttributes(null, R.styleable.GustoRadioGroup, R.attr.gustoRadioGroupStyle, 0).apply {
            button.setTextColor(getColor(R.styleable.GustoRadioGroup_android_textColor, Color.TRANSPARENT))
            recycle()
        }
        button.buttonTintList = ContextCompat.getColorStateList(button.context, R.color.color_radio_button)
        return button
    }
}
