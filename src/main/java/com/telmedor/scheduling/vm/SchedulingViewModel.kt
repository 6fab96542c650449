/*
 * Exposes whether the user may access scheduling as a state flow of repository results, filled by
 * collecting the access use case. Callers get the instance through the companion, which builds it
 * with the factory, then call fetchSchedulingAccess and observe canAccessScheduling.
 */
package com.telmedor.scheduling.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.RepoResult
import com.telmedor.scheduling.domain.ICheckSchedulingAccessUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the Scheduling feature.
 */
class SchedulingViewModel(
    private val checkSchedulingAccessUseCase: ICheckSchedulingAccessUseCase,
) : ViewModel() {
    /**
     * Starts as Loading so observers see a pending state before any fetch completes.
     */
    private val _canAccessScheduling: MutableStateFlow<RepoResult<Boolean>> = MutableStateFlow(RepoResult.Loading)
    val canAccessScheduling: StateFlow<RepoResult<Boolean>> = _canAccessScheduling

    /**
     * Each call launches a new collector in viewModelScope, which is cancelled when the view model
     * is cleared; every emitted result replaces the current value.
     */
    fun fetchSchedulingAccess() {
        viewModelScope.launch {
            checkSchedulingAccessUseCase().collect {
                _canAccessScheduling.value = it
            }
        }
    }

    companion object {
        /**
         * Creates or retrieves a SchedulingViewModel instance from a fragment activity.
         *
         * @param fragmentActivity The FragmentActivity that owns the ViewModel
         * @return A SchedulingViewModel instance
         */
        fun instance(fragmentActivity: FragmentActivity): SchedulingViewModel {
            val factory = SchedulingViewModelFactory()
            return ViewModelProvider(fragmentActivity, factory)[SchedulingViewModel::class.java]
        }
    }
}
