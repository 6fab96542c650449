package com.telmedor.foundation.login.view.loading.vm

/**
 * One-time events emitted by [InitializationViewModel] to notify the UI that an action should be
 * performed, such as opening the Play Store.
 */
sealed interface UpdateLaunchEvent {
    /**
     * It has no payload. Each emission is one request to open the store.
     */
    data object OpenPlayStore : UpdateLaunchEvent
}
