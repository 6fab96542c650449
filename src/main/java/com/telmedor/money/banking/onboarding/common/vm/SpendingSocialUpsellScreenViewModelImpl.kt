/*
 * Loads product disclosures for the spending upsell screen: construction starts the first fetch,
 * and each fetch clears the state to null, calls the use case, and stores its Result after
 * reporting any failure. productDisclosures is null while a fetch is pending.
 */
package com.telmedor.money.banking.onboarding.common.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpendingSocialUpsellScreenViewModelImpl @Inject constructor(
    private val getDisclosures: GetConsumerBankingDisclosuresUseCase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SpendingSocialUpsellScreenViewModel, ViewModel() {

    companion object {
        private const val TAG = "SpendingSocialUpsellScreenViewModel"
    }

    private val _productDisclosures: MutableStateFlow<Result<ConsumerBankingDisclosuresInformation>?> =
        MutableStateFlow(null)
    override val productDisclosures: StateFlow<Result<ConsumerBankingDisclosuresInformation>?> =
        _productDisclosures.asStateFlow()

    init {
        fetchBankingProductDisclosures()
    }

    /**
     * Each call launches a separate coroutine, so overlapping calls race and the last one to
     * finish sets the value.
     */
    override fun fetchBankingProductDisclosures() {
        // The whole fetch runs on ioDispatcher, and MutableStateFlow.value may be written from any
        // thread, so no switch back to the main thread is needed.
        viewModelScope.launch(ioDispatcher) {
            _productDisclosures.value = null
            // onFailure returns the same Result, so a failure is still stored after its exception
            // is logged.
            _productDisclosures.value = getDisclosures().onFailure {
                it?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "Error fetching banking product disclosures"
                    )
                }
            }
        }
    }
}
