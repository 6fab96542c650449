/*
 * Wraps the onboarding details query and the banking-product enrollment mutation from
 * apolloService as cold flows that each emit one RepoResource. Each network call runs on the io
 * dispatcher. Transport failures, missing data and mutation-level errors are thrown inside the
 * flow, and the trailing catch turns them into an ErrorResource, so collectors get a result value
 * instead of an exception. Nothing runs until a flow is collected, and each collection sends a new
 * request.
 */
package com.telmedor.money.savings.onboarding.model

import com.telmedor.android.banking.errors.ProductEnrollmentError
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CashReserveOnboardingDetailsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkSavingsOnboardingRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : SavingsOnboardingRepository {

    companion object {
        private const val TAG = "NetworkSavingsOnboardingRepository"
        private const val PRODUCT_NAME = "Savings"
    }

    override fun fetchOnboardingDetails(): Flow<RepoResource<CashReserveOnboardingDetailsQuery.Data>> {
        return flow<RepoResource<CashReserveOnboardingDetailsQuery.Data>> {
            val (_, data, error) = apolloService.query(CashReserveOnboardingDetailsQuery())
            // A reported error wins over any data, so partial data returned alongside an error is
            // dropped.
            error?.let { throw it }
            val response = data
                ?: throw GustoSavingsFetchOnboardDetailsError(error)
            emit(SuccessResource(response))
        }
            .flowOn(dispatchers.io())
            .catch { error -> emit(ErrorResource<CashReserveOnboardingDetailsQuery.Data>(error)) }
    }

    override fun enrollInBankingProducts(
        input: OnboardCustomerForCashAccountsInput
    ): Flow<RepoResource<EnrollInBankingProductsMutation.Data>> {
        return flow<RepoResource<EnrollInBankingProductsMutation.Data>> {
            val (statusCode, response, error) = apolloService.mutate(EnrollInBankingProductsMutation(input))
            // Any status other than 200, or a null body, fails the enrollment even when no error
            // object came back.
            if (response == null || statusCode != 200) throw ProductEnrollmentError(PRODUCT_NAME, error)
            // Only the first of the payload's errors is surfaced, by wrapping its message in a new
            // Throwable.
            val productEnrollmentError = response.onboardCustomerForCashAccounts?.errors?.firstOrNull()
            if (productEnrollmentError != null) {
                throw ProductEnrollmentError(
                    PRODUCT_NAME,
                    Throwable(productEnrollmentError.bankingBridgeErrorFields.message)
                )
            }
            emit(SuccessResource(response))
        }
            .flowOn(dispatchers.io())
            .catch { error -> emit(ErrorResource<EnrollInBankingProductsMutation.Data>(error)) }
    }
}
