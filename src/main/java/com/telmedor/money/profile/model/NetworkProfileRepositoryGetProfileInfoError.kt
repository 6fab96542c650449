/*
 * Sends a failed profile management query downstream as an ErrorResource on the flow typed to that
 * query's data.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ProfileManagementQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Like any emit, this suspends until the collector takes the item.
 */
internal suspend fun FlowCollector<RepoResource<ProfileManagementQuery.Data>>.emitGetProfileInfoError(
    e: Throwable
) = emit(ErrorResource(e))
