package com.telmedor.compose.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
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
import kotlin.math.max

/**
 * A pattern for visualizing transaction progress. Each step has an associated
 * icon/image, text label, and status. A step represents a success state, failure state,
 * neutral state (i.e. not started), or in progress state. The status of the total progress is
 * represented by the stepper by connecting the steps with a solid line. The color of the line
 * between the steps represents the state of the step and the status of the progress between the
 * steps.
 *
 * <pre>
 *
 *  ──ICON1──────ICON2──────ICON3──────ICON4
 *  STEP 1        STEP 2     STEP 3     STEP 4
 *  (status)     (status)   (status)   (status)
 *
 * </pre>
 *
 * @param steps The list of step states to be represented by this stepper.
 * @param icons The set of different drawable icons to represent each state.
 * @param colors The colors used to visualize various data driven touchpoints (i.e. line segments,
 *   failure indication, etc).
 * @param contentDescriptionAnnounceStepPosition Flag indicating whether to add a, e.g. "1 of 3"
 *   prefix to announce the step's position in the content description of each step in the stepper.
 * @param modifier Modifier for the stepper.
 * @param onLabelVisualOverflow Callback executed when any of the labels' text overflows.
 */
@Composable
fun HorizontalProgressStepper(
    steps: List<ProgressStep>,
    icons: ProgressStepperIcons,
    colors: ProgressStepperColors,
    contentDescriptionAnnounceStepPosition: Boolean,
    modifier: Modifier = Modifier,
    onLabelVisualOverflow: () -> Unit = {},
) {
    val strokeWidth = dimensionResource(id = R.dimen.progress_stepper_stroke_width)
    // Shifts the lines down from the top of the stepper by this amount.
    val strokeOffset = dimensionResource(id = R.dimen.progress_stepper_stroke_offset)

    // Stays 0 until the step row is first measured, so the first frame draws the lines with no
    // horizontal inset. The measured width then triggers a recomposition that moves them into
    // place.
    var columnWidth by remember { mutableStateOf(0) }
    val lastStepIndex = max(0, steps.size - 1)

    // Lines start and end at the centers of the first and last columns.
    val imageSizeOffsetDp =
        with(LocalDensity.current) { (columnWidth / 2).toDp() }

    // Lines are placed first so the step row, and its icons, draw on top of them.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Inset by half a column on each side so the lines run from the first icon's center to the
        // last one's. With 3 steps at 300 px each, the inset is 150 px per side, leaving two 300
        // px segments between centers.
        Row(
            modifier = Modifier
                .padding(horizontal = imageSizeOffsetDp, vertical = 0.dp)
                .padding(top = strokeOffset),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Draws one segment fewer than there are steps. With zero or one step the range 1..0
            // is empty and no line is drawn.
            for (index in 1..lastStepIndex) {
                // Each segment takes the status of the step it leads into, not the step it leaves.
                // The fallback only applies if the index is outside the list.
                val lineStatus =
                    steps.getOrNull(index)?.status ?: ProgressStepStatus.NOT_STARTED
                val color =
                    when (lineStatus) {
                        ProgressStepStatus.STARTED -> {
                            colors.pathToStarted
                        }

                        ProgressStepStatus.NOT_STARTED -> {
                            colors.pathToNotStarted
                        }

                        ProgressStepStatus.COMPLETED_SUCCESS -> {
                            colors.pathToCompletedSuccess
                        }

                        ProgressStepStatus.COMPLETED_FAILURE -> {
                            colors.pathToCompletedFailure
                        }
                    }
                Box(
                    Modifier
                        .weight(weight = 1f)
                        .height(strokeWidth)
                        .background(color),
                )
            }
        }
        Row(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    if (steps.isNotEmpty()) {
                        // Integer division is accurate because every column has the same weight.
                        // For example, 900 px across 3 steps gives 300 px per column. The empty
                        // check avoids dividing by zero.
                        columnWidth = coordinates.size.width / steps.size
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            steps.forEachIndexed { index, step ->
                val stepDescription =
                    if (contentDescriptionAnnounceStepPosition) {
                        stringResource(
                            R.string.progress_stepper_step_description_format,
                            index + 1,
                            steps.size,
                        )
                    } else {
                        ""
                    }
                // Replaces the column's child semantics with one node, so the icon and label are
                // announced as a single item.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clearAndSetSemantics {
                            // The position prefix is empty when the flag is off. When it is on, it
                            // is joined to the text with no separator added here. An explicit
                            // contentDescription takes precedence over the label.
                            contentDescription =
                                stepDescription + (step.contentDescription ?: step.label)
                        },
                    verticalArrangement = Arrangement.spacedBy(smallPadding()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val icon = when (step.status) {
                        ProgressStepStatus.STARTED -> icons.started
                        ProgressStepStatus.NOT_STARTED -> icons.notStarted
                        ProgressStepStatus.COMPLETED_SUCCESS -> icons.completedSuccess
                        ProgressStepStatus.COMPLETED_FAILURE -> icons.completedFailure
                    }
                    // No description of its own; the column's semantics already cover this step.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                    )
                    // Labels are kept to a single line. The overflow callback runs on each layout
                    // pass where a label overflows, so it can fire more than once and for several
                    // labels.
                    Text(
                        text = step.label,
                        maxLines = 1,
                        style = workmateTypography.body.withColor(neutral1900),
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.hasVisualOverflow) {
                                onLabelVisualOverflow()
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Preview with one started step followed by two not-started steps, so both line colors appear.
 */
@Preview
@Composable
private fun HorizontalProgressStepperLayout_Preview() {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(neutral0)
            .padding(horizontal = mediumPadding(), vertical = largePadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        val steps =
            listOf(
                ProgressStep("Started", ProgressStepStatus.STARTED),
                ProgressStep("Submitted", ProgressStepStatus.NOT_STARTED),
                ProgressStep("Accepted", ProgressStepStatus.NOT_STARTED),
            )
        val icons =
            ProgressStepperIcons(
                notStarted = R.drawable.ic_progress_step_not_started,
                started = R.drawable.ic_progress_step_started,
                completedSuccess = R.drawable.ic_progress_step_success,
                completedFailure = R.drawable.ic_progress_step_failure,
            )
        HorizontalProgressStepper(
            steps = steps,
            icons = icons,
            colors = ProgressStepperColors(
                pathToStarted = salmon,
                pathToNotStarted = neutral400,
                pathToCompletedSuccess = neutral1400,
                pathToCompletedFailure = error800,
            ),
            contentDescriptionAnnounceStepPosition = false,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}
