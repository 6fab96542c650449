/*
 * Contract for the instant-pay data a caller needs: the user's instant transfer details, transfer
 * limits and eligibility values, plus removal of an external debit card by id, each reported as a
 * RepoResult.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.instantPay.ConsumerBankingRemoveInstantPayDebitCardResult
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayCustomerEligibility
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferLimits
import com.telmedor.money.banking.domain.entities.instantPay.InstantTransfer

interface InstantPayUseCase {
    suspend fun getInstantTransferDataForUser(): RepoResult<InstantTransfer>
    suspend fun getTransferLimits(): RepoResult<InstantPayTransferLimits>
    suspend fun getEligibilityValues(): RepoResult<InstantPayCustomerEligibility>
    suspend fun removeInstantPayDebitCard(id: String): RepoResult<ConsumerBankingRemoveInstantPayDebitCardResult>
}
