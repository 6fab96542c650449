/*
 * Lists the four states a progress step can be in.
 */
package com.telmedor.compose.stepper

enum class ProgressStepStatus {
    STARTED, NOT_STARTED, COMPLETED_SUCCESS, COMPLETED_FAILURE
}
