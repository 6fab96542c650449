package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/** The styles the server gives the screens of a step. */
sealed interface StepStyles {
    /** The selfie step's styles: the background colour of its screens (ARGB). */
    data class SelfieStepStyle(val backgroundColor: Int? = null) : StepStyles

    /**
     * The government-ID step's styles: background colour (ARGB) and picture (a base64 PNG or JPEG),
     * the place and text styles of the processing page, and the fill and stroke colours that
     * replace those of its animation.
     */
    data class GovernmentIdStepStyle(
        val backgroundColorValue: Int? = null,
        val backgroundImageValue: String? = null,
        val pendingPageAlignmentValue: StyleElements.PositionType? = null,
        val processingTitleStyleValue: TextBasedComponentStyle? = null,
        val processingTextStyleValue: TextBasedComponentStyle? = null,
        val fillColorValue: Int? = null,
        val strokeColorValue: Int? = null,
    ) : StepStyles
}
