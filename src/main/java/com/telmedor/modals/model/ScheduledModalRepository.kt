/*
 * Declares suspending calls that fetch the modal for a location and report interactions with it,
 * each returning its outcome as a RepoResource.
 */
package com.telmedor.modals.model

import com.telmedor.foundation.model.RepoResource

interface ScheduledModalRepository {
    suspend fun getModal(location: ScheduledModalLocation): RepoResource<ScheduledModal>
    suspend fun dismissModal(
        type: ScheduledModalType,
        location: ScheduledModalLocation
    ): RepoResource<Boolean>

    suspend fun viewModal(type: ScheduledModalType, location: ScheduledModalLocation): RepoResource<Boolean>
    /**
     * General form of the interaction calls, which the shown implementation uses for dismissModal
     * and viewModal with a fixed action.
     */
    suspend fun modalInteraction(
        action: ScheduleModalAction,
        location: ScheduledModalLocation,
        type: ScheduledModalType
    ): RepoResource<Boolean>
}
