/*
 * Loads banking customer details for the confirmation screen: construction triggers the first
 * fetch, and each fetch runs in viewModelScope, clears the state, then stores the use case result
 * converted with toResult. Observers of bankingCustomerDetails read null while a fetch is pending.
 */
package com.telmedor.money.banking.onboarding.common.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.model.toResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.entities.BankingCustomerDetails
import com.telmedor.money.banking.domain.useCase.BankingCustomerDetailsUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PersonalDetailsConfirmationScreenViewModelImpl @Inject constructor(
    private val getBankingCustomerDetails: BankingCustomerDetailsUseCase
) : PersonalDetailsConfirmationScreenViewModel, ViewModel() {

    companion object {
        private const val TAG = "PersonalDetailsConfirmationScreenViewModelImpl"
    }

    private val _bankingCustomerDetails: MutableStateFlow<Result<BankingCustomerDetails>?> =
        MutableStateFlow(null)
    override val bankingCustomerDetails: StateFlow<Result<BankingCustomerDetails>?> =
        _bankingCustomerDetails.asStateFlow()

    init {
        fetchBankingCustomerDetails()
    }

    override fun fetchBankingCustomerDetails() {
        viewModelScope.launch {
            // Resetting to null first makes a retry show as pending instead of keeping the
            // previous result.
            _bankingCustomerDetails.value = null
            // A null from toResult is stored as is without logging. On failure the error is
            // reported with ERROR severity, and the failed Result, which onFailure returns
            // unchanged, is still stored.
            _bankingCustomerDetails.value = getBankingCustomerDetails().toResult()?.onFailure {
                it?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "Error fetching banking customer details"
                    )
                }
            }
        }
    }
}
