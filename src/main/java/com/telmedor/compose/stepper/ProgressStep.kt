/*
 * Holds a step's label, its status and optional description text, which is null by default.
 */
package com.telmedor.compose.stepper

data class ProgressStep(
    val label: String,
    val status: ProgressStepStatus,
    val contentDescription: String? = null
)
