/*
 * Maps a possibly null goal account to its destination UI model, and a null account gives null.
 */
package com.telmedor.money.banking.roundUpSavings.vm

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount

internal fun ConsumerBankingCustomerGoalAccount?.toDestinationModel(): RoundUpGoalDestinationUI? {
    if (this == null) {
        return null;
    }
    // A missing available balance becomes 0.0.
    return RoundUpGoalDestinationUI(id, nickname, availableBalance ?: 0.0, reason);
}
