/*
 * Validates a gusto/external percentage split and decides when to nudge about a zero gusto share.
 */
package com.telmedor.money.banking.directDeposit.view.v2.helpers

import com.telmedor.money.banking.directDeposit.model.WholePercent

object PercentageAllocationHelpers {
    fun isPercentSumValid(
        gusto: WholePercent?,
        external: WholePercent?,
    ): Boolean {
        if (gusto == null || external == null) return false
        // For example, 70 and 30 pass, while 70 and 20 fail.
        return gusto.rawValue + external.rawValue == 100
    }

    fun isZeroGustoNudgeVisible(
        gusto: WholePercent?,
        userInteracted: Boolean,
    ): Boolean {
        if (!userInteracted) return false
        // An unset gusto share counts as 0, so it also triggers the nudge.
        val gustoValue = gusto?.rawValue ?: 0
        return gustoValue == 0
    }
}
