package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.view.v2.screens.ExternalAccountInfo
import com.telmedor.money.banking.directDeposit.view.v2.screens.ReviewPaycheckPlanUIState

/**
 * With no external account, externalAccountInfo is null; otherwise only nickname and last4 reach
 * the UI state.
 */
internal fun ReviewPaycheckPlanData.toReviewPaycheckPlanUIState(): ReviewPaycheckPlanUIState {
    return ReviewPaycheckPlanUIState(
        gustoPercent = gustoPercent,
        externalAccountInfo = externalAccount?.let { ExternalAccountInfo(it.nickname, it.last4) },
        externalPercent = externalPercent,
        isSaving = isSaving,
        useUpdatedCtaCopy = useUpdatedCtaCopy,
    )
}
