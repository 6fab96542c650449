/*
 * Runs the onboarding-state GraphQL query through the injected Apollo service and turns the
 * outcome into a Result: success only when the response carries company data, and failure
 * otherwise.
 */
package com.telmedor.payrolladmin.onboarding.model

import com.telmedor.foundation.network.ApolloService
import com.telmedor.payrolladmin.onboarding.graphql.CompanyOnboardingStateQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ErOnboardingRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService
) : ErOnboardingRepository {

    override suspend fun getOnboardingState(): Result<CompanyOnboardingStateQuery.Company> {
        return try {
            val response = apolloService.query(CompanyOnboardingStateQuery())
            val company = response.data?.company
            if (company != null) {
                Result.success(company)
            } else {
                // When the company is missing, the failure carries the response's own exception if
                // it has one, or else a generic "No company data" exception.
                Result.failure(response.exception ?: Exception("No company data"))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates to the caller instead of being
            // caught below and returned as a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
