package com.telmedor.compose.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0

/**
 * A composable that renders a progress indicator in the form of a stepper.
 *
 * This is a collection of composables that visualize the input steps and their statuses.
 * The input [steps] is hoisted to the call of the stepper and that call-site is responsible
 * for orchestrating the updates to its state.
 *
 * This composable comes with three orientation options: [HORIZONTAL][ProgressStepperOrientation.HORIZONTAL],
 * [VERTICAL][ProgressStepperOrientation.VERTICAL], and the default, [HORIZONTAL_PREFERRED][ProgressStepperOrientation.HORIZONTAL_PREFERRED].
 * The default option shows the horizontal stepper first. Once the horizontal stepper asks to switch
 * orientation, the vertical stepper is shown instead.
 * If the caller wants to explicitly show a stepper vertically then that can be requested using the
 * option [VERTICAL][ProgressStepperOrientation.VERTICAL].
 *
 * @param steps                             The steps to show, each with its label and [ProgressStepStatus].
 * @param modifier                          [Modifier] for the parent container.
 * @param orientation                       The orientation for the stepper. Defaults to [HORIZONTAL_PREFERRED][ProgressStepperOrientation.HORIZONTAL_PREFERRED].
 * @param style                             The collection of style attributes for the stepper.
 * @param contentDescriptionAnnounceStepPosition Whether the content description should
 *                                               announce the step's position, ex. Step 1 of 3.
 */
@Composable
fun ProgressStepper(
    steps: List<ProgressStep>,
    modifier: Modifier = Modifier,
    orientation: ProgressStepperOrientation = ProgressStepperOrientation.HORIZONTAL_PREFERRED,
    style: ProgressStepperStyle = ProgressStepperStyleDefaults.ON_LIGHT,
    contentDescriptionAnnounceStepPosition: Boolean = true
) {
    // Plain remember, not rememberSaveable: the switch survives recomposition but resets on
    // configuration change or when this stepper leaves composition. Nothing shown sets it back to
    // false.
    val forceSwitchToVerticalStepper = remember { mutableStateOf(false) }
    // Style getters are composable, so they are re-read on each recomposition rather than cached
    // here.
    val icons = style.icons()
    val colors = style.colors()

    when (orientation) {
        ProgressStepperOrientation.HORIZONTAL_PREFERRED -> {
            // One-way: once the horizontal stepper calls switchOrientation, this stays vertical
            // even if steps or labels later change.
            if (forceSwitchToVerticalStepper.value.not()) {
                HorizontalProgressStepper(
                    steps,
                    icons,
                    colors,
                    contentDescriptionAnnounceStepPosition,
                    modifier,
                    onLabelVisualOverflow = { forceSwitchToVerticalStepper.value = true }
                )
            } else {
                // Same arguments as the horizontal call minus the callback, so both layouts share
                // steps, style and the announcement setting.
                VerticalProgressStepper(steps, icons, colors, contentDescriptionAnnounceStepPosition, modifier)
            }
        }

        // The switch request still sets the flag, but this branch never reads it, so the stepper
        // stays horizontal. Because the flag is remembered, it takes effect at once if orientation
        // later becomes HORIZONTAL_PREFERRED.
        ProgressStepperOrientation.HORIZONTAL -> {
            HorizontalProgressStepper(
                steps,
                icons,
                colors,
                contentDescriptionAnnounceStepPosition,
                modifier,
                onLabelVisualOverflow = { forceSwitchToVerticalStepper.value = true }
            )
        }

        // Never consults the flag, and no switch callback is passed.
        ProgressStepperOrientation.VERTICAL -> {
            VerticalProgressStepper(steps, icons, colors, contentDescriptionAnnounceStepPosition, modifier)
        }
    }
}

@Composable
@Preview
private fun StepperPreview() {
    // Previews cover an in-progress step, partial completion, a failure with an overlong label,
    // and all steps complete.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral0)
            .padding(vertical = largePadding(), horizontal = mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        ProgressStepper(
            listOf(
                ProgressStep("Started", ProgressStepStatus.STARTED),
                ProgressStep("Submitted", ProgressStepStatus.NOT_STARTED),
                ProgressStep("Accepted", ProgressStepStatus.NOT_STARTED)
            ),
            Modifier.fillMaxWidth()
        )

        ProgressStepper(
            listOf(
                ProgressStep("Started", ProgressStepStatus.COMPLETED_SUCCESS),
                ProgressStep("Submitted", ProgressStepStatus.COMPLETED_SUCCESS),
                ProgressStep("Accepted", ProgressStepStatus.NOT_STARTED)
            ),
            Modifier.fillMaxWidth()
        )

        ProgressStepper(
            listOf(
                ProgressStep("Started", ProgressStepStatus.COMPLETED_SUCCESS),
                ProgressStep("Submitted. This has a big label that talks about some crazy stuff. Shouldn't happen.", ProgressStepStatus.COMPLETED_SUCCESS),
                ProgressStep("Rejected", ProgressStepStatus.COMPLETED_FAILURE)
            ),
            Modifier.fillMaxWidth()
        )

        ProgressStepper(
            listOf(
                ProgressStep("Started", ProgressStepStatus.COMPLETED_SUCCESS),
                ProgressStep("Submitted", ProgressStepStatus.COMPLETED_SUCCESS),
                ProgressStep("Accepted", ProgressStepStatus.COMPLETED_SUCCESS)
            ),
            Modifier.fillMaxWidth()
        )
    }
}
