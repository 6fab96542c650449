package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.directDeposit.model.WholePercent

/**
 * Holds both percentage shares; externalAccount can be null independently of externalPercent.
 */
data class ReviewPaycheckPlanData(
    val gustoPercent: WholePercent,
    val externalAccount: ExternalAccountData?,
    val externalPercent: WholePercent,
    val isSaving: Boolean,
    val useUpdatedCtaCopy: Boolean,
)
