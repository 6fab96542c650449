package com.telmedor.modals.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.modals.model.ScheduleModalAction
import com.telmedor.modals.model.ScheduledModal
import com.telmedor.modals.model.ScheduledModalLocation
import com.telmedor.modals.model.ScheduledModalType
import com.telmedor.modals.useCase.ScheduledModalUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScheduledModalsViewModel(
    private val useCase: ScheduledModalUseCase,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    companion object {
        /**
         * Sentinel id that marks a modal as forced. Any Complete result carrying this id counts as
         * forced, even one returned by the use case.
         */
        const val FORCED_MODAL_ID = "noop_id"
        internal const val TAG = "ScheduledModalsViewModel"
    }

    val scheduledModalState: MutableState<RepoResult<ScheduledModal>?> = mutableStateOf(null)
    val modalActionState: MutableState<RepoResult<Boolean>?> = mutableStateOf(null)

    /**
     * The [forceScheduledModal] is used to force
     * a modal nudge into a specific state
     */
    fun forceScheduledModal(type: ScheduledModalType): Job = viewModelScope.launch(dispatchers.default()) {
        scheduledModalState.value = RepoResult.Complete(ScheduledModal(
            id =  FORCED_MODAL_ID,
            type = type,
            canSnooze = false
        ))
    }

    fun getScheduledModal(location: ScheduledModalLocation): Job = viewModelScope.launch(dispatchers.io()) {
        // While a forced modal is held, no request is made. The second check below covers a modal
        // forced while this request was in flight.
        if (isModalForced()) return@launch

        // Update when new modal locations are defined
        val scheduledModal = when (location) {
            ScheduledModalLocation.EMPLOYEE_DASHBOARD -> useCase.getEmployeeDashboardModal()
            ScheduledModalLocation.EMPLOYEE_WALLET_TAB -> useCase.getWalletTabModal()
            ScheduledModalLocation.EMPLOYEE_BENEFITS -> useCase.getEmployeeBenefitsModal()
            else -> null
        }

        // Only Complete or Error results are published. A null (unmapped location) or any other
        // RepoResult leaves the current state as it was.
        scheduledModal?.takeIf { it is RepoResult.Complete || it is RepoResult.Error }?.let {

            // Bail if the modal was forced, so it is not overridden
            if (isModalForced()) return@launch

            scheduledModalState.value = it
        }
    }

    fun viewScheduledModal(type: ScheduledModalType): Job = viewModelScope.launch(dispatchers.io()) {
        // This is a view only request, there is no response of interest
        useCase.viewModal(type, ScheduledModalLocation.EMPLOYEE_DASHBOARD)
    }

    /**
     * Clearing the state to null also ends forced mode, so later fetches can publish again.
     */
    fun dismissScheduledModal(type: ScheduledModalType): Job = viewModelScope.launch(dispatchers.io()) {

        // reset the UI state, blocking
        // any subsequent action from further viewing the modal
        scheduledModalState.value = null

        // once the UI is reset, report back to the server
        useCase.dismissModal(type, ScheduledModalLocation.EMPLOYEE_DASHBOARD)
    }

    /**
     * The latest action result replaces any earlier one in modalActionState.
     */
    fun performScheduledModalAction(
        action: ScheduleModalAction,
        location: ScheduledModalLocation,
        type: ScheduledModalType
    ): Job = viewModelScope.launch(dispatchers.io()) {

        // publish the result of the action as returned by the use case
        modalActionState.value = useCase.modalAction(action, location, type)
    }

    /**
     * True only for a Complete state whose modal id equals FORCED_MODAL_ID. A null state, an
     * Error, or a null modal gives false.
     */
    private fun isModalForced(): Boolean =  scheduledModalState
        .value
        ?.let { it as? RepoResult.Complete }
        ?.let { it.data?.id == FORCED_MODAL_ID } ?: false
}
