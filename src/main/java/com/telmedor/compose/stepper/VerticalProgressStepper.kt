/*
 * Draws a vertical stepper as a column of steps, each showing a status icon beside its label, with
 * a colored vertical stroke running from each step down toward the next one. Each step's container
 * measures its own pixel height once through onGloballyPositioned and stores it in remembered
 * state. That state change triggers recomposition, which sizes the stroke from the stored height.
 * The stroke color comes from the next step's status, while the icon comes from the step's own
 * status. Accessibility collapses each row into one description, optionally prefixed by a
 * formatted position string.
 */
package com.telmedor.compose.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.telmedor.compose.R
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * Vertical progress stepper component. Accepts a list of [ProgressStep] and draws a vertical
 * stepper from top to bottom.
 *
 * The [modifier] parameter can be used to customize the size of the component.
 */
@Composable
internal fun VerticalProgressStepper(
    steps: List<ProgressStep>,
    icons: ProgressStepperIcons,
    colors: ProgressStepperColors,
    contentDescriptionAnnounceStepPosition: Boolean,
    modifier: Modifier = Modifier,
) {
    // The stroke offset is applied to both x and y, and the label offset is used only as top
    // padding on the text.
    val horizontalStrokeWidth = dimensionResource(R.dimen.progress_stepper_stroke_width)
    val horizontalStrokeOffset = dimensionResource(R.dimen.progress_stepper_stroke_offset)
    val verticalLabelOffset = dimensionResource(R.dimen.progress_stepper_vertical_label_offset)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each step gets its own remembered height, tied to its position in this loop, so the
        // steps do not share one measurement.
        steps.forEachIndexed { index, step ->
            // Height to the label for the length of the stroke to the next step's icon
            var iconHeightInPx by remember { mutableStateOf(0) }
            // The fixed 50 is added in pixels before conversion. For example, a measured height of
            // 120 px gives 170 px, which at density 2 becomes 85 dp. Before any measurement the
            // stroke is just 50 px tall.
            val iconHeight = with(LocalDensity.current) {
                val imgHeight = 50
                (iconHeightInPx + imgHeight).toDp()
            }

            // Step Container
            Box(
                modifier = Modifier.onGloballyPositioned { position ->
                    // It seems like onGloballyPositioned is executed multiple times
                    // during the location passing of the element.
                    // Update the height that we will use next step to draw path, if it is still 0
                    // this is the first pass, and we can ignore.
                    if (iconHeightInPx == 0) {
                        // Only the first non-zero size is kept, and later size changes never
                        // update it. This guard also stops a loop in which the taller stroke
                        // enlarges the container, which in turn lengthens the stroke.
                        iconHeightInPx = position.size.height
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                // Path (stroke) to the next step (upper left-justified)
                steps.getOrNull(index + 1)?.let {
                    // The color is picked by the next step's status. For example, when the next
                    // step is NOT_STARTED, pathToNotStarted is used. The last step has no next
                    // step, so it draws no stroke.
                    val pathColor = when (it.status) {
                        ProgressStepStatus.STARTED -> colors.pathToStarted
                        ProgressStepStatus.NOT_STARTED -> colors.pathToNotStarted
                        ProgressStepStatus.COMPLETED_SUCCESS -> colors.pathToCompletedSuccess
                        ProgressStepStatus.COMPLETED_FAILURE -> colors.pathToCompletedFailure
                    }
                    // Declared before the Row, so it is drawn beneath the icon and label. The
                    // offset moves it without changing the container's layout size.
                    Box(
                        modifier = Modifier
                            .height(iconHeight)
                            .width(horizontalStrokeWidth)
                            .offset(x = horizontalStrokeOffset, y = horizontalStrokeOffset)
                            .background(pathColor),
                    )
                }
                // When position announcing is off, the empty string makes the description consist
                // of the step text alone.
                val formattedProgressDescription = if (contentDescriptionAnnounceStepPosition) {
                    stringResource(
                        id = R.string.progress_stepper_step_description_format,
                        index + 1,
                        steps.size,
                    )
                } else {
                    ""
                }

                // Clearing the semantics hides the Image and Text nodes from accessibility. The
                // row's single description is the position text plus the step's
                // contentDescription, falling back to its label when that is null. With the flag
                // off, the second preview step reads "Submitted".
                Row(
                    modifier = Modifier.clearAndSetSemantics {
                        // We'll clear the traversal and rebuild it with the formatted position +
                        // the step's custom content description or label
                        contentDescription = formattedProgressDescription + (step.contentDescription
                            ?: step.label)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This when expression covers all four statuses, so any new status would have
                    // to be handled here and in the path color above.
                    val stepIcon = when (step.status) {
                        ProgressStepStatus.STARTED -> icons.started
                        ProgressStepStatus.NOT_STARTED -> icons.notStarted
                        ProgressStepStatus.COMPLETED_SUCCESS -> icons.completedSuccess
                        ProgressStepStatus.COMPLETED_FAILURE -> icons.completedFailure
                    }
                    // Null here because the row's merged semantics already describe the step.
                    Image(painterResource(stepIcon), contentDescription = null)
                    // The start padding separates the label from the icon, and the top offset
                    // shifts it down against the top-aligned icon.
                    Text(
                        text = step.label,
                        modifier = Modifier.padding(
                            start = smallPadding(),
                            top = verticalLabelOffset,
                        ),
                        style = workmateTypography.body.withColor(neutral1900),
                    )
                }
            }
        }
    }
}

/**
 * Shows one STARTED step followed by two NOT_STARTED steps. Both strokes therefore use
 * pathToNotStarted, and the last step has no stroke.
 */
@Composable
private fun VerticalProgressStepperLayout_Preview() {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(neutral0)
            .padding(horizontal = mediumPadding(), vertical = largePadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        // Position announcing is off, so the preview's semantics carry only the labels.
        VerticalProgressStepper(
            modifier = Modifier.fillMaxWidth(),
            steps = listOf(
                ProgressStep(
                    "Started",
                    ProgressStepStatus.STARTED,
                ),
                ProgressStep(
                    "Submitted",
                    ProgressStepStatus.NOT_STARTED,
                ),
                ProgressStep(
                    "Accepted",
                    ProgressStepStatus.NOT_STARTED,
                ),
            ),
            icons = ProgressStepperIcons(
                notStarted = R.drawable.ic_progress_step_not_started,
                started = R.drawable.ic_progress_step_started,
                completedFailure = R.drawable.ic_progress_step_failure,
                completedSuccess = R.drawable.ic_progress_step_success,
            ),
            contentDescriptionAnnounceStepPosition = false,
            colors = ProgressStepperColors(
                pathToStarted = neutral400,
                pathToNotStarted = salmon,
                pathToCompletedSuccess = neutral1400,
                pathToCompletedFailure = error800,
            ),
        )
    }
}
