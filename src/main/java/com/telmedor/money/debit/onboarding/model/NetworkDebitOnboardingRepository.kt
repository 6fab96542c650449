/*
 * Wraps two GraphQL calls to the banking service, a details query and an enrollment mutation, each
 * as a cold Flow that emits a single RepoResource per collection. Each call runs inside the flow
 * block on the IO dispatcher via flowOn. Any throw from that block is turned into an ErrorResource
 * by the downstream catch, so collectors receive failures as values rather than exceptions.
 * Failure cases are signalled by throwing inside the block, not by emitting errors directly.
 */
package com.telmedor.money.debit.onboarding.model

import com.telmedor.android.banking.errors.ProductEnrollmentError
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkDebitOnboardingRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : DebitOnboardingRepository {
    /**
     * Fetches the banking program details.
     */
    override fun fetchOnboardingDetails(): Flow<RepoResource<DebitOnboardingDetailsQuery.Data>> =
        flow<RepoResource<DebitOnboardingDetailsQuery.Data>> {
            // The query runs again each time the returned flow is collected, since nothing is
            // cached here.
            val result = apolloService.query(DebitOnboardingDetailsQuery())

            when {
                // An exception takes precedence over data, so a response carrying both is reported
                // as an error.
                result.exception != null -> throw result.exception!!
                result.data != null -> emit(SuccessResource(result.data!!))
                else -> throw GustoDebitFetchOnboardingDetailsError(
                    "Banking Program Details could not be fetched",
                    result.exception
                )
            }
        }.flowOn(dispatchers.io())
            .catch { error -> emit(ErrorResource(error)) }

    /**
     * Enrolls the user in banking products with the given input.
     */
    override fun enrollInBankingProducts(input: OnboardCustomerForCashAccountsInput): Flow<RepoResource<EnrollInBankingProductsMutation.Data>> =
        flow<RepoResource<EnrollInBankingProductsMutation.Data>> {
            // Because catch sits after flowOn, it still catches everything thrown upstream on the
            // IO dispatcher.
            val result = apolloService.mutate(EnrollInBankingProductsMutation(input))

            // If data is present with a code other than 200 and no error, or neither is present,
            // the result is reported as a ProductEnrollmentError.
            when {
                // Success needs both data and code 200, and this branch is checked first, so an
                // exception alongside such a response is ignored; for example, data with code 500
                // and no exception falls to the last branch as "Enrollment failed with response
                // code 500".
                result.data != null && result.responseCode == 200 -> {
                    // A 200 payload can still list errors; only the first is surfaced, its message
                    // wrapped in a plain Throwable.
                    val extraErrors =
                        result.data?.onboardCustomerForCashAccounts?.errors?.firstOrNull()

                    when {
                        extraErrors != null -> throw ProductEnrollmentError(
                            product = PRODUCT_NAME,
                            cause = Throwable(extraErrors.bankingBridgeErrorFields.message)
                        )

                        else -> emit(SuccessResource(result.data!!))
                    }
                }

                result.exception != null -> throw ProductEnrollmentError(
                    product = PRODUCT_NAME,
                    cause = result.exception
                )

                else -> throw ProductEnrollmentError(
                    product = PRODUCT_NAME,
                    cause = Throwable("Enrollment failed with response code ${result.responseCode}")
                )
            }
        }.flowOn(dispatchers.io())
            .catch { error -> emit(ErrorResource(error)) }

    companion object {
        private const val TAG = "NetworkDebitOnboardingRepository"
        /**
         * Product label attached to every enrollment error thrown by this class.
         */
        private const val PRODUCT_NAME = "Spending"
    }
}
