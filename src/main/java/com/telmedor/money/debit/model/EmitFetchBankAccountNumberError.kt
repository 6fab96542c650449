/*
 * Turns a failure into an error resource and emits it to a collector of String results, leaving
 * the throwable unchanged.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<String>>.emitFetchBankAccountNumberError(it: Throwable) {
    emit(ErrorResource(it))
}
