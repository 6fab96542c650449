/*
 * Loads employee insights through the use case and exposes them to the UI: home insights go to
 * homeInsights, and the time, pay and paycheck dashboard results go to insightCards. Failures from
 * the home and dismiss calls reach observers through error, while the other calls only log
 * failures. Every request runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. Home requests are gated by a one-permit semaphore, and dismissing a card edits the home
 * list locally before an optional refetch.
 */
package com.telmedor.money.insights.vm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.usecase.EmployeeInsightsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class InsightsViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val employeeInsightsUseCase: EmployeeInsightsUseCase,
) : ViewModel() {

    /**
     * Reset to null at the start of the home, dismiss and act requests, so a stale failure is
     * cleared before each new attempt.
     */
    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    // Allows only one home insights request at a time
    val requestPendingSemaphore = Semaphore(1)

    /**
     * Starts empty; a successful home request replaces the whole list, and a dismiss only removes
     * entries from it.
     */
    private val _homeInsights = MutableStateFlow<List<InsightCardState>>(emptyList())
    val homeInsights: StateFlow<List<InsightCardState>> = _homeInsights.asStateFlow()

    /**
     * Shared by the time, pay and paycheck requests, so the most recently completed one overwrites
     * the others.
     */
    private val _insightCards = MutableStateFlow<List<BaseInsightCard>>(emptyList())
    val insightCards = _insightCards.asStateFlow()

    /**
     * Returns the Job so callers can join or cancel it.
     */
    fun requestHomeInsights(): Job {
        return viewModelScope.launch {
            _error.postValue(null)

            // tryAcquire does not suspend: a call made while another is pending returns at once,
            // with no error and no emission.
            if (!requestPendingSemaphore.tryAcquire()) {
                Log.d(TAG, "Request already pending. Skipping request.")
                return@launch
            }

            // The permit is released in both branches before publishing, so a request started in
            // reaction to the new value is not skipped.
            employeeInsightsUseCase.getEmployeeDashboardInsights().fold(
                onSuccess = {
                    requestPendingSemaphore.release()
                    _homeInsights.emit(it)
                },
                onFailure = {
                    requestPendingSemaphore.release()
                    _error.postValue(it)
                }
            )
        }
    }

    fun requestTimeDashboardInsights() {
        requestInsights { employeeInsightsUseCase.getTimeDashboardInsights() }
    }

    fun requestPayDashboardInsights() {
        requestInsights { employeeInsightsUseCase.getPayDashboardInsights() }
    }

    fun requestPaycheckInsights() {
        requestInsights { employeeInsightsUseCase.getPaycheckInsights() }
    }

    /**
     * On success drops every home card whose id matches, e.g. ids [a, b, c] dismissing b gives [a,
     * c], then invokes refetch; on failure the list is unchanged and insightCards is never
     * touched.
     */
    fun dismissInsight(insightId: String, refetch: (() -> Unit)? = null): Job {
        return viewModelScope.launch {
            _error.postValue(null)
            employeeInsightsUseCase.dismissInsight(insightId).fold(
                onSuccess = {
                    _homeInsights.emit(_homeInsights.value.filterNot { it.id == insightId })
                    refetch?.invoke()
                },
                onFailure = {
                    _error.postValue(it)
                }
            )
        }
    }

    /**
     * The error is cleared first, but a failure here is only logged and never posted to error.
     */
    fun actOnInsight(insightId: String): Job {
        return viewModelScope.launch {
            _error.postValue(null)
            val result = employeeInsightsUseCase.actOnInsight(insightId)
            result.fold(
                onSuccess = {
                    Log.d(TAG, "Finished calling act on insight card with id $insightId and result $result")
                },
                onFailure = {
                    val message = "Error while trying to call actOnInsightCard"
                    Log.notifyException(it, Log.Severity.ERROR, message)
                }
            )
        }
    }

    /**
     * Unlike the other requests, this does not reset error, and failures are only logged.
     */
    fun refreshMarketingEligibility(): Job {
        return viewModelScope.launch {
            employeeInsightsUseCase.refreshMarketingEligibility().fold(
                onSuccess = { Log.d(TAG, "Successfully refreshed marketing eligibility") },
                onFailure = {
                    val message = "Error refreshing marketing eligibility"
                    Log.notifyException(it, Log.Severity.ERROR, message)
                }
            )
        }
    }

    /**
     * tryEmit on a MutableStateFlow does not fail, so a successful list is always published;
     * failures are logged and leave insightCards as it was.
     */
    private fun requestInsights(block: suspend CoroutineScope.() -> Result<List<BaseInsightCard>>) = viewModelScope.launch {
        val result = block()
        when {
            result.isSuccess -> _insightCards.tryEmit(result.getOrThrow())
            result.isFailure -> result.exceptionOrNull()?.let {
                Log.notifyException(it, Log.Severity.ERROR, "Error fetching insights")
            }
        }
    }

    companion object {
        private const val TAG = "InsightsViewModel"

        /**
         * Scoped to the activity, so every fragment of that activity that calls this gets the same
         * instance.
         */
        fun instance(fragmentActivity: FragmentActivity): InsightsViewModel = ViewModelProvider(
            fragmentActivity, InsightsViewModelFactory()
        ).get(InsightsViewModel::class.java)

        /**
         * Scoped to the fragment, so each fragment gets its own instance, separate from the
         * activity-scoped one.
         */
        fun instance(fragment: Fragment): InsightsViewModel = ViewModelProvider(
            fragment, InsightsViewModelFactory()
        ).get(InsightsViewModel::class.java)
    }
}
