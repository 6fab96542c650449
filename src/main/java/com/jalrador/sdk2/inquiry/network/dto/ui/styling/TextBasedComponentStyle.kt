package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/** Style of a text component; colours are ARGB ints, sizes are in dp (font size in sp). */
data class TextBasedComponentStyle(
    val textColorValue: Int? = null,
    val fontSizeValue: Double? = null,
    val fontFamilyValue: String? = null,
    val fontWeightValue: StyleElements.FontWeight? = null,
    val letterSpacingValue: Double? = null,
    val lineHeightValue: Double? = null,
    val textAlignmentValue: StyleElements.PositionType? = null,
    val marginValue: StyleElements.SizeSet? = null,
)
