/*
 * Declares a source of debit onboarding query results, delivered as a Flow of RepoResource-wrapped
 * data.
 */
package com.telmedor.money.banking.onboarding.spending.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import kotlinx.coroutines.flow.Flow

interface SpendingOnboardingRepository {
    fun fetchDebitOnboardingDetails(): Flow<RepoResource<DebitOnboardingDetailsQuery.Data>>
}
