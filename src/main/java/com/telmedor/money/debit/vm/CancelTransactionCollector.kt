/*
 * Hands each cancel result, null included, to the model's _transactionCancelled through its
 * collect.
 */
package com.telmedor.money.debit.vm

import kotlinx.coroutines.flow.FlowCollector

internal class CancelTransactionCollector(private val model:GustoDebitViewModel):FlowCollector<Boolean?> {
	override suspend fun emit(value: Boolean?) { with(model) { _transactionCancelled.collect(value) } }
}
