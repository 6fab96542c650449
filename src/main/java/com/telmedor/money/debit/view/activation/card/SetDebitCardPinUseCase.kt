package com.telmedor.money.debit.view.activation.card

/**
 * Sets the PIN of a debit card; the PIN is persisted via `DebitCardRepository.resetPin`.
 */
interface SetDebitCardPinUseCase {
    /**
     * Repository errors come back as a failed Result rather than a thrown exception.
     */
    suspend operator fun invoke(
        cardId: String,
        pin: String,
    ): Result<Unit>
}
