/*
 * Sends a create-budget mutation and a category budget-info query through Apollo GraphQL, each
 * wrapped in a cold flow that runs the network call on the IO dispatcher. A transport exception,
 * or an error message reported by the server, is thrown as a GustoNetworkDebitError. The
 * downstream catch turns any throwable into an emitted ErrorResource. Nothing runs until a
 * collector subscribes, and each new collection repeats the request.
 */
package com.telmedor.money.debit.budgeting.setbudget.model

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CreateSpendBudgetMutation
import com.telmedor.money.data.service.SpendBudgetingCategoriesQuery
import com.telmedor.money.data.service.type.CreateSpendBudgetInput
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.debit.model.GustoNetworkDebitError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkSetBudgetRepository(
  private val dispatchers: DispatcherProvider,
  private val apolloService: ApolloService
) : SetBudgetRepository {

  override fun createSpendBudget(
    accountId: String,
    amountUsd: Double,
    categoryName: TransactionCategoryName,
    effectiveDate: String
  ): Flow<RepoResource<Boolean>> = flow<RepoResource<Boolean>> {
    apolloService.mutate(
      CreateSpendBudgetMutation(
        CreateSpendBudgetInput(
          accountId,
          amountUsd,
          categoryName,
          effectiveDate
        )
      )
    ).run {
      // The transport exception is checked before the data, so a response carrying both always
      // ends as an error.
      exception?.let {
        throw GustoNetworkDebitError(
          reason = "Budget was not set",
          exception = exception,
          responseCode = responseCode
        )
      }
      // With no exception and null data, the flow completes without emitting any resource.
      data?.run {
        // The mutation can succeed at the transport level but still report a validation error
        data?.createSpendBudget?.errors?.firstOrNull()?.message?.let {
          throw GustoNetworkDebitError(it, exception = exception, responseCode = responseCode)
        }
        emit(SuccessResource(true))
      }
    }
  }.flowOn(dispatchers.io()).catch {
    // Because catch sits after flowOn, it receives errors thrown on the IO dispatcher and emits
    // the ErrorResource in the collector's context; errors thrown by operators further downstream
    // are not caught here.
    emit(ErrorResource(it))
  }

  override fun fetchSpendingBudgetInfoForCategory(
    accountId: String,
    categoryName: TransactionCategoryName
  ): Flow<RepoResource<SpendBudgetingCategoriesQuery.Data>> = flow<RepoResource<SpendBudgetingCategoriesQuery.Data>> {
      apolloService.query(
        SpendBudgetingCategoriesQuery(
          accountId,
          categoryName,
          Optional.presentIfNotNull(false)
        )
      ).run {
        exception?.let {
          // Unlike the create path, reason is a fixed text, because the query path has no
          // server-reported message to surface.
          throw GustoNetworkDebitError(
            reason = "Couldn't fetch spending category",
            exception = it,
            responseCode = responseCode
          )
        }
        data?.run {
          emit(SuccessResource(this))
        }
      }
  }.flowOn(dispatchers.io()).catch {
    emit(ErrorResource(it))
  }
}
