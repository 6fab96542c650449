/*
 * State for reviewing a chosen percentage split; the external account may be absent, and both
 * flags default to false.
 */
package com.telmedor.money.banking.directDeposit.view.v2.screens

import com.telmedor.money.banking.directDeposit.model.WholePercent

data class ReviewPaycheckPlanUIState(
    val gustoPercent: WholePercent,
    val externalAccount: ExternalAccountInfo?,
    val externalPercent: WholePercent,
    val isSaving: Boolean = false,
    val useUpdatedCtaCopy: Boolean = false,
) {
    /**
     * Computed from externalAccount on each read rather than stored.
     */
    val hasExternalAccount: Boolean
        get() = externalAccount != null
}
