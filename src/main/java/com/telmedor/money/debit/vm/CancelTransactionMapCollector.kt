/*
 * Unwraps each RepoResource with the model's handleResource, run in the model's scope, and emits
 * the outcome downstream, where null is allowed.
 */
package com.telmedor.money.debit.vm

import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

class CancelTransactionMapCollector(private val downstream: FlowCollector<Boolean?>, private val model:GustoDebitViewModel):FlowCollector<RepoResource<Boolean>> {
	override suspend fun emit(value: RepoResource<Boolean>) {
		var result = with(model) { value.handleResource() }
		downstream.emit(result)
	}
}
