/*
 * Loads the account's auto-savings info from the debit card repository and turns it into an
 * auto-fund experience wrapped in a Result. It takes only the first value the repository's flow
 * emits, then maps a success payload or wraps an error in a banking failure.
 */
package com.telmedor.money.debit.view.activation.card

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.data.service.AutoSavingsInfoQuery
import com.telmedor.money.debitCard.model.AutoFundExperience
import com.telmedor.money.debitCard.model.DebitCardRepository
import com.telmedor.money.debitCard.model.toAutoFundExperience
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetAutoFundExperienceUseCaseImpl @Inject constructor(
    private val debitCardRepo: DebitCardRepository
) : GetAutoFundExperienceUseCase {

    override suspend fun invoke(accountId: String): Result<AutoFundExperience> {
        // first() suspends until one item arrives and then stops collecting, so later emissions
        // are ignored.
        val resource = debitCardRepo.fetchAutoSavingsInfo(accountId)
            .first()

        return when (resource) {
            is SuccessResource -> {
                val data = resource.payload as AutoSavingsInfoQuery.Data?
                if (data != null) {
                    Result.success(
                        data.toAutoFundExperience()
                    )
                } else {
                    // A success with a null payload still counts as success and yields NONE rather
                    // than a failure.
                    Result.success(AutoFundExperience.NONE)
                }
            }
            is ErrorResource ->
                Result.failure(
                    BankingSloFailure.from(
                        "Failed to fetch auto fund experience",
                        resource.error
                    )
                )
        }
    }
}
