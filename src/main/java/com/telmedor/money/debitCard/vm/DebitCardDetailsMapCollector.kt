/*
 * Maps each debit card details query resource to exactly one RepoResult. An error becomes
 * RepoResult.Error, and a payload becomes Complete with the converted DebitCardDetails. Both
 * failure paths are reported through Log.notifyException at ERROR severity before they are
 * emitted.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.DebitCardDetailsQuery
import com.telmedor.money.debitCard.model.DebitCardDetails
import com.telmedor.money.debitCard.model.toDebitCardDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DebitCardDetailsMapCollector(
    private val collector: FlowCollector<RepoResult<DebitCardDetails>>,
    private val scope: CoroutineScope
) : FlowCollector<RepoResource<DebitCardDetailsQuery.Data>> {

    override suspend fun emit(value: RepoResource<DebitCardDetailsQuery.Data>) {
        val error = value.error
        // The error is checked first, so a resource that carries both an error and a payload gives
        // Error and the payload is dropped.
        val result = when {
            error != null -> {
                Log.notifyException(error, Log.Severity.ERROR, "Error fetching debit card details")
                RepoResult.Error(error)
            }
            else -> {
                val payload = value.payload
                if (payload != null) {
                    RepoResult.Complete(payload.toDebitCardDetails())
                } else {
                    // When there is neither an error nor a payload, an IllegalStateException is
                    // created so that downstream still gets an Error and not silence.
                    val missing = IllegalStateException("Request completed but no error or payload present")
                    Log.notifyException(missing, Log.Severity.ERROR, "Error fetching debit card details")
                    RepoResult.Error(missing)
                }
            }
        }
        collector.emit(result)
    }
}
