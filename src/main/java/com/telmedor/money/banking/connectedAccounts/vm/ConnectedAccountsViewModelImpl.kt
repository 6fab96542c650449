/*
 * Loads the connected-accounts data by fetching a Plaid link token and the instant transfer fees,
 * then storing both as one ConnectedAccountsInfo. state moves to Loading during the fetch and then
 * to Idle or LoadError. connectedAccountsInfo carries the data separately from state.
 */
package com.telmedor.money.banking.connectedAccounts.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.model.combine
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.domain.useCase.GetPlaidTokenUseCase
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConnectedAccountsViewModelImpl @Inject constructor(
    private val getInstantTransferFees: GetInstantTransferFeesUseCase,
    private val getPlaidToken: GetPlaidTokenUseCase,
) : ViewModel(), ConnectedAccountsViewModel {

    private val _state = MutableStateFlow<ConnectedAccountsViewModelState>(
        ConnectedAccountsViewModelState.Idle
    )
    override val state: StateFlow<ConnectedAccountsViewModelState> = _state.asStateFlow()

    /**
     * Null until the first successful fetch; a failed fetch does not clear an earlier value.
     */
    private val _connectedAccountsInfo = MutableStateFlow<ConnectedAccountsInfo?>(null)
    override val connectedAccountsInfo = _connectedAccountsInfo.asStateFlow()

    override fun fetchAccountData() {
        viewModelScope.launch {
            _state.value = ConnectedAccountsViewModelState.Loading
            // The lambda receives the token first and the fees second, while ConnectedAccountsInfo
            // takes them in the opposite order, so the arguments are swapped when it is built.
            combine(
                getPlaidToken(),
                getInstantTransferFees()
            ) { plaidLinkToken, instantTransferFees ->
                _connectedAccountsInfo.value =
                    ConnectedAccountsInfo(instantTransferFees, plaidLinkToken)
            }
                .onSuccess {
                    // Success returns state to Idle rather than a loaded state, so the data is
                    // read from connectedAccountsInfo.
                    _state.value = ConnectedAccountsViewModelState.Idle
                }.onFailure {
                    Log.notifyException(it, Log.Severity.ERROR, "Error fetching required data")
                    _state.value = ConnectedAccountsViewModelState.LoadError
                }
        }
    }

    companion object {
        private const val TAG = "ConnectedAccountsViewModel"
    }
}
