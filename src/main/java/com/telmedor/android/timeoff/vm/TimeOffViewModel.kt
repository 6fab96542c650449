/*
 * Loads, submits and cancels time-off data for the UI. Each public method launches a coroutine in
 * viewModelScope on the default dispatcher and collects a Flow from TimeOffRepository. Each
 * emitted resource passes through handleResource, which logs any exception, and the result is
 * posted to private mutable LiveData that the read-only getters expose. Fetching splits one
 * response into policies, requests, paid holidays and a can-request flag, while submitting and
 * deleting each post one Boolean outcome. postValue is used throughout because the work runs off
 * the main thread.
 */
package com.telmedor.android.timeoff.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.timeoff.model.PaidHolidayPolicy
import com.telmedor.android.timeoff.model.TimeOffPolicyUI
import com.telmedor.android.timeoff.model.TimeOffRepository
import com.telmedor.android.timeoff.model.TimeOffRequestUI
import com.telmedor.android.timeoff.model.toPaidHolidayUI
import com.telmedor.android.timeoff.model.toTimeOffPolicyUI
import com.telmedor.android.timeoff.model.toTimeOffRequestUI
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * The repository and dispatcher provider are injected through the constructor; instance() in the
 * companion builds the view model through TimeOffViewModelFactory.
 */
