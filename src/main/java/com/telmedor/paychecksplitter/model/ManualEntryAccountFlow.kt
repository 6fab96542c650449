/*
 * Exposes a flow of account-creation Results as a RepoResource<Boolean> flow, wrapping each
 * collector so values are converted as they arrive.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.foundation.model.RepoResource

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ManualEntryAccountFlow(
    private val source: Flow<Result<PaymentEligibleAccount>>,
) : Flow<RepoResource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<RepoResource<Boolean>>) {
        // Collection is cold: the source runs only when this flow is collected, and it runs again
        // for each collector.
        source.collect(ManualEntryAccountCollector(collector))
    }
}
