/*
 * Runs GraphQL queries for the linked-accounts dashboard and for the external and internal account
 * lists, and runs mutations that remove a linked external account or an instant-pay debit card.
 * Each method returns a cold Flow of RepoResource. Inside a flow builder, it emits a
 * SuccessResource when the response carries data and throws a SERVER_ERROR throwable when it does
 * not. That work is shifted onto the IO dispatcher, and any thrown error is emitted as an
 * ErrorResource. Each collection sends a new request.
 */
package com.telmedor.money.accounts.manage.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.accounts.manage.errors.ManageAccountsError
import com.telmedor.money.data.service.GetExternalAccountsQuery
import com.telmedor.money.data.service.GetInternalAccountsQuery
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import com.telmedor.money.data.service.RemoveInstantPayDebitCardMutation
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import com.telmedor.money.data.service.type.RemoveInstantPayDebitCardInput
import com.telmedor.money.data.service.type.RemoveLinkedExternalAccountInput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class NetworkManageAccountsRepository(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : ManageAccountsRepository {

  override fun fetchDashboard(): Flow<RepoResource<ManagedLinkedAccountsDashboardQuery.Data>> {
    // flowOn affects only the builder above it, so the network call runs on the IO dispatcher
    // while catch runs in the collector's context. Because catch sits downstream, it turns both
    // service exceptions and the thrown SERVER_ERROR into an emitted ErrorResource, and collectors
    // never see an exception.
    return flow<RepoResource<ManagedLinkedAccountsDashboardQuery.Data>> {
      // The three names come from the result's component order, not its property names, so
      // reordering that result type would silently swap them.
      val (code, data, error) = apolloService.query(ManagedLinkedAccountsDashboardQuery())
      // Only null data reaches the throw, since emit returns Unit. With null data and null error,
      // the throwable gets a null message and the final flag false.
      data?.let { emit(SuccessResource(it)) }
        ?: throw ManageAccountsError.SERVER_ERROR.throwable(error?.message, code, null, error, error != null)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }
  }

  override fun fetchExternalAccounts(): Flow<RepoResource<GetExternalAccountsQuery.Data>> {
    return flow<RepoResource<GetExternalAccountsQuery.Data>> {
      val (code, data, error) = apolloService.query(GetExternalAccountsQuery())
      data?.let { emit(SuccessResource(it)) }
        ?: throw ManageAccountsError.SERVER_ERROR.throwable(error?.message, code, null, error, error != null)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }
  }

  override fun fetchInternalAccounts(): Flow<RepoResource<GetInternalAccountsQuery.Data>> {
    return flow<RepoResource<GetInternalAccountsQuery.Data>> {
      val (code, data, error) = apolloService.query(GetInternalAccountsQuery())
      data?.let { emit(SuccessResource(it)) }
        ?: throw ManageAccountsError.SERVER_ERROR.throwable(error?.message, code, null, error, error != null)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }
  }

  override fun removeLinkedAccount(id: String): Flow<RepoResource<RemoveLinkedExternalAccountMutation.Data>> {
    return flow<RepoResource<RemoveLinkedExternalAccountMutation.Data>> {
      // The id goes into the input unchanged, and an empty id is not rejected here.
      val mutation = RemoveLinkedExternalAccountMutation(
        RemoveLinkedExternalAccountInput(id)
      )
      val (code, data, error) = apolloService.mutate(mutation)
      data?.let { emit(SuccessResource(it)) }
        ?: throw ManageAccountsError.SERVER_ERROR.throwable(error?.message, code, null, error, error != null)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }
  }

  override fun removeDebitCard(id: String): Flow<RepoResource<DebitCardRemovalResult>> {
    return flow<RepoResource<DebitCardRemovalResult>> {
      val mutation = RemoveInstantPayDebitCardMutation(
        RemoveInstantPayDebitCardInput(id)
      )
      val (code, data, error) = apolloService.mutate(mutation)
      // This is the only method that maps raw data before emitting, and an exception from
      // toDebitCardRemovalResult also ends as an ErrorResource.
      data?.let { result ->
        emit(SuccessResource(result.toDebitCardRemovalResult()))
      } ?: throw ManageAccountsError.SERVER_ERROR.throwable(error?.message, code, null, error, error != null)
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }
  }
}
