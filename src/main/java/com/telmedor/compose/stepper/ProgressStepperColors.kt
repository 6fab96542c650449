/*
 * Holds four path colors, named after the four step statuses.
 */
package com.telmedor.compose.stepper

import androidx.compose.ui.graphics.Color

data class ProgressStepperColors(
    val pathToNotStarted: Color,
    val pathToStarted: Color,
    val pathToCompletedSuccess: Color,
    val pathToCompletedFailure: Color,
)
