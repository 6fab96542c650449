/*
 * Runs Google Pay in-app provisioning for a card and reports the outcome through LiveData. Each
 * call launches a coroutine on the default dispatcher that collects the repository's flow. For
 * each emission it posts the error to error and the payload to googlePayProvisioningPayload, and
 * it clears the pending flag.
 */
package com.telmedor.money.virtualcard.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.money.virtualcard.model.CardVirtualizationRepository
import com.telmedor.money.virtualcard.model.GooglePayProvisioningPayload

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CardVirtualizationViewModel(
    private val repo: CardVirtualizationRepository,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    private val _error: SingleLiveEvent<Throwable?> = SingleLiveEvent()
    val error: LiveData<Throwable?> = _error

    /**
     * Set to true when a request starts and read by the guard below to skip overlapping calls.
     */
    private val _isRequestPending: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isRequestPending: LiveData<Boolean> = _isRequestPending

    private val _googlePayProvisioningPayload: MutableLiveData<GooglePayProvisioningPayload> = MutableLiveData()
    val googlePayProvisioningPayload: LiveData<GooglePayProvisioningPayload> = _googlePayProvisioningPayload

    fun initiateGooglePayProvisioning(cardId: String, walletId: String, deviceId: String): Job {
        return viewModelScope.launch(context = dispatchers.default()) {

            // postValue is used throughout because this coroutine runs on the default dispatcher,
            // off the main thread.
            _error.postValue(null)

            // Ignore the call while a provisioning request is still in flight
            if (_isRequestPending.value == true) return@launch

            _isRequestPending.postValue(true)

            repo.initiateGooglePayInAppProvisioning(cardId, walletId, deviceId)
                .map {
                    // An emission may carry an error, a payload or both; the error is posted here
                    // and the payload is passed on.
                    it.error?.let { throwable ->
                        _error.postValue(throwable)
                    }
                    it.payload
                }
                .collect { payload ->
                    _isRequestPending.postValue(false)
                    // Pending is cleared above for every emission, and a null payload leaves the
                    // last posted payload unchanged.
                    payload?.let {
                        _googlePayProvisioningPayload.postValue(it)
                    }
                }
        }
    }

    companion object {
        /**
         * The model is scoped to the activity, so callers in that activity share one instance,
         * created through the factory on first request.
         */
        fun instance(activity: FragmentActivity): CardVirtualizationViewModel {
            return ViewModelProvider(
                activity,
                factory = CardVirtualizationViewModelFactory()
            )[CardVirtualizationViewModel::class.java]
        }
    }
}
