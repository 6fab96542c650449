/*
 * Sends three Plaid account-linking GraphQL mutations through the Apollo service and reports each
 * outcome as a cold, one-shot Flow. Each method builds its input, runs the mutation on the IO
 * dispatcher, and throws a typed error when the payload or the transport reports a message. The
 * trailing catch turns that throw into an ErrorResource, so collectors receive either
 * SuccessResource(true) or an ErrorResource. Every new collection sends the mutation again.
 */
package com.telmedor.android.plaid.data

import com.telmedor.android.plaid.data.extensions.caseInsensitiveValueOf
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.ConsumerBankingCreatePendingAccountMutation
import com.telmedor.money.data.service.ConsumerBankingLinkPendingAccountMutation
import com.telmedor.money.data.service.LinkConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.CreatePendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.LinkConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.LinkPendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.plaid.link.result.LinkAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkPlaidRepository(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : PlaidRepository {

  override fun linkExternalAccountToConsumerBanking(
    account: LinkAccount,
    publicToken: String
  ): Flow<RepoResource<Boolean>> =
    flow<RepoResource<Boolean>> {
      // The account subtype's JSON value is matched against the external account type ignoring
      // case.
      val input = LinkConsumerBankingExternalAccountInput(
        CoreproExternalAccountType.caseInsensitiveValueOf(account.subtype.json),
        account.id,
        publicToken
      )
      // Only the data and error parts of the mutation result are used, and either may be null.
      val (_, data, error) = apolloService.mutate(LinkConsumerBankingExternalAccountMutation(input))

      // A message from the payload's first error wins over the transport error's message; when
      // both are null the call counts as success.
      val message = data?.linkConsumerBankingExternalAccount?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
        ?: error?.message

      // Throwing skips the success emit; the catch after flowOn receives it and emits
      // ErrorResource.
      message?.let { throw GustoCommonLinkExternalAccountError(it, error) }
      emit(SuccessResource(true))
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }

  override fun createPendingAccount(
    account: LinkAccount,
    verificationType: PlaidVerificationType,
    publicToken: String
  ): Flow<RepoResource<Boolean>> =
    flow<RepoResource<Boolean>> {
      // A missing name fails before any mutation is sent and still reaches collectors as an
      // ErrorResource.
      val name = account.name
        ?: throw GustoCommonCreatePendingAccountError("Unable to create pending account ${account.id}", null)
      val input = CreatePendingConsumerBankingExternalAccountInput(
        name,
        account.id,
        verificationType,
        publicToken
      )
      val (_, data, error) = apolloService.mutate(ConsumerBankingCreatePendingAccountMutation(input))

      // Same precedence as the link call: payload error message first, then the transport error.
      val message = data?.createPendingConsumerBankingExternalAccount?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
        ?: error?.message

      message?.let { throw GustoCommonCreatePendingAccountError(it, error) }
      emit(SuccessResource(true))
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }

  override fun linkPendingAccount(accountId: String): Flow<RepoResource<Boolean>> =
    flow<RepoResource<Boolean>> {
      val input = LinkPendingConsumerBankingExternalAccountInput(accountId)
      val (_, data, error) = apolloService.mutate(ConsumerBankingLinkPendingAccountMutation(input))

      val message = data?.linkPendingConsumerBankingExternalAccount?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
        ?: error?.message

      // The transport error is passed along even when the message came from the payload.
      message?.let { throw GustoCommonLinkPendingAccountError(it, error) }
      emit(SuccessResource(true))
    }
      .flowOn(dispatchers.io())
      .catch { emit(ErrorResource(it)) }
}
