/*
 * Declares the suspending contract that checks a US address and returns a typed validation outcome
 * wrapped in RepoResult.
 */
package com.telmedor.money.banking.domain.useCase.address

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

interface ValidateUsAddressUseCase {
    suspend operator fun invoke(address: BankingBridgeAddress): RepoResult<ValidateUsAddressResult>
}
