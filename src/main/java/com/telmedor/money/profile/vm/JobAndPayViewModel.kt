/*
 * Loads job and pay data from the profile repository and exposes it to the UI as a state flow that
 * is Loading, Loaded or Error. Loading starts once at construction, and callers can rerun it
 * through loadJobAndPay, which resets the state to Loading and then turns every resource the
 * repository flow emits into a new state. Error resources are logged before they are shown.
 */
package com.telmedor.money.profile.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.profile.model.ProfileRepository
import com.telmedor.money.profile.model.toJobAndPayUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class JobAndPayViewModel(
    private val profileRepository: ProfileRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a defined state before the first query finishes.
     */
    private val _jobAndPayState =
        MutableStateFlow<JobAndPayViewState>(JobAndPayViewState.Loading)

    val jobAndPayViewState: StateFlow<JobAndPayViewState> = _jobAndPayState.asStateFlow()

    init {
        loadJobAndPay()
    }

    /**
     * Each call launches a separate coroutine in the view model scope on the IO dispatcher, and
     * earlier calls are not cancelled.
     */
    fun loadJobAndPay() = viewModelScope.launch(dispatchers.io()) {
        _jobAndPayState.emit(JobAndPayViewState.Loading)
        profileRepository.queryJobAndPay().collect { resource ->
            when (resource) {
                is ErrorResource -> {
                    resource.error?.let {
                        Log.notifyException(
                            it,
                            Log.Severity.ERROR,
                            "Failed to load job and pay",
                        )
                    }
                    // A resource without an error still becomes an Error state, built around a
                    // generic throwable, so the UI always has something to show.
                    _jobAndPayState.emit(
                        JobAndPayViewState.Error(
                            resource.error ?: Throwable("Unknown Error")
                        )
                    )
                }
                is SuccessResource -> {
                    val jobAndPayPayload = resource.payload
                    val jobAndPayUI = jobAndPayPayload?.toJobAndPayUI()
                    // A success with no payload, or one whose mapping returns null, becomes Error
                    // rather than Loaded.
                    val newState = if (jobAndPayUI != null) {
                        JobAndPayViewState.Loaded(jobAndPayUI)
                    } else {
                        JobAndPayViewState.Error(
                            resource.error
                                ?: Throwable("Payload empty or error mapping server response")
                        )
                    }
                    _jobAndPayState.emit(newState)
                }
            }
        }
    }

    companion object {
        private const val TAG = "JobAndPayViewModel"
    }
}
