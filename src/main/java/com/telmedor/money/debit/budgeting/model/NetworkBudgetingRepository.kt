/*
 * Fetches budgeting data and removes category budgets over GraphQL through the Apollo service,
 * returning each call as a cold Flow of RepoResource. Each method builds its query or mutation,
 * runs it on the IO dispatcher through flowOn, and wraps a returned payload in a SuccessResource.
 * Failures are thrown inside the flow, and the catch placed after flowOn turns them into an
 * ErrorResource, so collectors receive errors as values instead of exceptions. Nothing runs until
 * the flow is collected, and each collection sends a fresh request.
 */
package com.telmedor.money.debit.budgeting.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.data.helpers.AssetScaleProvider
import com.telmedor.money.data.service.DebitTransactionFiltersQuery
import com.telmedor.money.data.service.RemoveBudgetForCategoryMutation
import com.telmedor.money.data.service.SingleSpendBudgetForCategoryQuery
import com.telmedor.money.data.service.SpendingInsightsForMonthQuery
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.RemoveBudgetForCategoryInput
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.debit.model.GustoNetworkDebitError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Network implementation of [BudgetingRepository] for accessing budgeting related data.
 *
 * @property dispatchers instance of [DispatcherProvider]
 * @property apolloService instance of [ApolloService] for sending query/mutation request
 */
class NetworkBudgetingRepository(
    private val dispatchers: DispatcherProvider,
    private val apolloService: ApolloService,
    override val remoteAssetScaleProvider: AssetScaleProvider
) : BudgetingRepository {

    /**
     * Emits at most one value: the query data on success, or an ErrorResource holding the raw
     * Apollo error. Unlike the other fetches, that error is rethrown as is, not wrapped in a
     * ResponseThrowable.
     */
    override fun fetchSpendingInsightsForMonth(
        accountId: String,
        month: MonthType,
        year: Int,
        topCategoriesLimit: Int?,
        categoryIconScale: ImageScale,
        clientDate: String?
    ): Flow<RepoResource<SpendingInsightsForMonthQuery.Data>> = flow<RepoResource<SpendingInsightsForMonthQuery.Data>> {
        // Optional.presentIfNotNull turns a null limit or clientDate into Absent, so that variable
        // is left out of the request. The icon scale and the PNG type are non-null and are always
        // sent.
        val query = SpendingInsightsForMonthQuery(
            debitAccountId = accountId,
            iconScale = Optional.presentIfNotNull(categoryIconScale),
            iconType = Optional.presentIfNotNull(ImageFileType.PNG),
            spendingInsightMonth = month,
            spendingInsightYear = year,
            spendingInsightLimit = Optional.presentIfNotNull(topCategoriesLimit),
            clientDate = Optional.presentIfNotNull(clientDate)
        )

        // Data wins over error: if the response carries both, the success is emitted and the error
        // is dropped.
        val (_, data, error) = apolloService.query(query)
        // Without data and without an error the flow completes without emitting.
        data?.let { emit(SuccessResource(it)) } ?: error?.let { throw it }
    }.flowOn(dispatchers.io()).catch {
        // Because this catch sits after flowOn, it receives exceptions from the query and from the
        // throw above, and it emits the ErrorResource in the collector's context.
        emit(ErrorResource(it))
    }

    override fun fetchTransactionFilters(
        clientDate: String?,
        accountId: String
    ): Flow<RepoResource<DebitTransactionFiltersQuery.Data>> = flow<RepoResource<DebitTransactionFiltersQuery.Data>> {
        val query = DebitTransactionFiltersQuery(
            debitAccountId = accountId,
            clientDate = Optional.presentIfNotNull(clientDate),
        )

        // The first component is passed on as responseCode, so a failed request keeps its status
        // for whoever handles the error.
        val (code, data, error) = apolloService.query(query)
        // As with the insights query, a payload takes precedence over an error, and with neither
        // present the flow completes without emitting.
        data?.let { emit(SuccessResource(it)) } ?: error?.let {
            throw ResponseThrowable(message = "Unable to fetch transaction filters", cause = it, responseCode = code)
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    override fun fetchSpendAndBudgetForCategory(
        accountId: String,
        categoryName: TransactionCategoryName,
        month: MonthType,
        year: Int,
        categoryIconScale: ImageScale
    ): Flow<RepoResource<SingleSpendBudgetForCategoryQuery.Data>> = flow<RepoResource<SingleSpendBudgetForCategoryQuery.Data>> {
        // Category, month and year are required variables, while icon scale and PNG type are
        // wrapped but always present.
        val query = SingleSpendBudgetForCategoryQuery(
            debitAccountId = accountId,
            categoryName = categoryName,
            month = month,
            year = year,
            iconScale = Optional.presentIfNotNull(categoryIconScale),
            iconType = Optional.presentIfNotNull(ImageFileType.PNG)
        )

        val (code, data, error) = apolloService.query(query)
        data?.let { emit(SuccessResource(it)) } ?: error?.let {
            throw ResponseThrowable(
                message = "Unable to fetch spend and budget for category",
                cause = it,
                responseCode = code
            )
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

    /**
     * Emits SuccessResource(true) only when no failure is found. The Boolean is never false,
     * because every failure path throws and ends up as an ErrorResource.
     */
    override fun removeBudgetForCategory(
        accountId: String,
        categoryName: TransactionCategoryName,
        month: MonthType,
        year: Int,
        effectiveDate: String
    ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
        val mutation = RemoveBudgetForCategoryMutation(
            input = RemoveBudgetForCategoryInput(
                accountId = accountId,
                categoryName = categoryName,
                effectiveDate = effectiveDate,
                month = month,
                year = year
            )
        )

        val (code, data, error) = apolloService.mutate(mutation)
        // Unlike the queries, the error is checked before the data, so an error fails the flow
        // even when data is also returned.
        error?.let { throw GustoNetworkDebitError(reason = "Budget couldn't be removed", exception = it, responseCode = code) }
        // A mutation can succeed at the transport level and still report domain errors in its
        // payload. Only the first error's message is used as the reason. An empty error list, a
        // null first message or a null removeBudgetForCategory all fall through to success.
        data?.let { result ->
            result.removeBudgetForCategory?.errors?.firstOrNull()?.message?.let {
                throw GustoNetworkDebitError(
                    reason = it,
                    exception = error,
                    responseCode = code
                )
            }
            // Reached only with non-null data, so null data with no error completes the flow
            // without emitting.
            emit(SuccessResource(true))
        }
    }.flowOn(dispatchers.io()).catch { emit(ErrorResource(it)) }

}
