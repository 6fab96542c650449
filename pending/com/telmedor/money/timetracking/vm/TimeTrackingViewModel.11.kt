package com.telmedor.money.timetracking.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.timetracking.analytics.SuggestionsCatalog
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class TimeTrackingViewModel(
    private val repo: TimeTrackingRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    private val isRequestPendingMutex = Mutex()
    private val _error = SingleLiveEvent<Throwable>()

    /** Task indicator states. */
    val indicatorStates: StateFlow<Map<String, TaskIndicatorUi>> = _taskIndicatorUiMap

    private val suggestionsCatalog: SuggestionsCatalog by lazy { SuggestionsCatalog.require() }

    fun requestDetailedHoursBreakdown(
        trackerId: String,
        payPeriod: PayPeriod
    ) = viewModelScope.launch(dispatchers.default()) {
        // Serializes breakdown requests. A later call suspends here until the previous request's
        // result has been posted below.
        isRequestPendingMutex.lock()
        // Clears any earlier error before the new request runs.
        _error.postValue(null)
        val startDate = payPeriod.payPeriodStart.format("yyyy-MM-dd")
        val endDate = payPeriod.payPeriodEnd.format("yyyy-MM-dd")
        // The breakdown is only requested when both dates could be formatted.
        if (startDate != null && endDate != null) {
            repo.requestDetailedHoursBreakdown(
                trackerId,
                startDate,
                endDate,
            ).map {
                // The mapping gets the original pay period dates, not the formatted strings sent
                // to the repository.
                it.mapDetailedHoursBreakdown(payPeriod.payPeriodStart, payPeriod.payPeriodEnd)
            }.collect { result ->
                _detailedHoursBreakdown.postValue(result)
                // The lock is released only after the result is posted, so the next request never
                // starts before this one's data is visible.
                isRequestPendingMutex.unlock()
            }
        }
    }

    /**
     * @param trackerId The ID of the tracker.
     * @param payPeriod The pay period to request.
     */
    fun fetchForPayPeriodOverviewFragment(
        trackerId: String?,
        payPeriod: PayPeriod?,
    ) = viewModelScope.launch {
        val initializationResult = _initializeTimeTracking(payPeriod)
        // Without settings from initialization, nothing is requested.
        val trackerSettings = initializationResult.settings ?: return@launch
        val payPeriodIncludingAbilities = if (isContractor()) {
            // Contractors get abilities from the tracker settings. If the settings have none, or
            // the pay period is null, the pay period is used unchanged.
            trackerSettings.contractorAbilities?.let { payPeriod?.copy(contractorAbilities = it) } ?: payPeriod
        } else {
            payPeriod
        }

        when {
            // Both a tracker ID and a pay period are required; otherwise no request is made.
            trackerId != null && payPeriodIncludingAbilities != null -> {
                _requestPayPeriod(
                    trackerId = trackerId,
                    payPeriod = payPeriodIncludingAbilities,
                    parseTotals = true,
                    initializationResult.shiftLinkingAvailability
                )
            }

            else -> null
        }
    }

    fun upsertBreakWaiver(
        acknowledgedByReviewer: Boolean,
        acknowledgedByTracker: Boolean,
        date: String,
        trackerId: String,
    ) = viewModelScope.launch {
        repo.upsertBreakWaiver(
            acknowledgedByReviewer,
            acknowledgedByTracker,
            date,
            trackerId,
        ).collect { result ->
            when (result) {
                is RepoResource.Error -> {
                    handleBreakWaiverError(result.error)
                }

                is RepoResource.Success -> {
                    handleBreakWaiverSuccess(result.data)
                }

                else -> {}
            }
        }
    }

    /**
     * Uses the same success and error handlers as break waivers. Statuses other than success and
     * error are ignored.
     */
    fun upsertSkippedRestBreaksAcknowledgement(
        voluntarilySkipped: Boolean,
        date: String,
        trackerId: String,
    ) = viewModelScope.launch {
        repo.upsertSkippedRestBreaksAcknowledgement(
            voluntarilySkipped,
            date,
            trackerId,
        ).collect { result ->
            when (result) {
                is RepoResource.Error -> {
                    handleBreakWaiverError(result.error)
                }

                is RepoResource.Success -> {
                    handleBreakWaiverSuccess(result.data)
                }

                else -> {}
            }
        }
    }
}
