/*
 * Declares the savings onboarding operations, each returning a Flow of RepoResource so callers see
 * success or failure as values; the network implementation above emits one result per collection.
 */
package com.telmedor.money.savings.onboarding.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CashReserveOnboardingDetailsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import kotlinx.coroutines.flow.Flow

interface SavingsOnboardingRepository {
    fun fetchOnboardingDetails(): Flow<RepoResource<CashReserveOnboardingDetailsQuery.Data>>

    fun enrollInBankingProducts(input: OnboardCustomerForCashAccountsInput): Flow<RepoResource<EnrollInBankingProductsMutation.Data>>
}
