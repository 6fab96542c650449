/*
 * Sets a debit card's PIN by asking the repository to reset it and turning the first emitted
 * resource into a Result, where an error is wrapped in a BankingSloFailure.
 */
package com.telmedor.money.debit.view.activation.card

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.debitCard.model.DebitCardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SetDebitCardPinUseCaseImpl @Inject constructor(
    private val debitCardRepo: DebitCardRepository,
) : SetDebitCardPinUseCase {

    override suspend fun invoke(
        cardId: String,
        pin: String,
    ): Result<Unit> {
        // Only the first emitted resource is read; first() then stops collecting, so any later
        // emissions are ignored.
        return when (val resource = debitCardRepo.resetPin(cardId, pin).first()) {
            is SuccessResource -> Result.success(Unit)
            is ErrorResource -> Result.failure(
                BankingSloFailure.from("Failed to set debit card PIN", resource.error),
            )
        }
    }
}
