package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/**
 * Style of a select input. Colours are ARGB ints and widths and radii are in dp; a missing
 * focused, disabled or error value falls back to the base value.
 */
data class InputSelectComponentStyle(
    val baseBackgroundColorValue: Int? = null,
    val focusedBackgroundColorValue: Int? = null,
    val disabledBackgroundColorValue: Int? = null,
    val errorBackgroundColorValue: Int? = null,
    val baseBorderColorValue: Int? = null,
    val focusedBorderColorValue: Int? = null,
    val disabledBorderColorValue: Int? = null,
    val errorBorderColorValue: Int? = null,
    val topBorderWidthValue: Double? = null,
    val bottomBorderWidthValue: Double? = null,
    val borderRadiusValue: Double? = null,
    val chevronColor: Int? = null,
    val inputSelectBoxMargins: StyleElements.SizeSet? = null,
    val textBasedStyle: TextBasedComponentStyle = TextBasedComponentStyle(),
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
)
