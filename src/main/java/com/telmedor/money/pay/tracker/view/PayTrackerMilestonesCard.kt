/*
 * Renders a tappable card header titled with the pay milestones string, and below it an animated
 * section that shows the milestone list when expanded. A local expanded flag, seeded once from
 * initiallyExpanded, drives three things together: the chevron rotation, the header's
 * accessibility label and the visibility of the list. Header taps flip that flag and report to
 * onTogglePayMilestones, while action taps inside the list go straight to onActionClick. The
 * private preview functions each build four fake milestones in a different mix of states and pass
 * them through a shared themed wrapper.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.model.PayTrackerMilestoneItemUI
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneAction
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneActionTarget
import com.telmedor.money.pay.utils.PayTrackerMilestoneItemFakes
import com.telmedor.robots.testTag

/**
 * Expandable card containing the list of payday milestones.
 *
 * Uses remember-based local state for expand/collapse since this is self-contained UI state
 * (not business logic) that lives within the card component.
 *
 * Renders nothing when [milestones] is empty. The entire row (including chevron) is clickable
 * and carries an expand/collapse click label for accessibility.
 */
@Composable
fun PayTrackerMilestonesCard(
  modifier: Modifier = Modifier,
  milestones: List<PayTrackerMilestoneItemUI>,
  initiallyExpanded: Boolean = false,
  onActionClick: (PaycheckMilestoneAction) -> Unit = {},
  onTogglePayMilestones: (Boolean) -> Unit = {}
) {
  // The early return comes before remember, so no expand state exists while the list is empty; if
  // milestones go empty and then come back, the card starts again from initiallyExpanded.
  if (milestones.isEmpty()) return

  // Local UI state that lives within the card component
  // If initiallyExpanded is true, the content is rendered immediately at its natural height.
  var isExpanded by remember { mutableStateOf(initiallyExpanded) }
  // Animates between 0 and 90 degrees over 300 ms, so the right-pointing chevron turns clockwise
  // to point down when expanded and swings back on collapse rather than jumping.
  val chevronRotation by animateFloatAsState(
    targetValue = if (isExpanded) 90f else 0f,
    animationSpec = tween(durationMillis = 300),
    label = "chevron_rotation"
  )

    // Resolved here rather than inside the semantics block because stringResource is composable
    // and that block is not; it is re-read on each recomposition, so the label always names the
    // action a tap will perform next.
    val toggleMilestonesLabel = stringResource(
        if (isExpanded) {
            R.string.tracker_collapse_milestones
        } else {
            R.string.tracker_expand_milestones
        }
    )
  // The corner radius comes from a dimension resource, so it can differ by resource qualifier
  // without code changes.
  val cardShape = RoundedCornerShape(dimensionResource(R.dimen.payday_tracker_card_radius))
  Card(
    modifier = modifier,
    shape = cardShape,
    elevation = defaultElevation()
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The semantics modifier sits before clickable and sets only the label (action is null),
      // leaving clickable to supply the actual click handling.
      Row(
        modifier =
          Modifier.fillMaxWidth()
            .semantics { onClick(label = toggleMilestonesLabel, action = null) }
            .clickable {
              // Writing isExpanded recomposes the card, which retargets the chevron animation,
              // swaps the accessibility label and toggles AnimatedVisibility in one pass.
              val newExpandedState = !isExpanded
              isExpanded = newExpandedState
              onTogglePayMilestones(!isExpanded)
            }
            .padding(SpacingToken.Base.S400)
            .testTag(PayTrackerMilestonesCardTags.HEADER),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
          GustoText(
              text = stringResource(R.string.tracker_pay_milestones),
              style = workmateTypography.bodyMedium.withColor(neutral1900)
          )
        // contentDescription is null because the row's semantics label already describes the
        // toggle, so screen readers don't announce the chevron separately.
        Icon(
          imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
          contentDescription = null,
          modifier =
            Modifier.rotate(chevronRotation).testTag(PayTrackerMilestonesCardTags.CHEVRON),
          tint = brand800)
      }

      // Content expands downward from the top edge on show and shrinks with a default tween on
      // hide; once the exit finishes, the list leaves composition until expanded again.
      AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(animationSpec = tween())
      ) {
        Column(
          modifier = Modifier.fillMaxWidth().testTag(PayTrackerMilestonesCardTags.CONTENT),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
            // Receives the full milestone list and the same onActionClick passed to the card,
            // unchanged, so milestone action handling stays with the caller.
            PayTrackerMilestoneList(
              modifier = Modifier.padding(SpacingToken.Base.S400),
              milestones = milestones,
              onActionClick = onActionClick)
          }
      }
    }
  }
}

