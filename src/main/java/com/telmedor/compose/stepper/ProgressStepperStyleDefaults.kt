/*
 * Provides ON_LIGHT, the built-in style that ProgressStepper uses by default, pairing four step
 * drawables with four theme colors.
 */
package com.telmedor.compose.stepper

import androidx.compose.runtime.Composable
import com.telmedor.compose.R
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.reserved300

enum class ProgressStepperStyleDefaults : ProgressStepperStyle {
    ON_LIGHT;

    @Composable
    override fun icons(): ProgressStepperIcons {
        // This covers every entry without an else, so an added entry will not compile until it
        // gets its own icons and colors.
        return when (this) {
            ON_LIGHT -> ProgressStepperIcons(
                R.drawable.ic_progress_step_not_started,
                R.drawable.ic_progress_step_started,
                R.drawable.ic_progress_step_success,
                R.drawable.ic_progress_step_failure
            )
        }
    }

    @Composable
    override fun colors(): ProgressStepperColors = when (this) {
        ON_LIGHT -> ProgressStepperColors(
            neutral400,
            brand400,
            brand400,
            reserved300
        )
    }
}
