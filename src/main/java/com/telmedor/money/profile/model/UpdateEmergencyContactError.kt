/*
 * Wraps the given throwable in an ErrorResource and emits it to this collector as a value, not an
 * exception.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitUpdateEmergencyContactError(
    e: Throwable
) {
    emit(ErrorResource(e))
}
