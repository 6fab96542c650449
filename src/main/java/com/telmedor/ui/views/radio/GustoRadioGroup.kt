/*
 * Builds a radio group from a list of items, one themed and padded button per item, and reports
 * the chosen item through a callback. setButtons clears the old views and map, then for each item
 * inflates a button and binds its id, label and listener. It then applies the default selection
 * and top spacing and adds the button. A checked button gains card elevation and fires the
 * callback, and an unchecked one drops back to zero. Colors, button drawable and background come
 * from the gustoRadioGroupStyle theme attribute.
 */
package com.telmedor.ui.views.radio

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.view.ContextThemeWrapper

import com.telmedor.ui.R

/**
 * To add Radio Buttons to a layout use [GustoRadioGroup]. To configure each button create a data
 * class that implements [GustoRadioItem]. Then call [setButtons] with a list of all the possible
 * button values, and a selection callback.
 */
open class GustoRadioGroup : RadioGroup {

    /**
     * This and the next two resource fields are ids, not pixel values; the spacing id is converted
     * in setItemSpacing.
     */
    private val buttonDefaultSpacing = R.dimen.gusto_radio_button_default_spacing
    private val buttonVerticalPadding = resources.getDimensionPixelSize(R.dimen.gusto_radio_button_vertical_padding)
    private val buttonStartPadding = resources.getDimensionPixelSize(R.dimen.gusto_radio_button_start_padding)
    private val buttonEndPadding = resources.getDimensionPixelSize(R.dimen.gusto_radio_button_end_padding)
    private val defaultTextStyle = R.style.Body
    private val selectedElevation = R.dimen.card_elevation

    /**
     * Keyed by item id; the public buttons property returns a copy, so callers cannot change this
     * map.
     */
    private val _buttons = mutableMapOf<Int, RadioButton>()
    val buttons: Map<Int, RadioButton>
        get() = _buttons.toMap()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun <T : GustoRadioItem> setButtons(
        items: List<T>,
        defaultSelectionId: Int? = null,
        textStyle: Int? = null,
        itemSpacing: Int? = null,
        onItemSelected: (item: T) -> Unit
    ) {
        removeAllViews()
        _buttons.clear()
        items.forEachIndexed { index, item ->
            val button = inflateButton(textStyle ?: defaultTextStyle)
            button.configure(item, onItemSelected)
            // Configure runs first, so checking the default here already fires its callback and
            // elevation during setup.
            if (defaultSelectionId != null && item.id == defaultSelectionId) button.isChecked = true
            // The first button gets no top margin. Later buttons use itemSpacing, which is a
            // dimension resource id, or the default: index 0 gives null, index 1 with no
            // itemSpacing gives buttonDefaultSpacing.
            val spacing = if (index == 0) null else itemSpacing ?: buttonDefaultSpacing
            spacing?.let { button.setItemSpacing(it) }
            // A duplicate id replaces the earlier map entry, yet both buttons are still added as
            // views.
            _buttons[item.id] = button
            addView(button)
        }
    }

    private fun inflateButton(textStyle: Int): RadioButton {
        // The text style is applied as the button's theme.
        return RadioButton(ContextThemeWrapper(context, textStyle))
            .apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                setPadding(buttonStartPadding, buttonVerticalPadding, buttonEndPadding, buttonVerticalPadding)
                context.obtainStyledAttributes(null, R.styleable.GustoRadioGroup, R.attr.gustoRadioGroupStyle, 0)
                    .apply {
                        try {
                            // If the theme gives no text color, the color falls back to 0.
                            setTextColor(getColor(R.styleable.GustoRadioGroup_android_textColor, 0))
                            buttonDrawable = getDrawable(R.styleable.GustoRadioGroup_android_drawable)
                            background = getDrawable(R.styleable.GustoRadioGroup_android_background)
                        } finally {
                            recycle()
                        }
                    }
            }
    }

    private fun <T : GustoRadioItem> RadioButton.configure(item: T, selectionListener: (T) -> Unit) {
        id = item.id
        text = item.displayValue
        // The callback fires only on becoming checked, not when unchecked.
        setOnCheckedChangeListener { _, isSelected ->
            val elevation = if (isSelected) {
                resources.getDimension(selectedElevation)
            } else 0F
            this.elevation = elevation
            if (isSelected) selectionListener(item)
        }
    }

    private fun RadioButton.setItemSpacing(topMargin: Int) {
        // The cast holds because inflateButton always sets LinearLayout params; reassigning them
        // applies the new margin.
        val params = layoutParams as LinearLayout.LayoutParams
        params.topMargin = resources.getDimensionPixelSize(topMargin)
        layoutParams = params
    }
}
