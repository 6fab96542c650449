/*
 * Wraps the throwable in an error resource and emits it downstream to a collector whose successful
 * results are Strings.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<String>>.emitFetchBankRoutingNumberError(it: Throwable) {
    emit(ErrorResource(it))
}
