package com.telmedor.money.debit.view.activation.card

/**
 * Verifies the last 4 digits entered for a card by activating the card with them.
 */
interface VerifyLast4DigitsUseCase {
    /**
     * A failed Result means the repository call failed; true or false comes back only when that
     * call succeeded.
     */
    suspend operator fun invoke(cardId: String, last4Digits: String): Result<Boolean>
}
