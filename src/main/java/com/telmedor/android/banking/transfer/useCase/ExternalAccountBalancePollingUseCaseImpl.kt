/*
 * Turns the repository's balance polling stream into a stream of balance results, using the
 * default retry count. A completed poll with an available balance emits that balance, and a failed
 * poll emits an error. Every other polling state emits nothing, as does a completed poll with no
 * balance. Any exception thrown upstream becomes one last error result, and the flow then ends.
 */
package com.telmedor.android.banking.transfer.useCase

import com.telmedor.android.banking.transfer.model.TransfersRepository
import com.telmedor.android.polling.PollingState
import com.telmedor.foundation.model.RepoResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull

class ExternalAccountBalancePollingUseCaseImpl @Inject constructor(
    private val repo: TransfersRepository,
) : ExternalAccountBalancePollingUseCase {

    override operator fun invoke(externalAccountId: String): Flow<RepoResult<Double>> =
        repo.pollForExternalAccountBalance(
            externalAccountId = externalAccountId,
        )
            .mapNotNull { result ->
                when (result.pollingState) {
                    PollingState.Complete -> {
                        val mutationResult = result.mutationResult?.data
                        val queryResult = result.queryResult?.data

                        // Prefers the mutation's job payload, and falls back to the query's
                        // payload when any link in the mutation chain is null.
                        val balance =
                            mutationResult?.initiateExternalAccountBalanceRetrieval?.asyncJob?.payload?.availableBalance
                                ?: queryResult?.getExternalAccountBalanceRetrievalAsyncJob?.payload?.availableBalance

                        // Null balances are swallowed.
                        balance?.let { RepoResult.Complete(balance) }
                    }

                    PollingState.Error -> {
                        // The mutation's exception wins over the query's. If neither has one, a
                        // generic Throwable is used so the error result always carries an
                        // exception.
                        val exception = (result.mutationResult?.exception ?: result.queryResult?.exception) ?: Throwable("Unknown error")
                        RepoResult.Error(exception)
                    }

                    else -> null
                }
            }
            .catch { emit(RepoResult.Error(it)) }
}
