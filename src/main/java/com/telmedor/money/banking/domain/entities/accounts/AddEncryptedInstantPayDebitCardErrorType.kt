/*
 * Lists the kinds of failure that can occur when adding an instant pay debit card.
 */
package com.telmedor.money.banking.domain.entities.accounts

enum class AddEncryptedInstantPayDebitCardErrorType {
    ADDRESS_VERIFICATION,
    CREATION_FAILED,
    CARD_LIMIT_EXCEEDED,
    CARD_UNSUPPORTED,
    CARD_IS_GUSTO_DEBIT_CARD,
    GENERAL,
}
