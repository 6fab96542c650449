/*
 * Decides whether a new goal account may be created, from the existing accounts, the server status
 * and a feature flag.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.data.service.type.GoalAccountCreationStatus

/**
 * An empty account list or a null status returns false. The outage flag is read only when both
 * other checks pass.
 */
fun CustomerGoalAccounts.canCreateGoalAccount(): Boolean {
    return accounts.isNotEmpty()
        && goalAccountCreationStatus == GoalAccountCreationStatus.AVAILABLE
        && !WalletFeatureFlags.FLAG_BANKING_OUTAGE.isActive()
}
