/*
 * Adapts a stream of payment-account Results into RepoResource<Boolean> values, reporting success
 * as true and passing failures downstream as ErrorResource with the original exception.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

internal class ManualEntryAccountCollector(
    private val downstream: FlowCollector<RepoResource<Boolean>>,
) : FlowCollector<Result<PaymentEligibleAccount>> {
    override suspend fun emit(value: Result<PaymentEligibleAccount>) {
        if (value.isFailure) {
            // exceptionOrNull is non-null whenever isFailure is true, so the assertion holds.
            downstream.emit(ErrorResource(value.exceptionOrNull()!!))
        } else {
            downstream.emit(SuccessResource(true))
        }
    }
}
