/*
 * Shows a scheduled modal in a weakly held ComposeView. scheduleModal requests the modal for a
 * location from the shared view model and calls onInit on every presenter. It then sets content
 * that maps the loaded modal type to its presenter and slides that presenter's UI in from the
 * bottom.
 */
package com.telmedor.modals.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.modals.model.ScheduledModal
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.vm.ScheduledModalsViewModel
import java.lang.ref.WeakReference

class ScheduledModalHost(
    private val modalsViewModal: ScheduledModalsViewModel,
    private val container: WeakReference<ComposeView>,
) {

    companion object {
        const val TAG = "ScheduledModalHost"
    }

    /**
     * Returns null and does nothing when the ComposeView has already been garbage collected;
     * otherwise returns Unit.
     */
    fun scheduleModal(location: ScheduledModalLocation, presentersByType: Map<ScheduledModalType, ScheduledModalPresenter>): Unit? =
        container.get()?.let { container ->
            Log.d(TAG, "ScheduledModalHost.scheduleModal($location)")
            presentersByType.forEach { (type, presenter) -> Log.d(TAG, "  -- $type -> $presenter") }
            modalsViewModal.getScheduledModal(location)
            // Each presenter receives the same view model and location that the request used.
            presentersByType.forEach { (_, presenter) -> presenter.onInit(modalsViewModal, location) }

            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            container.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            container.setContent {
                // Any state other than a completed result, or a null payload, falls back to
                // NO_MODAL, which hides the modal.
                val type = (modalsViewModal.scheduledModalState.value as? RepoResult.Complete<ScheduledModal>)?.data?.type ?: ScheduledModalType.NO_MODAL
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // A type with no mapped presenter yields null, which also keeps the modal
                    // hidden.
                    val presenter = remember(type) { presentersByType[type] }
                    AnimatedVisibility(
                        visible = type != ScheduledModalType.NO_MODAL && presenter != null,
                        enter = slideInVertically(initialOffsetY = { it }),
                        exit = slideOutVertically(targetOffsetY = { it }),
                    ) { presenter?.Content(modalsViewModal, type) }
                }
            }
        }
}
