/*
 * Draws one row of a vertical milestone timeline for pay tracking, with a status icon and a
 * connector line on the left and a tag, title, description and action button on the right.
 * PayTrackerMilestoneItem reads a PayTrackerMilestoneItemUI and hands its state to
 * MilestoneStateIcon and ConnectorLine, and each optional part is drawn only when its field is
 * non-null. A click on the action button passes that item's action to onActionClick. The private
 * previews build items from fakes through fromPaycheckMilestone and render them via
 * previewPayTrackerMilestoneItem.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.model.PayMilestoneTagStyle
import com.telmedor.money.pay.tracker.model.PayTrackerMilestoneItemUI
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneAction
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneActionTarget
import com.telmedor.money.pay.utils.PayTrackerMilestoneItemFakes
import com.telmedor.robots.testTag

/**
 * Used as both the connector box's width and its stroke width, so the drawn line fills its box
 * exactly.
 */
private val CONNECTOR_WIDTH = SpacingToken.Base.S50.value

/**
 * Renders a single milestone; a caller stacking these passes isLastItem = true for the final one
 * so the timeline ends at its icon with no trailing line or bottom gap.
 */
@Composable
fun PayTrackerMilestoneItem(
    modifier: Modifier = Modifier,
    item: PayTrackerMilestoneItemUI,
    isLastItem: Boolean = false,
    onActionClick: (PaycheckMilestoneAction) -> Unit = {},
) {
    // The height is pinned to the intrinsic minimum of the content, but never below S1500, so the
    // weighted connector in the left column has a bounded height to fill.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = SpacingToken.Base.S1500.value)
                .height(IntrinsicSize.Min)
                .alpha(
                    alpha =
                        when (item.state) {
                            // Only NOT_STARTED is dimmed to half opacity. COMPLETED, IN_PROGRESS
                            // and UNKNOWN__ all stay at full opacity, even though UNKNOWN__ shares
                            // the not-started icon.
                            EmployeePayTrackerMilestoneState.NOT_STARTED -> 0.5f
                            else -> 1f
                        },
                ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        verticalAlignment = Alignment.Top,
    ) {
        // Left column: the icon sits on top, and the connector takes whatever height is left below
        // it, down to the bottom of the row.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            MilestoneStateIcon(
                modifier = Modifier.testTag(PayTrackerMilestoneItemTags.STATE_ICON),
                state = item.state,
            )
            // The last item draws no connector, because there is no next milestone to link to.
            if (!isLastItem) {
                // The line is solid in the brand colour only after a COMPLETED milestone.
                // IN_PROGRESS, NOT_STARTED and UNKNOWN__ all give a dotted neutral line.
                val isDotted = item.state != EmployeePayTrackerMilestoneState.COMPLETED
                val lineColor = if (isDotted) neutral1200 else brand1000
                ConnectorLine(
                    modifier = Modifier.weight(1f),
                    isDotted = isDotted,
                    color = lineColor,
                )
            }
        }

        // Right column: it takes the remaining width. The S400 bottom padding keeps a gap before
        // the next row, and the last item drops it so nothing trails below.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(bottom = if (isLastItem) SpacingToken.Semantic.NONE.value else SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag is shown only when a label exists. A tag object with a null label draws
            // nothing.
            item.tag?.label?.let { label ->
                val tagSpec =
                    when (item.tag?.type) {
                        // Any type other than DELAYED, including a null type, falls back to the
                        // blocked style.
                        EmployeePayTrackerMilestoneTagType.DELAYED -> PayMilestoneTagStyle.DELAYED_MILESTONE
                        else -> PayMilestoneTagStyle.BLOCKED_MILESTONE
                    }
                Tag(
                    Modifier.testTag(PayTrackerMilestoneItemTags.TAG),
                    label,
                    tagSpec.tagStyle,
                    false,
                )
            }
            GustoText(
                modifier = Modifier.testTag(PayTrackerMilestoneItemTags.TITLE),
                text = item.title(),
                style =
                    workmateTypography.headline.Medium().withColor(neutral1900),
            )
            // The description is optional and is read by invoking it, just as the title is.
            item.description?.let {
                GustoText(
                    modifier = Modifier.testTag(PayTrackerMilestoneItemTags.DESCRIPTION),
                    text = it(),
                    style = workmateTypography.body.withColor(neutral1400),
                )
            }
            // A button appears only when the item carries an action.
            item.action?.let {
                // Keyed on both the action and the callback, so the click lambda is rebuilt only
                // when either one changes. A new onActionClick from the parent is therefore never
                // missed.
                val onClick = remember(it, onActionClick) { { onActionClick(it) } }
                OutlinedButton(
                    modifier = Modifier.testTag(PayTrackerMilestoneItemTags.ACTION_BUTTON),
                    text = it.label(),
                    shape = WorkmateButtonShape.SMALL,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun MilestoneStateIcon(
    modifier: Modifier = Modifier,
    state: EmployeePayTrackerMilestoneState,
) {
    // This when covers every state with no else branch, so a new enum value will fail to compile
    // until it gets an icon. UNKNOWN__ reuses the not-started drawable.
    val imageRes = when (state) {
        EmployeePayTrackerMilestoneState.COMPLETED -> R.drawable.ic_progress_step_success
        EmployeePayTrackerMilestoneState.IN_PROGRESS -> R.drawable.ic_progress_step_started
        EmployeePayTrackerMilestoneState.NOT_STARTED,
        EmployeePayTrackerMilestoneState.UNKNOWN__,
                     -> R.drawable.ic_progress_step_not_started
    }

    val imageModifier =
        modifier
            .size(SpacingToken.Base.S600.value)
    // With a null contentDescription the icon is treated as decorative, so accessibility services
    // skip it. The state is conveyed only visually.
    Image(
        imageVector = ImageVector.vectorResource(imageRes),
        contentDescription = null,
        modifier = imageModifier,
    )
}

@Composable
private fun ConnectorLine(
    modifier: Modifier = Modifier,
    isDotted: Boolean,
    color: Color,
) {
    // Only the width is fixed here. The height comes from the weight(1f) modifier passed in by the
    // caller.
    val canvasModifier =
        modifier
            .width(width = CONNECTOR_WIDTH)
    // The draw lambda is remembered per isDotted and color. The Dp-to-pixel conversions run inside
    // the draw scope, so they use the density in effect at draw time.
    val onDraw: DrawScope.() -> Unit =
        remember(isDotted, color) {
            {
                val pathEffect =
                    if (isDotted) {
                        // The pattern is an S200 dash followed by an S100 gap, repeated. Phase 0
                        // starts the pattern with a full dash at the top edge.
                        PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                SpacingToken.Base.S200.value.toPx(),  // dash length
                                SpacingToken.Base.S100.value.toPx(),  // space between dashes
                            ),
                            phase = 0f,
                        )
                    } else {
                        // No path effect gives a continuous solid stroke.
                        null
                    }

                // The line runs down the horizontal centre from top to bottom. Its stroke width
                // equals the box width, so it spans the whole box.
                val xPos = size.width / 2f
                drawLine(
                    color = color,
                    start = Offset(xPos, 0f),
                    end = Offset(xPos, size.height),
                    strokeWidth = CONNECTOR_WIDTH.toPx(),
                    pathEffect = pathEffect,
                )
            }
        }
    // This is an empty box whose only content is what drawBehind paints.
    Box(
        modifier = canvasModifier.drawBehind(onDraw),
    )
}