/**
 * Collapsed preview with all four milestones completed and a view-paycheck action on the last one,
 * so only the header and the right-pointing chevron show.
 */
@CodeCoverageTreatFunctionAsGenerated
@FlexibleTypographyPreviews
@Composable
private fun PayTrackerMilestonesCard_Collapsed() {
  previewPayTrackerMilestonesCard(
    milestones =
      listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createLastMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED,
          actionTarget = PaycheckMilestoneActionTarget.VIEW_PAYCHECK)
      ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) },
    initiallyExpanded = false)
}

/**
 * Expanded preview where the first step is done, the second is in progress with an update-deposit
 * action, and the last two have not started.
 */
@CodeCoverageTreatFunctionAsGenerated
@FlexibleTypographyPreviews
@Composable
private fun PayTrackerMilestonesCard_FirstCompleted_SecondInProgress_WithAction() {
  previewPayTrackerMilestonesCard(
    milestones =
      listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
          state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
          actionTarget = PaycheckMilestoneActionTarget.UPDATE_DEPOSIT),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
          state = EmployeePayTrackerMilestoneState.NOT_STARTED),
        PayTrackerMilestoneItemFakes.createLastMilestone(
          state = EmployeePayTrackerMilestoneState.NOT_STARTED)
      ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) },
    initiallyExpanded = true)
}

/**
 * Expanded preview with the third step in progress, flagged delayed and carrying a view-estimate
 * action after two completed steps.
 */
@CodeCoverageTreatFunctionAsGenerated
@FlexibleTypographyPreviews
@Composable
private fun PayTrackerMilestonesCard_ThirdInProgress_Delayed_WithAction() {
  previewPayTrackerMilestonesCard(
    milestones =
      listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
          state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
          isDelayed = true,
          actionTarget = PaycheckMilestoneActionTarget.VIEW_ESTIMATE),
        PayTrackerMilestoneItemFakes.createLastMilestone(
          state = EmployeePayTrackerMilestoneState.NOT_STARTED)
      ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) },
    initiallyExpanded = true)
}

/**
 * Expanded preview with the third step in progress, flagged blocked and carrying an
 * update-bank-details action.
 */
@CodeCoverageTreatFunctionAsGenerated
@FlexibleTypographyPreviews
@Composable
private fun PayTrackerMilestonesCard_ThirdInProgress_Blocked_WithAction() {
  previewPayTrackerMilestonesCard(
    milestones =
      listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
          state = EmployeePayTrackerMilestoneState.IN_PROGRESS,
          isBlocked = true,
          actionTarget = PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS),
        PayTrackerMilestoneItemFakes.createLastMilestone(
          state = EmployeePayTrackerMilestoneState.NOT_STARTED)
      ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) },
    initiallyExpanded = true)
}

/**
 * Expanded preview with every milestone completed and a view-paycheck action on the last one.
 */
@CodeCoverageTreatFunctionAsGenerated
@FlexibleTypographyPreviews
@Composable
private fun PayTrackerMilestonesCard_All_Completed() {
  previewPayTrackerMilestonesCard(
    milestones =
      listOf(
        PayTrackerMilestoneItemFakes.createFirstMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createSecondMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createThirdMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED),
        PayTrackerMilestoneItemFakes.createLastMilestone(
          state = EmployeePayTrackerMilestoneState.COMPLETED,
          actionTarget = PaycheckMilestoneActionTarget.VIEW_PAYCHECK)
      ).map { PayTrackerMilestoneItemUI.fromPaycheckMilestone(it) },
    initiallyExpanded = true)
}

/**
 * Shared by every preview so each renders with the same theme, backdrop and padding; it passes no
 * callbacks, so the card's default no-op handlers apply.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun previewPayTrackerMilestonesCard(
  milestones: List<PayTrackerMilestoneItemUI>,
  initiallyExpanded: Boolean
) {
  // Applies PAY_TRACKER_PALETTE through GustoTheme so colour tokens resolve as they do on the pay
  // tracker screens.
  GustoTheme(palette = PAY_TRACKER_PALETTE) {
    // A full-width neutral200 backdrop with base padding lets the card's elevation and rounded
    // corners show against the background.
    Box(
      modifier = Modifier.fillMaxWidth().background(neutral200).padding(SpacingToken.Base.S400),
      contentAlignment = Alignment.TopStart
    ) {
      PayTrackerMilestonesCard(
        milestones = milestones,
        initiallyExpanded = initiallyExpanded
      )
    }
  }
}
