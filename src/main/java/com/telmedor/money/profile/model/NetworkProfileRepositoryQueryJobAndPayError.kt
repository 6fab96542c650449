/*
 * Emits the throwable from a failed job and pay query as an ErrorResource on that query's result
 * flow.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.JobAndPayQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<JobAndPayQuery.Data>>.emitQueryJobAndPayError(
    e: Throwable
) = emit(ErrorResource(e))
