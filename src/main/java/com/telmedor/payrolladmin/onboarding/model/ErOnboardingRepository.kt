/*
 * Declares a suspending lookup of the company's onboarding state, returned as a Result.
 */
package com.telmedor.payrolladmin.onboarding.model

import com.telmedor.payrolladmin.onboarding.graphql.CompanyOnboardingStateQuery

interface ErOnboardingRepository {
    suspend fun getOnboardingState(): Result<CompanyOnboardingStateQuery.Company>
}
