/*
 * Records the lock state on the model's _locked from each emitted result.
 */
package com.telmedor.money.debit.vm

import kotlinx.coroutines.flow.FlowCollector

internal class LockCardCollector(private val model:GustoDebitViewModel):FlowCollector<Boolean?> {
	/**
	 * Null and false both become false, so only an explicit true counts as locked.
	 */
	override suspend fun emit(value: Boolean?) { with(model) { _locked.collect(value == true) } }
}