/**
 * Each preview below builds its item from a fake milestone through fromPaycheckMilestone, varying
 * the state, action target, or delayed and blocked flags.
 */
@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_FirstMilestone_Completed_WithAction() {
    // A COMPLETED first milestone whose action target is UPDATE_BANK_DETAILS.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createFirstMilestone(
                    state = EmployeePayTrackerMilestoneState.COMPLETED,
                    actionTarget =
                        PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_FirstMilestone_Completed_NoAction() {
    // The same completed first milestone, but with action target UNKNOWN.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createFirstMilestone(
                    state = EmployeePayTrackerMilestoneState.COMPLETED,
                    actionTarget =
                        PaycheckMilestoneActionTarget.UNKNOWN,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_MiddleMilestone_Completed() {
    // A completed middle milestone, which shows the solid brand-coloured connector.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createSecondMilestone(
                    state = EmployeePayTrackerMilestoneState.COMPLETED,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_MiddleMilestone_InProgress() {
    // An in-progress middle milestone, which shows the started icon and a dotted connector.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createSecondMilestone(
                    state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_MiddleMilestone_NotStarted() {
    // A not-started middle milestone, which exercises the half-opacity path.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createSecondMilestone(
                    state = EmployeePayTrackerMilestoneState.NOT_STARTED,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_ThirdMilestone_Delayed() {
    // isDelayed is set on an in-progress milestone, for the DELAYED tag style path.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createThirdMilestone(
                    state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
                    isDelayed = true,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_ThirdMilestone_Blocked_WithAction() {
    // isBlocked is set on a not-started milestone with an action, so it combines dimming, the
    // blocked tag style and a button.
    previewPayTrackerMilestoneItem(
        PayTrackerMilestoneItemUI.fromPaycheckMilestone(
            milestone =
                PayTrackerMilestoneItemFakes.createThirdMilestone(
                    state = EmployeePayTrackerMilestoneState.NOT_STARTED,
                    isBlocked = true,
                    actionTarget = PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS,
                ),
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewGustoTheme
@Composable
private fun PayTrackerMilestoneItem_LastItem() {
    // isLastItem = true, so neither the connector nor the bottom padding is drawn.
    previewPayTrackerMilestoneItem(
        item =
            PayTrackerMilestoneItemUI.fromPaycheckMilestone(
                milestone =
                    PayTrackerMilestoneItemFakes.createLastMilestone(
                        state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
                        actionTarget = PaycheckMilestoneActionTarget.VIEW_PAYCHECK,
                    ),
            ),
        isLastItem = true,
    )
}

/**
 * A shared preview wrapper that applies the pay tracker palette. It draws on a neutral200
 * background padded by S400 and passes no click callback, so the default no-op is used.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun previewPayTrackerMilestoneItem(
    item: PayTrackerMilestoneItemUI,
    isLastItem: Boolean = false,
) {
    GustoTheme(palette = PAY_TRACKER_PALETTE) {
        Box(
            modifier =
                Modifier
                    .background(color = neutral200)
                    .fillMaxWidth()
                    .padding(SpacingToken.Base.S400),
            contentAlignment = Alignment.TopStart,
        ) {
            PayTrackerMilestoneItem(item = item, isLastItem = isLastItem)
        }
    }
}
