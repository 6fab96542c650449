/*
 * Models a direct deposit update as a closed set of states that a `when` can match exhaustively.
 */
package com.telmedor.money.banking.directDeposit.model

import com.telmedor.money.banking.domain.entities.BankingBridgeError

sealed interface DirectDepositUpdateState {
    data object Idle : DirectDepositUpdateState

    data object UpdatingDirectDeposit : DirectDepositUpdateState

    /**
     * The error list defaults to null when a failure carries no errors.
     */
    data class UpdateFailed(val bankingBridgeErrors: List<BankingBridgeError>? = null) :
        DirectDepositUpdateState

    data object UpdateSuccess : DirectDepositUpdateState
}
