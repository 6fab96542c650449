/*
 * Runs Apollo GraphQL queries and mutations for banking enrollment and turns each response into a
 * cold Flow of RepoResource. Every method has the same shape: the request runs inside a flow
 * builder moved to the IO dispatcher. A response with data (and, for most calls, status 200) emits
 * one SuccessResource, and a returned error is rethrown as an exception. The trailing catch turns
 * anything thrown upstream into one ErrorResource. Nothing runs until a flow is collected, and
 * each collection repeats the request.
 */
package com.telmedor.money.enrollment.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.createThrowable
import com.telmedor.android.banking.errors.ProductEnrollmentError
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.DebitUpsellDetailsQuery
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.MarkNewUserExperienceSeenMutation
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput
import com.telmedor.money.enrollment.errors.BankingCustomerDetailsFetchError
import com.telmedor.money.enrollment.errors.BankingDocumentFetchError
import com.telmedor.money.enrollment.errors.BankingProgramFetchError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkEnrollmentRepository @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider
) : EnrollmentRepository {

    companion object {
        const val TAG = "NetworkNUXEnrollmentRepository"
        /**
         * Passed as the timeout for the enrollment mutation only; the other calls pass no timeout.
         */
        private const val ENROLLMENT_TIMEOUT = 30L
    }
    
    override fun fetchBankingCustomerPersonalDetails(): Flow<RepoResource<BankingCustomerPersonalDetailsQuery.Data>> =
        flow<RepoResource<BankingCustomerPersonalDetailsQuery.Data>> {
            // Success needs both non-null data and status 200, so data that arrives with another
            // status falls to the error branch.
            val (statusCode, data, error) = apolloService.query(BankingCustomerPersonalDetailsQuery())
            if (data != null && statusCode == 200) {
                emit(SuccessResource(data))
            } else {
                // If neither data nor an error is present, the block ends without emitting, so the
                // flow completes empty rather than with an ErrorResource.
                error?.let {
                    throw BankingCustomerDetailsFetchError(it)
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }

    override fun fetchConsumerBankingProgramDetails(): Flow<RepoResource<CashReserveProgramDetail>> =
        flow<RepoResource<CashReserveProgramDetail>> {
            val (statusCode, data, error) = apolloService.query(DebitUpsellDetailsQuery())
            if (data != null && statusCode == 200) {
                // Only the nested program detail fragment is emitted, so callers never see the
                // rest of the query data.
                emit(SuccessResource(data.consumerBankingProgram.cashReserveProgramDetail))
            } else {
                error?.let {
                    throw BankingProgramFetchError(it)
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }

    override fun fetchBankDocuments(product: BankingProductTypeDomain?): Flow<RepoResource<BankingProductTermsQuery.Data>> =
        flow<RepoResource<BankingProductTermsQuery.Data>> {
            // A null product leaves the argument absent rather than sending an explicit null.
            val (statusCode, data, error) = apolloService.query(BankingProductTermsQuery(Optional.presentIfNotNull(product?.toData())))
            if (data != null && statusCode == 200) {
                emit(SuccessResource(data))
            } else {
                error?.let {
                    throw BankingDocumentFetchError(it)
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch {
                // Unlike the first two fetches, failures here are also logged before they are
                // emitted; the logged message is the cause's, which is null when the exception has
                // no cause.
                Log.notifyException(
                    it,
                    Log.Severity.ERROR,
                    it.cause?.message
                )
                emit(ErrorResource(it))
            }

    override fun enrollInBankingProducts(input: OnboardCustomerForCashAccountsInput): Flow<RepoResource<EnrollInBankingProductsMutation.Data>> =
        flow<RepoResource<EnrollInBankingProductsMutation.Data>> {
            val (statusCode, data, error) = apolloService.mutate(EnrollInBankingProductsMutation(input = input), timeout = ENROLLMENT_TIMEOUT)
            if (data != null && statusCode == 200) {
                // A successful response may still carry enrollment errors; surface the first one
                data.onboardCustomerForCashAccounts?.errors?.firstOrNull()?.let {
                    // Only the first entry's message is kept, wrapped in a plain Throwable;
                    // throwing skips the emit below, so a response that carries errors never
                    // yields SuccessResource.
                    throw ProductEnrollmentError("Banking products", Throwable(it.bankingBridgeErrorFields.message))
                }
                emit(SuccessResource(data))
            } else {
                error?.let {
                    throw ProductEnrollmentError("Banking products", it)
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch {
                Log.notifyException(
                    it,
                    Log.Severity.ERROR,
                    it.cause?.message
                )
                emit(ErrorResource(it))
            }

    override fun markNuxSeen(): Flow<RepoResource<Boolean>> =
        flow<RepoResource<Boolean>> {
            // The status code is discarded, so any non-null data counts, even with a non-200
            // status.
            val (_, data, error) = apolloService.mutate(MarkNewUserExperienceSeenMutation())
            if (data != null) {
                // Only an error entry with a non-null message fails the call; an entry whose
                // message is null is ignored and true is still emitted.
                data.saveWalletNewUserExperience?.errors?.firstOrNull()?.bankingBridgeErrorFields?.message?.let {
                    throw createThrowable(it, null, null)
                }
                emit(SuccessResource(true))
            } else {
                error?.let {
                    throw it
                }
            }
        }
            .flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }

}
