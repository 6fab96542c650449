/*
 * Holds the values for the review-paycheck-plan screen and maps them to that screen's UI state.
 * The mapping passes every field through except the external account, which is narrowed to what
 * the UI shows.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.directDeposit.view.v2.screens.ExternalAccountInfo
import com.telmedor.money.banking.directDeposit.view.v2.screens.ReviewPaycheckPlanUIState

/**
 * Plain holder with no validation: nothing here requires gustoPercent and externalPercent to sum
 * to any total.
 */
data class ReviewPaycheckPlanData(
    val gustoPercent: WholePercent,
    val externalAccount: ExternalAccountData?,
    val externalPercent: WholePercent,
    val isSaving: Boolean,
    val useUpdatedCtaCopy: Boolean,
)

/**
 * With no external account, externalAccount is null; otherwise only nickname and last4 reach
 * the UI state.
 */
internal fun ReviewPaycheckPlanData.toReviewPaycheckPlanUIState(): ReviewPaycheckPlanUIState {
    /**
     * Each call creates a fresh UI state object.
     */
    return ReviewPaycheckPlanUIState(
        gustoPercent = gustoPercent,
        externalAccount = externalAccount?.let { ExternalAccountInfo(it.nickname, it.last4) },
        externalPercent = externalPercent,
        isSaving = isSaving,
        useUpdatedCtaCopy = useUpdatedCtaCopy,
    )
}
