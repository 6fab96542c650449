/*
 * Applies an InputTextBasedComponentStyle to a Material TextInputLayout and its inner edit text.
 * Only properties whose style values are non-null are touched, and each missing focused, disabled
 * or error shade falls back to the matching base color. Sizes, spacing and typefaces are set once,
 * while colors that change with state are built as ColorStateLists. The error look is not in those
 * lists: layout-change listeners read the layout's error text on every layout pass and swap
 * colors, and a posted focus listener on the edit text repaints the box fill through
 * setBackgroundStateColors.
 */
package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins
import kotlin.math.ceil

/**
 * Each call adds new layout-change listeners rather than replacing old ones, and it replaces the
 * edit text's focus listener, so styling the same layout twice leaves both sets of layout
 * listeners running.
 */
fun TextInputLayout.style(styles: InputTextBasedComponentStyle) {
    val baseBorderColor = styles.baseBorderColorValue
    if (baseBorderColor != null) {
        val focusedBorderColor = styles.focusedBorderColorValue ?: baseBorderColor
        val disabledBorderColor = styles.disabledBorderColorValue ?: baseBorderColor
        // A ColorStateList returns the color of the first spec the view's state matches, so the
        // order of these specs sets their precedence; a view that matches both the active and the
        // focused spec gets the base color.
        setBoxStrokeColorStateList(ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-(android.R.attr.state_enabled))
            ), intArrayOf(
                baseBorderColor,
                focusedBorderColor,
                disabledBorderColor
            )
        ))
        val errorBorderColor = styles.errorBorderColorValue ?: baseBorderColor
        // All three entries share one color, so the error stroke does not change with focus or
        // enabled state.
        setBoxStrokeErrorColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-(android.R.attr.state_enabled))
                ), intArrayOf(
                    errorBorderColor,
                    errorBorderColor,
                    errorBorderColor
                )
            )
        )
    }
    // Stays null unless a base background color is given, in which case the focus listener set
    // further down does nothing.
    var onFocusChange: ((hasFocus: Boolean) -> Unit)? = null
    val baseBackgroundColor = styles.baseBackgroundColorValue
    if (baseBackgroundColor != null) {
        val focusedBackgroundColor = styles.focusedBackgroundColorValue ?: baseBackgroundColor
        val disabledBackgroundColor = styles.disabledBackgroundColorValue ?: baseBackgroundColor
        val errorBackgroundColor = styles.errorBackgroundColorValue ?: baseBackgroundColor
        boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
        setBackgroundStateColors(
            hasFocus(),
            baseBackgroundColor,
            focusedBackgroundColor,
            disabledBackgroundColor
        )
        // Skipped while the error text is non-empty so that a focus change does not paint over the
        // error fill set by the layout listener below; an empty error string counts as no error,
        // since any() on it is false.
        onFocusChange = { hasFocus ->
            if (error?.any() != true) {
                setBackgroundStateColors(
                    hasFocus,
                    baseBackgroundColor,
                    focusedBackgroundColor,
                    disabledBackgroundColor
                )
            }
        }
        // Runs on every layout pass, so the box fill follows the error only as of the latest
        // layout; with error "Required" it uses errorBackgroundColor, otherwise the focus/enabled
        // choice.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                setBoxBackgroundColor(errorBackgroundColor)
            } else {
                setBackgroundStateColors(
                    hasFocus(),
                    baseBackgroundColor,
                    focusedBackgroundColor,
                    disabledBackgroundColor
                )
            }
        }
    }
    val borderWidthValue = styles.borderWidthValue
    if (borderWidthValue != null) {
        // Rounding up keeps thin borders visible: 0.6 dp at a density of 2.625 gives 1.575 px,
        // which becomes 2 instead of truncating to 1. Focused and unfocused widths are equal, so
        // focus does not change the stroke thickness.
        boxStrokeWidth = ceil(borderWidthValue.dpToPx).toInt()
        boxStrokeWidthFocused = ceil(borderWidthValue.dpToPx).toInt()
    }
    val borderRadiusValue = styles.borderRadiusValue
    if (borderRadiusValue != null) {
        // The same radius goes to all four corners and keeps its fractional pixels.
        setBoxCornerRadii(
            borderRadiusValue.dpToPx.toFloat(),
            borderRadiusValue.dpToPx.toFloat(),
            borderRadiusValue.dpToPx.toFloat(),
            borderRadiusValue.dpToPx.toFloat()
        )
    }
    val valueFontSizeValue = styles.valueFontSizeValue
    if (valueFontSizeValue != null) {
        // TextView's setTextSize(float) takes scaled pixels, while the getter used for letter
        // spacing below returns pixels.
        editText?.textSize = valueFontSizeValue.toFloat()
    }
    val valueLetterSpacingValue = styles.valueLetterSpacingValue
    if (valueLetterSpacingValue != null) {
        // letterSpacing is measured in ems, so the dp value, converted to pixels, is divided by
        // the text size in pixels. For example, 2 px / 16 px gives 0.125. The font size is set
        // just above so that this division uses the new size.
        editText?.letterSpacing = (valueLetterSpacingValue.dpToPx / (editText?.textSize ?: 12f)).toFloat()
    }
    editText?.setTypeface(
        baseFontFamily = styles.baseFontFamilyValue,
        baseFontWeight = styles.valueFontWeightValue ?: StyleElements.FontWeight.NORMAL,
        setTypeface = { setTypeface(it) }
    )
    // Read between the two typeface calls, so the layout keeps whatever the base-family call left
    // on the edit text, and only the edit text then receives the value family.
    typeface = editText?.typeface
    editText?.setTypeface(
        baseFontFamily = styles.valueFontFamilyValue,
        baseFontWeight = styles.valueFontWeightValue ?: StyleElements.FontWeight.NORMAL,
    )
    // TextView.setLineHeight needs API 28; on older platforms the line height style is ignored.
    // toInt drops any fraction of a pixel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val valueLineHeight = styles.valueLineHeightValue
        if (valueLineHeight != null) {
            editText?.lineHeight = valueLineHeight.dpToPx.toInt()
        }
    }
    val baseTextColor = styles.baseTextColor
    if (baseTextColor != null) {
        val focusedTextColor = styles.valueFocusedTextColor ?: baseTextColor
        val disabledTextColor = styles.valueDisabledTextColor ?: baseTextColor
        val errorTextColor = styles.valueErrorTextColor ?: baseTextColor
        // The last spec matches any state without state_active, which gives a matched color to
        // states the first three specs miss.
        val textColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-(android.R.attr.state_enabled)),
                intArrayOf(-(android.R.attr.state_active))
            ),
            intArrayOf(
                baseTextColor,
                focusedTextColor,
                disabledTextColor,
                baseTextColor
            )
        )
        editText?.setTextColor(
            textColorList
        )
        // Caret tint starts as the focused text color and is switched to the error color by the
        // listener below.
        setCursorColorFilter(focusedTextColor)
        // The error case sets one flat color, which drops the state list until a later layout pass
        // without error restores it.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                editText?.setTextColor(errorTextColor)
                setCursorColorFilter(errorTextColor)
            } else {
                editText?.setTextColor(textColorList)
                setCursorColorFilter(focusedTextColor)
            }
        }
    }
    val errorBaseTextColor = styles.errorBaseTextColor
    if (errorBaseTextColor != null) {
        val errorErrorTextColor = styles.errorErrorTextColor ?: errorBaseTextColor
        val errorFocusedTextColor = styles.errorFocusedTextColor ?: errorBaseTextColor
        val errorDisabledTextColor = styles.errorDisabledTextColor ?: errorBaseTextColor
        // This list colors the error message itself, with the error shade first so it wins
        // whenever the active spec matches.
        setErrorTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-(android.R.attr.state_enabled)),
                    intArrayOf(-(android.R.attr.state_active)),
                ),
                intArrayOf(
                    errorErrorTextColor,
                    errorFocusedTextColor,
                    errorDisabledTextColor,
                    errorErrorTextColor
                )
            )
        )
    }
    val labelBaseTextColor = styles.labelBaseTextColor
    if (labelBaseTextColor != null) {
        val labelFocusedTextColor = styles.labelFocusedTextColor ?: labelBaseTextColor
        val labelDisabledTextColor = styles.labelDisabledTextColor ?: labelBaseTextColor
        val labelErrorTextColor = styles.labelErrorTextColor ?: labelBaseTextColor
        val textColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-(android.R.attr.state_enabled)),
                intArrayOf(-(android.R.attr.state_active))
            ),
            intArrayOf(
                labelBaseTextColor,
                labelFocusedTextColor,
                labelDisabledTextColor,
                labelBaseTextColor
            )
        )
        val errorTextColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-(android.R.attr.state_enabled)),
                intArrayOf(-(android.R.attr.state_active))
            ),
            intArrayOf(
                labelErrorTextColor,
                labelErrorTextColor,
                labelErrorTextColor,
                labelErrorTextColor
            )
        )
        // The hint (label) colors swap between the normal list and the all-error list on each
        // layout pass, following whether the error text is non-empty.
        defaultHintTextColor = textColorList
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                (defaultHintTextColor) = errorTextColorList
            } else {
                (defaultHintTextColor) = textColorList
            }
        }
    }
    (editText as? MaterialAutoCompleteTextView)?.run {
        // The drop-down of an auto-complete field uses the focused background color even when no
        // base background color is set, so it can be styled on its own.
        val focusedBackgroundColor = styles.focusedBackgroundColorValue
        if (focusedBackgroundColor != null) {
            setDropDownBackgroundDrawable(ColorDrawable(focusedBackgroundColor))
        }
    }
    styles.inputTextBoxMargins?.let { setMargins(it) }
    val placeholderBaseTextColor = styles.placeholderBaseTextColor
    if (placeholderBaseTextColor != null) {
        val placeholderFocusedTextColor = styles.placeholderFocusedTextColor ?: placeholderBaseTextColor
        val placeholderErrorTextColor = styles.placeholderErrorTextColor ?: placeholderBaseTextColor
        val placeholderDisabledTextColor = styles.placeholderDisabledTextColor ?: placeholderBaseTextColor
        val textColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-(android.R.attr.state_enabled)),
                intArrayOf(-(android.R.attr.state_active))
            ),
            intArrayOf(
                placeholderBaseTextColor,
                placeholderFocusedTextColor,
                placeholderDisabledTextColor,
                placeholderBaseTextColor
            )
        )
        val errorTextColorList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_active),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(-(android.R.attr.state_enabled)),
                intArrayOf(-(android.R.attr.state_active))
            ),
            intArrayOf(
                placeholderErrorTextColor,
                placeholderErrorTextColor,
                placeholderErrorTextColor,
                placeholderErrorTextColor
            )
        )
        // The placeholder follows the same pattern as the label: one normal list, one all-error
        // list, chosen on each layout pass.
        placeholderTextColor = textColorList
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (error?.any() == true) {
                placeholderTextColor = errorTextColorList
            } else {
                placeholderTextColor = textColorList
            }
        }
    }
    // The handler is posted to the view's message queue, so the fill is repainted after the focus
    // callback returns, using the hasFocus value captured at the time of the event.
    editText?.setOnFocusChangeListener { _, hasFocus ->
        post {
            onFocusChange?.invoke(hasFocus)
        }
    }
    val baseMaskToggleColor = styles.baseMaskToggleColor
    if (baseMaskToggleColor != null) {
        val focusedMaskToggleColor = styles.focusedMaskToggleColor ?: baseMaskToggleColor
        val disabledMaskToggleColor = styles.disabledMaskToggleColor ?: baseMaskToggleColor
        // Tints the end icon, which is the mask toggle on password-style fields.
        setEndIconTintList(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_active),
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-(android.R.attr.state_enabled)),
                    intArrayOf(-(android.R.attr.state_active))
                ),
                intArrayOf(
                    baseMaskToggleColor,
                    focusedMaskToggleColor,
                    disabledMaskToggleColor,
                    baseMaskToggleColor
                )
            )
        )
    }
}

fun TextInputLayout.setBackgroundStateColors(
    hasFocus: Boolean,
    baseBackgroundColor: Int,
    focusedColor: Int,
    disabledColor: Int
) {
    // Focus is checked before enabled state, so a focused field always gets the focused color;
    // only an unfocused field falls through to the base or disabled color.
    if (hasFocus) {
        setBoxBackgroundColor(focusedColor)
    } else if (isEnabled) {
        setBoxBackgroundColor(baseBackgroundColor)
    } else {
        setBoxBackgroundColor(disabledColor)
    }
}

private fun TextInputLayout.setCursorColorFilter(color: Int) {
    // TextView.getTextCursorDrawable needs API 29, so on older platforms the caret keeps its
    // default color; SRC_ATOP paints the color only where the cursor drawable is already drawn,
    // keeping its shape.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        editText?.textCursorDrawable?.colorFilter =
            BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    }
}
