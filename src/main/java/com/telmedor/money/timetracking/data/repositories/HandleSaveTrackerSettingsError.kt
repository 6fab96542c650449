package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.SaveTrackerSettingsMutation
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors from saving tracker settings by forwarding a classified
 * [ErrorResource] in the [RepoResource] flow.
 */
internal suspend fun FlowCollector<RepoResource<SaveTrackerSettingsMutation.Data>>.handleSaveTrackerSettingsError(e: Throwable) {
    // A TimeTrackingError is forwarded without change, and only other throwables are classified. A
    // failed save therefore still reports one error type.
    val resource: RepoResource<SaveTrackerSettingsMutation.Data> = ErrorResource((e as? TimeTrackingError) ?: TimeTrackingError.classify(e))
    emit(resource)
}
