package com.telmedor.compose.stepper

import androidx.compose.runtime.Composable

/**
 * A class that contains all styling information for a ProgressStepper.
 */
interface ProgressStepperStyle {
    // composable getters.
    @Composable
    fun icons(): ProgressStepperIcons

    /**
     * Composable so implementations can read composition locals such as the current theme.
     */
    @Composable
    fun colors(): ProgressStepperColors
}
