/*
 * Declares the data source for debit onboarding. One call loads onboarding details and the other
 * submits an enrollment input, and each emits its raw result wrapped in RepoResource through a
 * Flow.
 */
package com.telmedor.money.debit.onboarding.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import kotlinx.coroutines.flow.Flow

interface DebitOnboardingRepository {
    fun fetchOnboardingDetails(): Flow<RepoResource<DebitOnboardingDetailsQuery.Data>>
    fun enrollInBankingProducts(input: OnboardCustomerForCashAccountsInput): Flow<RepoResource<EnrollInBankingProductsMutation.Data>>
}
