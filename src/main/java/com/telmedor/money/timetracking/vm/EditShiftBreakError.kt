package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.model.ErrorResource

/**
 * Reports a failed shift edit through the view model's error. The restart, invalid-break and
 * delete-break modals are shown by the screens from their own states; a failed edit opens none.
 */
internal fun handleBreakError(
    response: ErrorResource<Boolean>,
    model: TimeTrackingViewModel,
    restartModalState: SingleLiveEvent<Unit>,
    invalidBreakModalState: SingleLiveEvent<Unit>,
    deleteBreakModalState: SingleLiveEvent<Unit>,
) {
    model.postError(response.error, "Failed to edit shift")
}

/** Posts a one-off event to the observers of a modal state. */
internal fun SingleLiveEvent<Unit>.postEvent() = postValue(Unit)
