/*
 * Applies an InputSelectComponentStyle to a Material TextInputLayout and its entry field. Each
 * style group that is set (background, border, stroke width, chevron, corner radius, margins, and
 * value, error, label and prompt text colors) is mapped onto the layout, and groups left null keep
 * the layout's current look. The style does not track error state itself: several layout change
 * listeners check on each layout pass whether error text is shown, then swap between normal and
 * error colors. Focus changes of the entry field are posted to a background handler, which exists
 * only when a base background color is set. A bottom-only border is drawn by a private helper that
 * replaces the layout's background.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputSelectComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

/**
 * Each call adds new layout change listeners without removing earlier ones, and replaces the entry
 * field's focus listener. Every state color falls back to its base value, so a style with only a
 * base border color gives the same stroke when active, focused and disabled.
 */
@Suppress("DEPRECATION")
internal fun TextInputLayout.style(styles: InputSelectComponentStyle) {

    // Background colors follow the focus state unless an error is shown
    var onFocusChange: ((Boolean) -> Unit)? = null
    // Focus and disabled colors default to the base color, and the error color is applied only by
    // the layout listener below, never by the focus handler.
    styles.baseBackgroundColorValue?.let { baseColor ->
        val focusedColor = styles.focusedBackgroundColorValue ?: baseColor
        val disabledColor = styles.disabledBackgroundColorValue ?: baseColor
        val errorColor = styles.errorBackgroundColorValue ?: baseColor
        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        setBackgroundStateColors(
            hasFocus(),
            baseColor,
            focusedColor,
            disabledColor
        )
        // Kept in a variable so the focus listener at the end of this function can reach it; it
        // stays null when no base background color is set. While error text is shown it does
        // nothing, so a focus change cannot replace the error background.
        onFocusChange = { focused ->
            if (error?.any() != true) {
                setBackgroundStateColors(focused, baseColor, focusedColor, disabledColor)
            }
        }
        // Runs on every layout pass, so showing or clearing error text is what puts the error
        // background on and takes it off again.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                setBoxBackgroundColor(errorColor)
            } else {
                setBackgroundStateColors(hasFocus(), baseColor, focusedColor, disabledColor)
            }
        }
    }

    styles.baseBorderColorValue?.let { baseValue ->
        var baseColor = baseValue
        var focusedColor = styles.focusedBorderColorValue
        if (focusedColor == null) {
            focusedColor = baseColor
        }
        var disabledColor = styles.disabledBorderColorValue
        if (disabledColor == null) {
            disabledColor = baseColor
        }
        // ColorStateList returns the color of the first entry whose states match, so a field that
        // is both active and focused gets the base color, not the focused one.
        val boxColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                baseColor,
                focusedColor,
                disabledColor
            ),
        )
        setBoxStrokeColorStateList(boxColorStateList)

        // ERROR BOX STROKE COLOR
        val errorColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                styles.errorBorderColorValue ?: baseColor,
                styles.errorBorderColorValue ?: baseColor,
                styles.errorBorderColorValue ?: baseColor,
            ),
        )
        // All three entries use the error border color, or the base color when none is given, so
        // the error stroke does not change with focus or enabled state.
        setBoxStrokeErrorColor(errorColorStateList)
    }

    styles.topBorderWidthValue?.let {
        // The width is rounded up, so a dpToPx value of 2.25 becomes 3 px. The same width is used
        // when focused, so focus does not change the stroke thickness.
        boxStrokeWidth = ceil(it.dpToPx).toInt()
        boxStrokeWidthFocused = ceil(it.dpToPx).toInt()
    }

    // Without a box stroke, a bottom-only border is drawn as a rectangle stroke
    // whose other edges are inset outside the view
    if (boxStrokeWidth == 0 && (styles.bottomBorderWidthValue ?: 0.0) > 0.0) {
        // boxStrokeWidth is read after the top width block, so this runs only when no top width
        // was set, or it rounded to 0, and the layout's stroke width is 0.
        addBottomBorder(ceil(styles.bottomBorderWidthValue?.let { it.dpToPx } ?: 0.0).toInt())
    }

    // Chevron Styling
    styles.chevronColor?.let { color ->
        setEndIconTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_hovered),
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                ),
                intArrayOf(
                    color,
                    color,
                    color,
                    color,
                    color,
                    color,
                ),
            )
        )
    }

    // All four corners get the same radius, and unlike the stroke widths it is not rounded up.
    styles.borderRadiusValue?.let { borderRadiusValue ->
        setBoxCornerRadii(
            borderRadiusValue.dpToPx.toFloat(),
            borderRadiusValue.dpToPx.toFloat(),
            borderRadiusValue.dpToPx.toFloat(),
            borderRadiusValue.dpToPx.toFloat()
        )
    }

    styles.inputSelectBoxMargins?.let { setMargins(it) }

    // Text styling of the entry field runs before the value color below, so that state list
    // replaces any text color set by this call.
    editText?.style(styles.textBasedStyle)

    // Clear the entry field's own margins
    editText?.setMargins(
        StyleElements.SizeSet(
            StyleElements.DPSize(0.0),
            StyleElements.DPSize(0.0),
            StyleElements.DPSize(0.0),
            StyleElements.DPSize(0.0),
        )
    )


    // Selection value text color
    styles.baseTextColor?.let { baseHexValue ->
        val focusedHexValue = styles.valueFocusedTextColor ?: baseHexValue
        val disabledHexValue = styles.valueDisabledTextColor ?: baseHexValue
        val errorHexValue = styles.valueErrorTextColor ?: baseHexValue

        // The last entry, not active, repeats the base color and catches the states that the first
        // three entries miss, such as enabled but neither active nor focused.
        val textColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                baseHexValue,
                focusedHexValue,
                disabledHexValue,
                baseHexValue
            ),
        )
        editText?.setTextColor(textColorStateList)

        // While error text is shown, a single error color replaces the state list; the list is put
        // back on the first layout pass after the error is cleared.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                editText?.setTextColor(errorHexValue)
            } else {
                editText?.setTextColor(textColorStateList)
            }
        }
    }

    // Error message styles
    styles.errorBaseTextColor?.let { baseHexValue ->
        val activeHexValue = styles.errorErrorTextColor ?: baseHexValue
        val focusedHexValue = styles.errorFocusedTextColor ?: baseHexValue
        val disabledHexValue = styles.errorDisabledTextColor ?: baseHexValue
        // activeHexValue, taken from errorErrorTextColor, fills both the active and the not-active
        // entries, so baseHexValue appears only as a fallback for colors that are unset.
        val errorTextColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                activeHexValue,
                focusedHexValue,
                disabledHexValue,
                activeHexValue
            ),
        )

        // This colors the error message, not the entry text, and no layout listener is added for
        // it.
        setErrorTextColor(errorTextColorStateList)
    }

    // Label styles
    styles.labelBaseTextColor?.let { baseHexValue ->
        val activeHexValue = styles.labelFocusedTextColor ?: baseHexValue
        // Traced by value, labelFocusedTextColor fills the focused entry of defaultLabelColor,
        // labelDisabledTextColor fills its disabled entry, and labelErrorTextColor fills every
        // entry of errorLabelColor.
        val focusedHexValue = styles.labelDisabledTextColor ?: baseHexValue
        val disabledHexValue = styles.labelErrorTextColor ?: baseHexValue
        val defaultLabelColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                baseHexValue,
                activeHexValue,
                focusedHexValue,
                baseHexValue
            ),
        )
        val errorLabelColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                disabledHexValue,
                disabledHexValue,
                disabledHexValue,
                disabledHexValue
            ),
        )

        // Set at once so the label has its colors before the first layout pass; the listener then
        // switches between the two lists.
        defaultHintTextColor = defaultLabelColor
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                defaultHintTextColor = errorLabelColor
            } else {
                defaultHintTextColor = defaultLabelColor
            }
        }
    }

    // Prompt text styles
    styles.placeholderBaseTextColor?.let { baseHexValue ->
        val focusedHexValue = styles.placeholderFocusedTextColor ?: baseHexValue
        val errorHexValue = styles.placeholderErrorTextColor ?: baseHexValue
        val disabledHexValue = styles.placeholderDisabledTextColor ?: baseHexValue
        val defaultPlaceHolderTextColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                baseHexValue,
                focusedHexValue,
                disabledHexValue,
                baseHexValue
            ),
        )
        // Every entry is the prompt error color, so while in error the prompt text ignores focus
        // and enabled state.
        val errorPlaceHolderTextColor = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_active)
            ),
            intArrayOf(
                errorHexValue,
                errorHexValue,
                errorHexValue,
                errorHexValue
            ),
        )

        placeholderTextColor = defaultPlaceHolderTextColor
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                placeholderTextColor = errorPlaceHolderTextColor
            } else {
                placeholderTextColor = defaultPlaceHolderTextColor
            }
        }
    }

    // Forward focus changes of the entry field to the background color handler
    editText?.setOnFocusChangeListener { _, focused ->
        post { onFocusChange?.invoke(focused) }
    }
}

/**
 * Draws only a bottom line. A stroked rectangle layer is pushed out past the left, top and right
 * edges by the stroke width, and its bottom edge is raised by the layout's bottom margin. It
 * replaces the whole background, so any background set earlier is lost.
 */
@Suppress("DEPRECATION")
private fun TextInputLayout.addBottomBorder(bottomBorderWidth: Int) {
    val rect = GradientDrawable()
    rect.shape = GradientDrawable.RECTANGLE
    // The stroke color is read from boxStrokeColor at the moment of the call, after the border
    // color block above has run; later color changes do not update it.
    rect.setStroke(bottomBorderWidth, this.boxStrokeColor)
    val drawable = LayerDrawable(arrayOf<Drawable>(rect))
    // For a 3 px border this gives insets of -3 on the left, top and right.
    val inset = -bottomBorderWidth
    // When the layout params are null or are not margin params, the bottom inset is 0.
    val bottomMargin = ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin) ?: 0
    drawable.setLayerInset(0, inset, inset, inset, bottomMargin)
    background = drawable
}
