package com.telmedor.benefits.model

import com.telmedor.money.data.service.RetirementCardEligibilityQuery
import com.telmedor.money.data.service.type.RetirementParticipantState
import com.telmedor.money.data.service.type.RetirementPlanState

/**
 * Returns true iff [this] shows a fully activated retirement plan with an
 * active participant. ALL of the following must hold:
 *  - `employee.retirementInfo != null`
 *  - `plan.state == ACTIVE`
 *  - `user.claimed == true`
 *  - `participant.state` is `ACTIVE` or `UNENROLLED`
 */
fun RetirementCardEligibilityQuery.Data.hasGuidelineRetirementAccount(): Boolean {
  // A null employee or retirementInfo returns false right away.
  val retirementInfo = employee?.retirementInfo ?: return false
  val planActive = retirementInfo.plan?.state == RetirementPlanState.ACTIVE
  // `== true` treats a null user or a null claimed as not claimed.
  val claimed = retirementInfo.user?.claimed == true
  val participantState = retirementInfo.participant?.state
  // A null participant or state is not eligible.
  val stateEligible = participantState == RetirementParticipantState.ACTIVE ||
    participantState == RetirementParticipantState.UNENROLLED
  return planActive && claimed && stateEligible
}
