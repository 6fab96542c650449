/*
 * Supplies ready-made pay tracker milestone data: a four-step progression of scheduled, payroll
 * processing, payment processing and payday. Each milestone builder takes a state, delayed and
 * blocked flags and an action target. It hands the flags to createTags and the target to
 * createAction, which turn them into a tag list and an optional action. createDefaultMilestones
 * joins the four builders with their defaults, and the first milestone also serves as the current
 * one. No state is shared, so the builders can be called in any order.
 */
package com.telmedor.money.pay.utils

import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType
import com.telmedor.money.pay.tracker.model.PaycheckMilestone
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneAction
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneActionTarget
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneTag
import com.telmedor.money.pay.tracker.model.PaycheckMilestones

object PayTrackerMilestoneItemFakes {

    @CodeCoverageTreatFunctionAsGenerated
    internal fun createDefaultMilestones(): PaycheckMilestones {
        // The same instance goes into current and into the first slot of progression, so current
        // is progression[0] by reference.
        val firstMilestone = createFirstMilestone()

        return PaycheckMilestones(
            current = firstMilestone,
            progression =
                listOf(
                    firstMilestone,
                    createSecondMilestone(),
                    createThirdMilestone(),
                    createLastMilestone()
                )
        )
    }

    /**
     * With its defaults this is the COMPLETED milestone with no tags and no action, because
     * UNKNOWN maps to null. Unlike the other three builders, it sets description to null.
     */
    @CodeCoverageTreatFunctionAsGenerated
    internal fun createFirstMilestone(
        state: EmployeePayTrackerMilestoneState = EmployeePayTrackerMilestoneState.COMPLETED,
        isDelayed: Boolean = false,
        isBlocked: Boolean = false,
        actionTarget: PaycheckMilestoneActionTarget = PaycheckMilestoneActionTarget.UNKNOWN
    ): PaycheckMilestone {
        // The label is passed as a plain String, while title and description are wrapped with
        // resourceString().
        return PaycheckMilestone(
            action = createAction(actionTarget),
            description = null,
            label = "Scheduled",
            state = state,
            tags = createTags(isDelayed = isDelayed, isBlocked = isBlocked),
            title = "Pay is scheduled".resourceString()
        )
    }

    /**
     * Defaults to NOT_STARTED. Passing isDelayed = true gives a single DELAYED tag labelled
     * "Delayed".
     */
    @CodeCoverageTreatFunctionAsGenerated
    internal fun createSecondMilestone(
        state: EmployeePayTrackerMilestoneState = EmployeePayTrackerMilestoneState.NOT_STARTED,
        isDelayed: Boolean = false,
        isBlocked: Boolean = false,
        actionTarget: PaycheckMilestoneActionTarget = PaycheckMilestoneActionTarget.UNKNOWN
    ): PaycheckMilestone {
        return PaycheckMilestone(
            action = createAction(actionTarget),
            description =
                "Preparing for deposit. Money is moving behind the scenes and should arrive by Feb 15, 2026.".resourceString(),
            label = "Payroll processing",
            state = state,
            tags = createTags(isDelayed = isDelayed, isBlocked = isBlocked),
            title = "Payroll processing".resourceString()
        )
    }

    /**
     * Example: createThirdMilestone(isBlocked = true, actionTarget = UPDATE_BANK_DETAILS) yields
     * one BLOCKED tag labelled "Bank account issue" and an action labelled "Update bank details".
     */
    @CodeCoverageTreatFunctionAsGenerated
    internal fun createThirdMilestone(
        state: EmployeePayTrackerMilestoneState = EmployeePayTrackerMilestoneState.NOT_STARTED,
        isDelayed: Boolean = false,
        isBlocked: Boolean = false,
        actionTarget: PaycheckMilestoneActionTarget = PaycheckMilestoneActionTarget.UNKNOWN
    ): PaycheckMilestone {
        return PaycheckMilestone(
            action = createAction(actionTarget),
            description =
                "We couldn't deposit to one or more of your bank accounts. Update your account details and we will try again.".resourceString(),
            label = "Payment processing",
            state = state,
            tags = createTags(isDelayed = isDelayed, isBlocked = isBlocked),
            title = "Payment processing".resourceString()
        )
    }

