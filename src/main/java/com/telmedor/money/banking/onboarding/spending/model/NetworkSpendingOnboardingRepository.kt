/*
 * Fetches debit onboarding details with one GraphQL query and emits the result once, as a Flow of
 * RepoResource. The query runs on the IO dispatcher. A reported error becomes an ErrorResource
 * directly, while a non-200 code or missing data is thrown and then turned into an ErrorResource
 * by the downstream catch.
 */
package com.telmedor.money.banking.onboarding.spending.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class NetworkSpendingOnboardingRepository constructor(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : SpendingOnboardingRepository {

    override fun fetchDebitOnboardingDetails(): Flow<RepoResource<DebitOnboardingDetailsQuery.Data>> = flow {
        val (code, queryResponse, error) = apolloService.query(DebitOnboardingDetailsQuery())

        val response = when {
            // The error check comes first, so a reported error yields an ErrorResource even when
            // the code is 200, without throwing.
            error != null -> ErrorResource(BankingSloFailure.from(error.message, error))
            // Throwing here lets the catch operator classify the failure with
            // classifyForBankingSlo. For example, a 500 code ends up as an ErrorResource instead
            // of reaching the collector as an exception.
            code != 200 -> throw ResponseThrowable("Unexpected server response", null, false, code)
            queryResponse == null -> throw NoSuchElementException("${DebitOnboardingDetailsQuery().name()} data is null")
            else -> SuccessResource(queryResponse)
        }
        emit(response)
    }
        .flowOn(dispatchers.io())
        .catch { e ->
            emit(ErrorResource(e.classifyForBankingSlo()))
        }
}
