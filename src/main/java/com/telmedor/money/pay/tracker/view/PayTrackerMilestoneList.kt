/*
 * Renders pay-tracker milestones as a vertical list and provides design-time previews of typical
 * milestone sequences. The public composable walks the list in order and emits one
 * PayTrackerMilestoneItem per entry. It forwards a single action callback to every row and marks
 * only the final row as the last item. Each preview builds fake milestones with
 * PayTrackerMilestoneItemFakes and converts them with
 * PayTrackerMilestoneItemUI.fromPaycheckMilestone. It then passes them to a shared helper that
 * applies the pay-tracker theme and a padded neutral background.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.pay.tracker.model.PayTrackerMilestoneItemUI
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneAction
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneActionTarget
import com.telmedor.money.pay.utils.PayTrackerMilestoneItemFakes

/**
 * Rows appear in the same order as milestones, with no sorting or filtering, so the caller owns
 * the sequence. An empty list yields an empty full-width column. onActionClick defaults to a
 * lambda that does nothing, so rows rendered without a callback swallow their action clicks.
 */
@Composable
fun PayTrackerMilestoneList(
    modifier: Modifier = Modifier,
    milestones: List<PayTrackerMilestoneItemUI>,
    onActionClick: (PaycheckMilestoneAction) -> Unit = {},
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row's test tag is built from its position, so four milestones get
        // "milestone_item_0" through "milestone_item_3". Reordering the input therefore changes
        // which milestone carries which tag. isLastItem compares against lastIndex, so in that
        // four-item list only index 3 gets true. A single-milestone list has lastIndex 0, so its
        // only row is both first and last.
        milestones.forEachIndexed { index, milestoneItem ->

            PayTrackerMilestoneItem(
                modifier = Modifier.testTag("milestone_item_$index"),
                item = milestoneItem,
                isLastItem = index == milestones.lastIndex,
                onActionClick = onActionClick
            )
        }
    }
}


/**
 * A single-entry list exercises the case where the one in-progress row is also the last item.
 */
@PartialPreview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerMilestoneList_SingleMilestone_InProgress() {
    val milestones = listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
            state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
        ),
    ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) }

    previewPayTrackerMilestoneList(milestones = milestones)
}

/**
 * Four milestones, all NOT_STARTED and without an action target, show the untouched starting state
 * of the sequence.
 */
@PartialPreview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerMilestoneList_AllNotStarted() {
    val milestones = listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
            state = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
        PayTrackerMilestoneItemFakes.createLastMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
    ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) }

    previewPayTrackerMilestoneList(milestones = milestones)
}

/**
 * Only the second milestone, in progress, gets an action target (UPDATE_DEPOSIT). This preview
 * shows a completed row followed by an actionable current row.
 */
@PartialPreview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerMilestoneList_FirstCompleted_SecondInProgress_WithAction() {
    val milestones = listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
            state  = EmployeePayTrackerMilestoneState.IN_PROGRESS,
            actionTarget  = PaycheckMilestoneActionTarget.UPDATE_DEPOSIT,
        ),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
        PayTrackerMilestoneItemFakes.createLastMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
    ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) }

    previewPayTrackerMilestoneList(milestones = milestones)
}

/**
 * The third milestone is in progress with isDelayed set and a VIEW_ESTIMATE action. The two before
 * it are completed and the last is not started.
 */
@PartialPreview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerMilestoneList_ThirdInProgress_Delayed_WithAction() {
    val milestones = listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
            state  = EmployeePayTrackerMilestoneState.IN_PROGRESS,
            isDelayed  = true,
            actionTarget  = PaycheckMilestoneActionTarget.VIEW_ESTIMATE,
        ),
        PayTrackerMilestoneItemFakes.createLastMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
    ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) }

    previewPayTrackerMilestoneList(milestones = milestones)
}

/**
 * This matches the delayed preview, except the third milestone sets isBlocked instead of isDelayed
 * and targets UPDATE_BANK_DETAILS.
 */
@PartialPreview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerMilestoneList_ThirdInProgress_Blocked_WithAction() {
    val milestones = listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
            state  = EmployeePayTrackerMilestoneState.IN_PROGRESS,
            isBlocked = true,
            actionTarget = PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS,
        ),
        PayTrackerMilestoneItemFakes.createLastMilestone(
            state  = EmployeePayTrackerMilestoneState.NOT_STARTED,
        ),
    ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) }

    previewPayTrackerMilestoneList(milestones = milestones)
}

/**
 * Every milestone is completed, and only the final one carries an action (VIEW_PAYCHECK). Its row
 * is the one rendered with isLastItem true.
 */
@PartialPreview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerMilestoneList_AllCompleted_LastWithAction() {
    val milestones = listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
        ),
        PayTrackerMilestoneItemFakes.createLastMilestone(
            state  = EmployeePayTrackerMilestoneState.COMPLETED,
            actionTarget  = PaycheckMilestoneActionTarget.VIEW_PAYCHECK,
        ),
    ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) }

    previewPayTrackerMilestoneList(milestones = milestones)
}

/**
 * This helper is shared by all six previews so they render with identical theme, background and
 * padding. It omits onActionClick, so actions in preview rows fall back to the no-op default.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun previewPayTrackerMilestoneList(milestones: List<PayTrackerMilestoneItemUI>) {
    // PAY_TRACKER_PALETTE is applied around the list so the previews use the pay-tracker palette.
    GustoTheme(palette = PAY_TRACKER_PALETTE) {
        Box(
            modifier = Modifier
                .background(neutral200)
                .fillMaxWidth()
                .padding(SpacingToken.Base.S400),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only milestones is passed, so modifier and onActionClick keep their defaults.
            PayTrackerMilestoneList(
                milestones = milestones,
            )
        }
    }
}
