/*
 * Hands each dismissal result, null included, to the model's
 * _isDismissCardVirtualizationCardSuccessful through its collect.
 */
package com.telmedor.money.debit.vm

import kotlinx.coroutines.flow.FlowCollector

internal class DismissCardVirtualizationCollector(private val model:GustoDebitViewModel):FlowCollector<Boolean?> {
	override suspend fun emit(value: Boolean?) { with(model) { _isDismissCardVirtualizationCardSuccessful.collect(value) } }
}
