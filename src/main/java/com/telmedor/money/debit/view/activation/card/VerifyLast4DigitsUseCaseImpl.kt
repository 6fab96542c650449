/*
 * Checks the last four digits by calling the repository's card activation with them and mapping
 * the first emitted resource to a Result<Boolean>, with errors wrapped in a BankingSloFailure.
 */
package com.telmedor.money.debit.view.activation.card

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.debitCard.model.DebitCardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class VerifyLast4DigitsUseCaseImpl @Inject constructor(
    private val debitCardRepo: DebitCardRepository,
) : VerifyLast4DigitsUseCase {

    override suspend fun invoke(cardId: String, last4Digits: String): Result<Boolean> {
        // The third argument goes in as null. A success whose payload is null becomes
        // Result.success(false), so callers see false, not a failure.
        return when (val resource = debitCardRepo.activateCard(
            cardId,
            last4Digits,
            null,
        ).first()) {
            is SuccessResource -> Result.success(resource.payload ?: false)
            is ErrorResource -> Result.failure(
                BankingSloFailure.from("Failed to verify last 4 digits", resource.error),
            )
        }
    }
}