class TimeOffViewModel(
    app: Application,
    private val timeOffRepository: TimeOffRepository,
    private val dispatcherProvider: DispatcherProvider,
) : GustoViewModel(app) {

    /**
     * Each getter returns its private backing field typed as LiveData, so only this class can
     * publish values.
     */
    val canRequestTimeOff: LiveData<Boolean>
        get() { return _canRequestTimeOff }

    val timeOffPolicies: LiveData<List<TimeOffPolicyUI>>
        get() { return _timeOffPolicies }

    val timeOffRequests: LiveData<List<TimeOffRequestUI>>
        get() { return _timeOffRequests }

    val submitNewRequest: LiveData<Boolean>
        get() { return _submitNewRequest }

    val paidHolidays: LiveData<PaidHolidayPolicy>
        get() { return _paidHolidays}

    val deleteTimeOffRequest: LiveData<Boolean>
        get() { return _deleteTimeOffRequest }

    val completeTimeOffData: LiveData<DashboardQueryResponseWrapper>
        get() { return _completeTimeOffData }

    /**
     * Four streams use SingleLiveEvent: the can-request flag, submit result, paid holidays and
     * delete result; the other three use plain MutableLiveData.
     */
    private val _canRequestTimeOff = SingleLiveEvent<Boolean>()
    private val _timeOffPolicies = MutableLiveData<List<TimeOffPolicyUI>>()
    private val _timeOffRequests = MutableLiveData<List<TimeOffRequestUI>>()
    private val _submitNewRequest = SingleLiveEvent<Boolean>()
    private val _paidHolidays = SingleLiveEvent<PaidHolidayPolicy>()
    private val _deleteTimeOffRequest = SingleLiveEvent<Boolean>()
    private val _completeTimeOffData = MutableLiveData<DashboardQueryResponseWrapper>()

    fun fetchEnrolledPoliciesAndRequests(): Job =
        viewModelScope.launch(dispatcherProvider.default()) {
            // Posts null to _error before starting, which resets any earlier error state.
            _error.postValue(null)

            timeOffRepository.getEnrolledPoliciesAndRequests()
                .map { resource ->
                    resource.handleResource { e ->
                        when (e) {
                            // A null exception means no error occurred, so nothing is logged.
                            null -> Unit // data
                            else -> {
                                Log.notifyException(
                                    e,
                                    Log.Severity.ERROR,
                                    "Error fetching time off data",
                                )
                            }
                        }
                    }
                        ?.run {
                            // A missing employee or policy list becomes an empty list, so the
                            // wrapper never holds null lists; requests and holidays below follow
                            // the same rule.
                            val policies = employee?.timeOffEnrolledPolicies?.map {
                                it.toTimeOffPolicyUI()
                            } ?: emptyList()

                            val requests = employee?.timeOffRequests?.map { r -> r.toTimeOffRequestUI() } ?: emptyList()
                            val holidays = PaidHolidayPolicy(
                                employee?.holidayPayPolicy?.paidHolidays?.map { h -> h.toPaidHolidayUI() } ?: emptyList(),
                            )
                            // Both conditions must hold: the company flag must be exactly true,
                            // with null counting as false, and at least one policy must be
                            // enrolled. For example, a true flag with zero policies gives false.
                            val canRequest =
                                company?.canEmployeesRequestTimeOff == true && policies.isNotEmpty()
                            DashboardQueryResponseWrapper(
                                policies,
                                requests,
                                holidays,
                                canRequest,
                            )
                        }
                }
                .collect { tsq ->
                    tsq?.let { wrapper ->
                        _timeOffPolicies.postValue(wrapper.timeOffPolicies)
                        // These posts run only for a non-null wrapper; a null result from
                        // handleResource leaves every LiveData holding its earlier value.
                        _timeOffRequests.postValue(wrapper.timeOffRequests)
                        _paidHolidays.postValue(wrapper.paidHolidayPolicy)
                        _canRequestTimeOff.postValue(wrapper.canRequestTimeOff)
                        // The combined wrapper is posted after the individual fields, so it
                        // carries the same values as the separate streams.
                        _completeTimeOffData.postValue(wrapper)
                    }
                }
        }

    /**
     * The arguments are forwarded unchanged; dayDetails maps each date to a Double amount for
     * partial-day requests.
     */
    fun submitTimeOffRequest(
        policyId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        partialDays: Boolean,
        dayDetails: Map<LocalDate, Double>,
        note: String?,
    ): Job = viewModelScope.launch(dispatcherProvider.default()) {
        _error.postValue(null)

        timeOffRepository.submitTimeOffRequest(
            policyId,
            startDate,
            endDate,
            partialDays,
            dayDetails,
            note,
        )
            .map { resource ->
                resource.handleResource { e ->
                    when (e) {
                        null -> Unit // TODO: do we care about this?
                        else -> {
                            Log.notifyException(
                                e,
                                Log.Severity.ERROR,
                                "Error submitting time off request",
                            )
                        }
                    }
                }?.run { requestTimeOff?.errors.isNullOrEmpty() }
            }
            .collect {
                // it == true turns a null result into false. The value is true when requestTimeOff
                // has a null or empty errors list, and also when requestTimeOff itself is null,
                // because a null errors list counts as empty.
                _submitNewRequest.postValue(it == true)
            }
    }

    /**
     * Only request.id is sent to the repository; the rest of the request object is not used.
     */
    fun deleteRequest(request: TimeOffRequestUI): Job =
        viewModelScope.launch(dispatcherProvider.default()) {
            _error.postValue(null)

            timeOffRepository.cancelRequest(request.id)
                .map { resource ->
                    resource.handleResource { e ->
                        when (e) {
                            null -> Unit // TODO: do we care about this?
                            else -> {
                                Log.notifyException(
                                    e,
                                    Log.Severity.ERROR,
                                    "Error deleting time off request",
                                )
                            }
                        }
                    }
                }
                .collect {
                    // Success here means handleResource returned any non-null value; the payload
                    // itself is not inspected.
                    _deleteTimeOffRequest.postValue(it != null)
                }
        }

    companion object {
        private const val TAG = "TimeOffViewModel"

        /**
         * The provider is scoped to the activity, so every caller passing the same activity gets
         * the same TimeOffViewModel instance.
         */
        fun instance(fragment: FragmentActivity): TimeOffViewModel {
            return ViewModelProvider(fragment, TimeOffViewModelFactory(fragment))
                .get(TimeOffViewModel::class.java)
        }
    }
}
