/*
 * A closed outcome of an earned wage access application: an embed URL on success, or a single user
 * error on failure.
 */
package com.telmedor.money.banking.domain.entities.ewa

import com.telmedor.money.banking.domain.entities.BankingBridgeUserError

sealed class ApplyForEarnedWageAccessResult {
    data class Success(val embedUrl: String) : ApplyForEarnedWageAccessResult()
    data class Failure(val error: BankingBridgeUserError) : ApplyForEarnedWageAccessResult()
}
