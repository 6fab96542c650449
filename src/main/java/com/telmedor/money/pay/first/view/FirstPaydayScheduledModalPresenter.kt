/*
 * Shows the first-payday education screen as a scheduled modal. On first composition it tells the
 * modals view model that the modal was viewed. Cancel dismisses the modal, and review-pay
 * dismisses it and then launches the paycheck splitter.
 */
package com.telmedor.money.pay.first.view

import androidx.compose.runtime.Composable
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.view.ScheduledModalPresenter
import com.telmedor.modals.vm.ScheduledModalsViewModel
import com.telmedor.money.pay.first.FirstPaydayCatalog

/**
 * Wires [FirstPaydayEducationScreen] into the scheduled-modal pipeline.
 */
internal class FirstPaydayScheduledModalPresenter(
    private val isPaidByCheck: () -> Boolean,
    private val onLaunchPaycheckSplitter: () -> Unit,
    private val catalog: FirstPaydayCatalog = FirstPaydayCatalog.require(),
) : ScheduledModalPresenter {
    /**
     * No setup is needed when the pipeline initializes this presenter for a location.
     */
    override fun onInit(modalsViewModal: ScheduledModalsViewModel, location: ScheduledModalLocation) = Unit

    @Composable
    override fun Content(modalsViewModal: ScheduledModalsViewModel, type: ScheduledModalType) {
        // Reporting the view inside LaunchedOnce keeps it out of the composable body, which reruns
        // on every recomposition.
        LaunchedOnce { modalsViewModal.viewScheduledModal(type) }

        // isPaidByCheck is evaluated again whenever this content recomposes.
        FirstPaydayEducationScreen(
            isPaidByCheck = isPaidByCheck(),
            catalog = catalog,
            onCancel = { modalsViewModal.dismissScheduledModal(type) },
            onReviewPay = {
                modalsViewModal.dismissScheduledModal(type)
                onLaunchPaycheckSplitter()
            },
        )
    }
}
