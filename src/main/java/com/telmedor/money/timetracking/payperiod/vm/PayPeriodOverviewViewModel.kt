/*
 * Loads the data for a pay-period overview and exposes it as LiveData: pay-period info, a detailed
 * hours breakdown and the latest error. requestData fetches time-tracking settings for the
 * period's bounds, may swap in contractor abilities, then calls requestPayPeriod.
 * requestDetailedHoursBreakdown runs on its own. Each request runs on the default dispatcher in
 * viewModelScope, so results reach observers through postValue.
 */
package com.telmedor.money.timetracking.payperiod.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodDetailedHoursBreakdownUseCase
import com.telmedor.money.timetracking.domain.usecases.GetPayPeriodUseCase
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class PayPeriodOverviewViewModel @Inject constructor(
    private val getPayPeriodUseCase: GetPayPeriodUseCase,
    private val getTimeTrackingSettingsUseCase: GetTimeTrackingSettingsUseCase,
    private val getPayPeriodDetailedHoursBreakdownUseCase: GetPayPeriodDetailedHoursBreakdownUseCase,
    private val dispatchers: DispatcherProvider
) : ViewModel() {
    /**
     * All three requests share this stream. Each posts null here before fetching, so observers
     * must handle a null value.
     */
    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _payPeriodInfo = MutableLiveData<PayPeriodInfoUI>()
    val payPeriodInfo: LiveData<PayPeriodInfoUI> = _payPeriodInfo

    private val _detailedHoursBreakdown = MutableLiveData<DetailedHoursBreakdownUI>()
    val detailedHoursBreakdown: LiveData<DetailedHoursBreakdownUI> = _detailedHoursBreakdown

    fun requestData(trackerId: String?, payPeriod: PayPeriod?, isContractor: Boolean) {
        viewModelScope.launch(dispatchers.default()) {
            // Each request resets the error on its own. A later call's reset can therefore clear
            // an error that an earlier call posted.
            _error.postValue(null)

            // When payPeriod is null, both period bounds pass through as null. Settings are still
            // fetched, but the result is only used when payPeriod is present.
            val result = getTimeTrackingSettingsUseCase(
                payPeriod?.payPeriodStart,
                payPeriod?.payPeriodEnd,
                isContractor
            )
            result.fold(onSuccess = { model ->
                val settings = model.settings

                if (settings != null && trackerId != null && payPeriod != null) {
                    // Contractors get the contractor abilities from the settings when present
                    val period = if (isContractor) {
                        // A contractor whose settings carry contractorAbilities gets a copy of
                        // payPeriod with them. Null abilities, or a non-contractor, leave the
                        // period unchanged.
                        settings.contractorAbilities?.let { abilities ->
                            payPeriod.copy(abilities = abilities)
                        } ?: payPeriod
                    } else {
                        payPeriod
                    }
                    // This launches a separate coroutine, so its failures are reported by
                    // requestPayPeriod's own handler.
                    requestPayPeriod(
                        trackerId,
                        period,
                        isContractor
                    )
                }
            },
                onFailure = { throwable ->
                    Log.notifyException(throwable, Log.Severity.ERROR, "Failed to fetch tracker settings")
                    _error.postValue(throwable)
                })
        }
    }

    fun requestDetailedHoursBreakdown(trackerId: String, payPeriod: PayPeriod) {
        viewModelScope.launch(dispatchers.default()) {
            _error.postValue(null)

            val result = getPayPeriodDetailedHoursBreakdownUseCase.invoke(
                trackerId,
                payPeriod
            )

            // postValue hands the value to the main thread. If two results post before it runs,
            // observers see only the later one.
            result.fold(onSuccess = { model ->
                _detailedHoursBreakdown.postValue(model)
            }, onFailure = { throwable ->
                Log.notifyException(throwable, Log.Severity.ERROR, "Failed to fetch hours breakdown")
                _error.postValue(throwable)
            })
        }
    }

    fun requestPayPeriod(
        trackerId: String, payPeriod: PayPeriod, isContractor: Boolean
    ) {
        viewModelScope.launch(dispatchers.default()) {
            _error.postValue(null)

            val result = getPayPeriodUseCase.invoke(trackerId, payPeriod, isContractor)

            result.fold(onSuccess = { model ->
                _payPeriodInfo.postValue(model.payPeriodInfo)
            }, onFailure = { throwable ->
                Log.notifyException(throwable, Log.Severity.ERROR, "Failed to fetch pay period info")
                _error.postValue(throwable)
            })
        }
    }

    companion object {
        private const val TAG = "PayPeriodOverviewVM"
    }
}
