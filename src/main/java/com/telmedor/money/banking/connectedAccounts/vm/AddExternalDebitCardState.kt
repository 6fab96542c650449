/*
 * Stages of adding an external debit card: idle, in progress, succeeded with the card result, or
 * failed.
 */
package com.telmedor.money.banking.connectedAccounts.vm

import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardResult

sealed interface AddExternalDebitCardState {

    data object Idle : AddExternalDebitCardState
    data object AddingCard : AddExternalDebitCardState
    data class Success(val newCardDetails: AddEncryptedInstantPayDebitCardResult.Success) :
        AddExternalDebitCardState

    /**
     * userError defaults to null, so a failure may carry no user-facing error.
     */
    data class Failure(val userError: BankingBridgeUserError? = null) : AddExternalDebitCardState
}
