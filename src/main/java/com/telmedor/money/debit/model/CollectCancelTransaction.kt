/*
 * Runs a cancel mutation for one transaction through the repository's Apollo service and emits the
 * returned success flag as a success resource, or throws a network debit error when no flag comes
 * back.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.CancelTransactionMutation
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionInput
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.collectCancelTransaction(
    transactionId: String,
    repository: NetworkDebitRepository
) {
    val now = System.currentTimeMillis() / 1_000L
    // Whole seconds since the epoch lead the ID, so at 1234567890 s transaction "42" gives
    // "1234567890-42-CANCEL".
    val referenceId = "$now-$transactionId-CANCEL"
    val input = CancelConsumerBankingTransactionInput(
        referenceId,
        transactionId
    )
    val (statusCode, body, errors) = repository.apolloService.mutate(CancelTransactionMutation(input))

    val message = body?.cancelConsumerBankingTransaction?.errors?.firstOrNull()?.consumerBankingErrorFields?.message
    // Only a missing flag throws; a false flag is still emitted, and the first server error
    // message goes into the exception text.
    val response = body?.cancelConsumerBankingTransaction?.success ?: throw GustoNetworkDebitError(
        "Transaction could not be cancelled $message",
        exception = errors,
        responseCode = statusCode
    )
    emit(SuccessResource(response))
}
