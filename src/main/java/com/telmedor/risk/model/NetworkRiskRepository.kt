/*
 * Sends three push-auth GraphQL operations through Apollo: fetching the latest transaction,
 * updating a transaction's status, and sending a denial that locks the account. Each method runs
 * its call on the IO dispatcher inside runCatching, so every throwable raised here comes back as a
 * failed Result instead of propagating. Each throwable carries the Apollo response's error code
 * and exception.
 */
package com.telmedor.risk.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery
import com.telmedor.money.data.service.MobilePushAuthSendDeniedWithLockEmailMutation
import com.telmedor.money.data.service.UpdateMobilePushAuthTransactionMutation
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Network implementation of [RiskRepository] that communicates with the backend via Apollo GraphQL.
 */
class NetworkRiskRepository @Inject constructor(
  private val apolloService: ApolloService,
  private val dispatchers: DispatcherProvider
) : RiskRepository {

  override suspend fun fetchLatestPushAuthTransaction(): Result<LatestMobilePushAuthTransactionQuery.Data> {
    return runCatching {
      withContext(dispatchers.io()) {
        // The response splits into error code, data and exception. Only null data fails, so a
        // response with both data and an exception still succeeds. NETWORK_ONLY skips the Apollo
        // cache, so every call reaches the backend.
        val (errorCode, data, exception) = apolloService.query(
          query = LatestMobilePushAuthTransactionQuery(),
          cachePolicy = ApolloCachePolicy.NETWORK_ONLY
        )
        data
          ?: throw RiskThrowable(
            message = "Failed to fetch latest push auth transaction: ${exception?.message}",
            responseCode = errorCode,
            cause = exception
          )
      }
    }
  }

  override suspend fun updatePushAuthTransaction(
    uuid: String,
    status: MobilePushAuthStatus
  ): Result<UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction> {
    return runCatching {
      withContext(dispatchers.io()) {
        val (errorCode, data, exception) =
          apolloService.mutate(UpdateMobilePushAuthTransactionMutation(uuid = uuid, status = status))

        val updateResponse = data?.mobilePushAuthUpdateTransaction
        Log.d(TAG, "updatePushAuthTransaction response: typename=${updateResponse?.__typename}")

        // The outcome variants are checked in fixed order: expired, already handled, then backup
        // in progress. The first one with a non-null message is thrown. A variant whose message is
        // null falls through to the success check.
        updateResponse?.onMobilePushAuthUpdateTransactionExpiredTransaction?.message?.let {
          val msg = "Transaction expired: $it"
          Log.w(TAG, msg)
          throw ExpiredTransactionThrowable(message = it, responseCode = errorCode)
        }
        updateResponse?.onMobilePushAuthUpdateTransactionAlreadyHandled?.message?.let {
          val msg = "Transaction already handled by alternative method: $it"
          Log.w(TAG, msg)
          throw AlreadyHandledTransactionThrowable(message = it, responseCode = errorCode)
        }
        updateResponse?.onMobilePushAuthUpdateTransactionBackupMethodInProgress?.message?.let {
          val msg = "Backup authentication method in progress: $it"
          Log.w(TAG, msg)
          throw BackupMethodInProgressThrowable(message = it, responseCode = errorCode)
        }

        // Without a success payload, the message uses the first failure error as "argument -
        // message". If there is no failure error either, it falls back to generic text.
        updateResponse?.onMobilePushAuthUpdateTransactionSuccess?.mobilePushAuthTransaction
          ?: throw RiskThrowable(
            message = updateResponse?.onMobilePushAuthUpdateTransactionFailure?.errors?.firstOrNull()
              ?.let { "Failed to update push auth transaction: ${it.argument} - ${it.message}" }
              ?: "No response from update push auth transaction",
            responseCode = errorCode,
            cause = exception
          )
      }
    }
  }

  override suspend fun lockAccount(transactionUuid: String): Result<String> {
    return runCatching {
      withContext(dispatchers.io()) {
        val (errorCode, data, exception) =
          apolloService.mutate(
            MobilePushAuthSendDeniedWithLockEmailMutation(transactionUuid = transactionUuid)
          )
        val result = data?.mobilePushAuthSendDeniedWithLockEmail
        // Only the first user error is reported. Any user error fails the call, even when an
        // unlock token also came back.
        val errorMessage = result?.userErrors?.firstOrNull()?.let { "${it.argument} - ${it.message}" }
        if (errorMessage != null) {
          throw RiskThrowable(
            message = "Failed to lock account: $errorMessage",
            responseCode = errorCode,
            cause = exception
          )
        }
        // A blank token counts as missing. The message prefers the exception's text, then tells a
        // null payload apart from a missing token. For example, a present result with token "" and
        // no exception gives "missing unlock token".
        result?.unlockToken?.takeIf { it.isNotBlank() } ?: throw RiskThrowable(
          message = "Failed to lock account: ${if (exception != null) exception.message else if (result == null) "No response from mobile push auth" else "missing unlock token"}",
          responseCode = errorCode,
          cause = exception
        )
      }
    }
  }

  companion object {
    private const val TAG = "NetworkRiskRepository"
  }
}
