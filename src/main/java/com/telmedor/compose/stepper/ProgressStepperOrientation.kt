package com.telmedor.compose.stepper

/**
 * [ProgressStepperOrientation] controls the orientation of the stepper.
 *
 * [HORIZONTAL_PREFERRED] is the default orientation option. It first shows the [HORIZONTAL]
 * option. Once the horizontal stepper asks to switch orientation, [VERTICAL] is shown instead.
 */
enum class ProgressStepperOrientation {
    /**
     * Once switched to vertical, it does not return to horizontal.
     */
    HORIZONTAL_PREFERRED,
    HORIZONTAL,
    VERTICAL
}
