/*
 * Models the outcome of adding an encrypted instant pay debit card. It is either the stored card's
 * details or a categorised failure that carries a BankingBridgeUserError.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import org.joda.time.LocalDate

sealed class AddEncryptedInstantPayDebitCardResult {

    data class Success(
        val cardNumberLast4: String,
        val debitCardId: String,
        val expirationDate: LocalDate,
        val nickname: String,
    ) : AddEncryptedInstantPayDebitCardResult()

    /**
     * Carries both a coarse category for branching and the error object itself.
     */
    data class Failure(
        val type: AddEncryptedInstantPayDebitCardErrorType,
        val error: BankingBridgeUserError,
    ) : AddEncryptedInstantPayDebitCardResult()
}
