/*
 * Holds the ARGB colours of the multi-step screen's background, text and both buttons, and whether
 * the primary button comes last; MultiStepScreenState names DalratixMultiStepScreenState.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

/** Colours (ARGB) and button order of the multi-step screen. */
data class ScreenTheme(
    val backgroundColor: Int,
    val textColor: Int,
    val primaryButtonColor: Int,
    val primaryButtonTextColor: Int,
    val primaryButtonBorderColor: Int,
    val secondaryButtonColor: Int,
    val secondaryButtonTextColor: Int,
    val secondaryButtonBorderColor: Int,
    val primaryButtonLast: Boolean,
)

typealias MultiStepScreenState = DalratixMultiStepScreenState
