/*
 * Holds one drawable resource id per step state, each with an R.drawable default.
 */
package com.telmedor.compose.stepper

import com.telmedor.compose.R

/**
 * Pass only the fields to change; the other icons keep their defaults.
 */
data class ProgressStepperIcons(
    val notStarted: Int = R.drawable.ic_progress_step_not_started,
    val started: Int = R.drawable.ic_progress_step_started,
    val completedSuccess: Int = R.drawable.ic_progress_step_success,
    val completedFailure: Int = R.drawable.ic_progress_step_failure
)
