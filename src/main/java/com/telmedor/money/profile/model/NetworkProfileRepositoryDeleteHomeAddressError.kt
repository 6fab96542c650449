/*
 * Wraps a failure from deleting the home address in ErrorResource and emits it on the Boolean
 * result flow.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitDeleteHomeAddressError(e: Throwable) =
    emit(ErrorResource(e))
