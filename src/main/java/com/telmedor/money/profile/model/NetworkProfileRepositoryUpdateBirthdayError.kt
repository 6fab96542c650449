/*
 * Wraps a failure from updating the birthday in ErrorResource and emits it on the Boolean result
 * flow.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<Boolean>>.emitUpdateBirthdayError(e: Throwable) =
    emit(ErrorResource(e))
