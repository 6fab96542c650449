/*
 * A presenter gets onInit from the host on each scheduleModal call and draws its modal through
 * Content while the host shows it.
 */
package com.telmedor.modals.view

import androidx.compose.runtime.Composable
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.vm.ScheduledModalsViewModel

interface ScheduledModalPresenter {

    fun onInit(modalsViewModal: ScheduledModalsViewModel, location: ScheduledModalLocation)

    @Composable
    fun Content(viewModel: ScheduledModalsViewModel, type: ScheduledModalType)
}
