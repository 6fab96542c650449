/*
 * Emits a throwable as an ErrorResource on a collector of AssignedBreakPoliciesQuery.Data, so the
 * query flow signals failure as an item instead of an exception.
 */
package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<AssignedBreakPoliciesQuery.Data>>.emitError(e: Throwable) {
    val error = if (e is TimeTrackingError) {
        e
    } else {
        // Only reached for throwables that are not already a TimeTrackingError.
        TimeTrackingError.classify(e)
    }
    emit(ErrorResource(error))
}
