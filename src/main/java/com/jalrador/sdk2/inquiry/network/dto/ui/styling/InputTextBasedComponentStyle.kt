package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/**
 * Style of a text input. Colours are ARGB ints, widths, radii, spacing and line height are in dp
 * and the font size is in sp; a missing focused, disabled or error value falls back to the base.
 */
data class InputTextBasedComponentStyle(
    val baseBorderColorValue: Int? = null,
    val focusedBorderColorValue: Int? = null,
    val disabledBorderColorValue: Int? = null,
    val errorBorderColorValue: Int? = null,
    val baseBackgroundColorValue: Int? = null,
    val focusedBackgroundColorValue: Int? = null,
    val disabledBackgroundColorValue: Int? = null,
    val errorBackgroundColorValue: Int? = null,
    val borderWidthValue: Double? = null,
    val borderRadiusValue: Double? = null,
    val valueFontSizeValue: Double? = null,
    val valueLetterSpacingValue: Double? = null,
    val baseFontFamilyValue: String? = null,
    val valueFontFamilyValue: String? = null,
    val valueFontWeightValue: StyleElements.FontWeight? = null,
    val valueLineHeightValue: Double? = null,
    val baseTextColor: Int? = null,
    val valueFocusedTextColor: Int? = null,
    val valueDisabledTextColor: Int? = null,
    val valueErrorTextColor: Int? = null,
    val errorBaseTextColor: Int? = null,
    val errorErrorTextColor: Int? = null,
    val errorFocusedTextColor: Int? = null,
    val errorDisabledTextColor: Int? = null,
    val labelBaseTextColor: Int? = null,
    val labelFocusedTextColor: Int? = null,
    val labelDisabledTextColor: Int? = null,
    val labelErrorTextColor: Int? = null,
    val placeholderBaseTextColor: Int? = null,
    val placeholderFocusedTextColor: Int? = null,
    val placeholderErrorTextColor: Int? = null,
    val placeholderDisabledTextColor: Int? = null,
    val inputTextBoxMargins: StyleElements.SizeSet? = null,
    val baseMaskToggleColor: Int? = null,
    val focusedMaskToggleColor: Int? = null,
    val disabledMaskToggleColor: Int? = null,
)