    /**
     * Closes the progression in createDefaultMilestones. It takes the same parameters as the other
     * builders, so any state, tag or action can be set on it.
     */
    @CodeCoverageTreatFunctionAsGenerated
    internal fun createLastMilestone(
        state: EmployeePayTrackerMilestoneState = EmployeePayTrackerMilestoneState.NOT_STARTED,
        isDelayed: Boolean = false,
        isBlocked: Boolean = false,
        actionTarget: PaycheckMilestoneActionTarget = PaycheckMilestoneActionTarget.UNKNOWN
    ): PaycheckMilestone {
        return PaycheckMilestone(
            action = createAction(actionTarget),
            description = "Your pay is scheduled to arrive.".resourceString(),
            label = "Payday Today \uD83C\uDF89",
            state = state,
            tags = createTags(isDelayed = isDelayed, isBlocked = isBlocked),
            title = "Happy payday \uD83C\uDF89".resourceString()
        )
    }

    /**
     * Returns a new one-element list on each call. Because it is internal, code outside this
     * object can build the same tag that createTags yields for isDelayed.
     */
    @CodeCoverageTreatFunctionAsGenerated
    internal fun createDelayedTags(): List<PaycheckMilestoneTag> {
        return listOf<PaycheckMilestoneTag>(
            PaycheckMilestoneTag(
                label = "Delayed",
                type = EmployeePayTrackerMilestoneTagType.DELAYED
            )
        )
    }

    /**
     * Like createDelayedTags, but yields the single BLOCKED tag that createTags returns when only
     * isBlocked is set.
     */
    @CodeCoverageTreatFunctionAsGenerated
    internal fun createBlockedTags(): List<PaycheckMilestoneTag> {
        return listOf(
            PaycheckMilestoneTag(
                label = "Bank account issue",
                type = EmployeePayTrackerMilestoneTagType.BLOCKED
            )
        )
    }

    @CodeCoverageTreatFunctionAsGenerated
    private fun createTags(
        isDelayed: Boolean = false,
        isBlocked: Boolean = false
    ): List<PaycheckMilestoneTag> {
        // The order of branches sets precedence: with isDelayed and isBlocked both true, the
        // result holds only the DELAYED tag, never both. With both false, the list is empty.
        return when {
            isDelayed -> createDelayedTags()
            isBlocked -> createBlockedTags()
            else -> emptyList()
        }
    }

    /**
     * Maps each action target to an action with a fixed label. UNKNOWN yields null, so the
     * milestone carries no action.
     */
    @CodeCoverageTreatFunctionAsGenerated
    private fun createAction(
        actionTarget: PaycheckMilestoneActionTarget
    ): PaycheckMilestoneAction? {
        // The when has no else branch, so it must cover every PaycheckMilestoneActionTarget value.
        // Adding a value to that type stops this from compiling until a branch is added here.
        return when (actionTarget) {
            // Each branch sets target to the value it matched, so the returned action's target
            // always equals the input.
            PaycheckMilestoneActionTarget.UPDATE_DEPOSIT -> {
                PaycheckMilestoneAction(
                    target =
                        PaycheckMilestoneActionTarget.UPDATE_DEPOSIT,
                    label = "Update deposit settings".resourceString()
                )
            }

            PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS -> {
                PaycheckMilestoneAction(
                    target =
                        PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS,
                    label = "Update bank details".resourceString()
                )
            }

            PaycheckMilestoneActionTarget.VIEW_PAYCHECK -> {
                PaycheckMilestoneAction(
                    target =
                        PaycheckMilestoneActionTarget.VIEW_PAYCHECK,
                    label = "View paycheck".resourceString()
                )
            }

            PaycheckMilestoneActionTarget.VIEW_ESTIMATE -> {
                PaycheckMilestoneAction(
                    target =
                        PaycheckMilestoneActionTarget.VIEW_ESTIMATE,
                    label = "View estimate".resourceString()
                )
            }

            PaycheckMilestoneActionTarget.UNKNOWN -> {
                null
            }
        }
    }
}
