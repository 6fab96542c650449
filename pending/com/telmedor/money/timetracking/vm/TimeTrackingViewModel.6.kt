package com.telmedor.money.timetracking.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodData
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.TimeTrackingConfig
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.LocalDate
import java.util.Date

class TimeTrackingViewModel(
    private val repo: TimeTrackingRepository,
    private val dispatchers: DispatcherProvider,
    private val resolveTimeTrackingConfigUseCase: ResolveTimeTrackingConfigUseCase,
) : ViewModel() {

    // pay period info
    private val _payPeriodInfo = MutableLiveData<PayPeriodInfoUI>()
    val payPeriodInfo: LiveData<PayPeriodInfoUI>
        get() = _payPeriodInfo

    private val _currentPayPeriodTotals = MutableLiveData<PayPeriodHoursBreakdownUI>()
    val currentPayPeriodTotals: LiveData<PayPeriodHoursBreakdownUI>
        get() = _currentPayPeriodTotals

    private val _error = SingleLiveEvent<Throwable>()
    private val isRequestPendingMutex = Mutex()

    fun requestPayPeriod(
        trackerId: String,
        payPeriod: PayPeriod,
        parseTotals: Boolean = false
    ) = viewModelScope.launch(dispatchers.default()) {
        _requestPayPeriod(
            trackerId,
            payPeriod,
            parseTotals
        )
    }

    /**
     * Returns the mapped data, or null when formatting fails or the result has no data.
     */
    private suspend fun _requestPayPeriod(
        trackerId: String,
        payPeriod: PayPeriod,
        parseTotals: Boolean = false,
        shiftLinkingAvailability: ShiftLinkingAvailability? = null,
    ): PayPeriodData? {
        val startDate = payPeriod.payPeriodStart.format("yyyy-MM-dd")
        val endDate = payPeriod.payPeriodEnd.format("yyyy-MM-dd")
        // If either date can't be formatted, this returns null before taking the lock, so the
        // previous error is not cleared and nothing is posted.
        if (startDate == null || endDate == null) return null
        // The mutex serializes pay period requests, so only one repository call and its LiveData
        // posts run at a time; a second call suspends until the first finishes.
        return isRequestPendingMutex.withLock {
            // clear any previous error before the new request
            _error.postValue(null)

            val response =
                repo.requestPayPeriodInfo(
                    trackerId,
                    startDate,
                    endDate,
                ).map { result ->
                    result.data?.let { response ->
                        PayPeriodDataMapper.invoke(
                            response.payPeriodInfo,
                            payPeriod,
                            shiftLinkingAvailability,
                            parseTotals,
                            trackerId
                        )
                    }
                }.first()
            // A null field leaves the previous LiveData value in place rather than clearing it.
            response?.payPeriodInfo?.let {
                _payPeriodInfo.postValue(it)
            }
            response?.currentPayPeriodTotals?.let {
                _currentPayPeriodTotals.postValue(it)
            }
            response
        }
    }

    fun requestPayPeriodsForTracker(trackerId: String, today: LocalDate = LocalDate.now()) =
        viewModelScope.launch(dispatchers.default()) {
            // Takes the same mutex as _requestPayPeriod, so this waits for any pay period request
            // already in progress.
            isRequestPendingMutex.lock()
            // clear any previous error before the new request
            _error.postValue(null)
            repo.requestPayPeriodsForTracker(
                trackerId,
                isContractor = isContractor,
            ).map {
                it.map { response -> TrackerPayPeriodsMapper.invoke(response, today, trackerId) }
            }.collect {
                it.data?.apply {
                    _currentPayPeriodLiveData.postValue(currentPayPeriod)
                    _payPeriodsLiveData.postValue(futurePayPeriodsList)
                } ?: it.error?.run {
                    _error.postValue(Throwable(errorMessage))
                }
            }
        }

    suspend fun resolveTimeTrackingConfig(
        payPeriodStart: Date,
        payPeriodEnd: Date,
    ): Result<TimeTrackingConfig> = resolveTimeTrackingConfigUseCase(payPeriodStart, payPeriodEnd)

    fun requestJobsAndProjects() = viewModelScope.launch(dispatchers.default()) {
        _requestJobsAndProjects()
    }
}
