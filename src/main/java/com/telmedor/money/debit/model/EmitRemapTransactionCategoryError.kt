/*
 * Wraps a category-remap failure in an error resource and emits it on the same flow type that the
 * remap mutation flow uses for successes.
 */
package com.telmedor.money.debit.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<RemapTransactionCategoryMutation.Data>>.emitRemapTransactionCategoryError(
    e: Throwable,
) {
    emit(ErrorResource(e))
}
