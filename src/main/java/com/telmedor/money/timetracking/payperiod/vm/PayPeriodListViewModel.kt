/*
 * Loads the pay periods of one tracker for display and picks the source by the current user's
 * role. Each request runs in the view model scope on the default dispatcher. It first clears any
 * earlier error, then asks either the employee use case or the contractor use case. Either branch
 * stamps every returned period with the requested tracker ID and posts the list to
 * trackerPayPeriods. On failure it logs the error and posts it to error instead, leaving the last
 * list in place. Values are posted from a background coroutine, so observers receive them
 * asynchronously on the main thread.
 */
package com.telmedor.money.timetracking.payperiod.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.usecases.GetContractorWeekPeriodsUseCase
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodListUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class PayPeriodListViewModel
    @Inject
    constructor(
        private val getPayPeriodListUseCase: GetPayPeriodListUseCase,
        private val getContractorWeekPeriodsUseCase: GetContractorWeekPeriodsUseCase,
        private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
        private val dispatchers: DispatcherProvider,
    ) : ViewModel() {
        companion object {
            private const val TAG = "PayPeriodListVM"
        }

        // Error State
        private val _error = SingleLiveEvent<Throwable?>()
        // Each request posts null here first, so observers must treat null as "no error" rather
        // than as a failure.
        val error: LiveData<Throwable?> = _error

        // Holds the last successfully loaded list, and a failed request never clears it, so the
        // screen can keep showing stale periods after an error.
        private val _trackerPayPeriods = MutableLiveData<List<PayPeriodStatusUI>>()
        val trackerPayPeriods: LiveData<List<PayPeriodStatusUI>> = _trackerPayPeriods

  /**
   * Check if the current user is a contractor
   */
  fun isContractor(): Boolean {
    return checkCurrentRoleUseCase.isContractor()
  }
  

        /**
         * Fetches pay periods for the given tracker ID
         * Handles both employee and contractor pay periods based on current role
         */
        fun requestPayPeriodsForTracker(
            trackerId: String,
            today: LocalDate = LocalDate.now(),
        ): Job = viewModelScope.launch(dispatchers.default()) {
            // Clear previous error state
            _error.postValue(null)

            // The role is read when the coroutine runs, not when the view model is created, so a
            // role change takes effect on the next request.
            if (!isContractor()) {
                // Employee pay periods
                getPayPeriodListUseCase(trackerId)
                .onSuccess { periods ->
                    val mappedPeriods = periods.map { period ->
                        period.copy(
                            trackerId = trackerId
                        )
                    }
                    _trackerPayPeriods.postValue(mappedPeriods)
                }.onFailure { throwable ->
                    Log.notifyException(
                        throwable = throwable,
                        severity = Log.Severity.ERROR,
                        message = "Failed to fetch pay periods",
                    )
                    _error.postValue(throwable)
                }
            } else {
                // Contractor pay periods
                getContractorWeekPeriodsUseCase(trackerId)
                .onSuccess { weeklyPayPeriods ->
                    val mappedPeriods =
                        weeklyPayPeriods
                            .map {
                              // Each contractor week is converted relative to the today parameter,
                              // so a caller can pass a fixed date. The list is then sorted newest
                              // start first, while employee periods keep whatever order their use
                              // case returns.
                              it.toPayPeriodStatusUI(today).copy(
                                    trackerId = trackerId
                                )
                            }.sortedByDescending { it.payPeriod.payPeriodStart }

                    _trackerPayPeriods.postValue(mappedPeriods)
                }.onFailure { throwable ->
                    Log.notifyException(
                        throwable = throwable,
                        severity = Log.Severity.ERROR,
                        message = "Failed to fetch pay periods",
                    )
                    // This comes after the null posted at the start of the request, so an observer
                    // sees the reset first and then this failure.
                    _error.postValue(throwable)
                }
            }
        }
    }
