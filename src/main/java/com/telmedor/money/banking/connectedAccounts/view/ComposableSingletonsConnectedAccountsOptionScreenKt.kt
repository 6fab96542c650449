/*
 * Keeps one Compose lambda that renders ConnectedAccountsOptionScreen with a view model and an
 * events object built inline inside it. The view model's state starts as Idle and stays there. Its
 * account info starts as null and changes only after fetchAccountData runs and its delayed
 * coroutine completes. Every events handler is empty, and the screen's last two callbacks are
 * empty lambdas, so taps lead to nothing beyond what the screen does on its own.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsInfo
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModelState
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("KotlinClassName", "FunctionName")
object ComposableSingletonsConnectedAccountsOptionScreenKt {

  private var `lambda$865768092`: @Composable () -> Unit = {
    val coroutineScope = rememberCoroutineScope()
    val viewModel: ConnectedAccountsViewModel = object : ConnectedAccountsViewModel {

      // Nothing in this object writes _state, so collectors of state only ever see Idle.
      private val _state: MutableStateFlow<ConnectedAccountsViewModelState> =
        MutableStateFlow<ConnectedAccountsViewModelState>(ConnectedAccountsViewModelState.Idle)

      override val state: StateFlow<ConnectedAccountsViewModelState> = _state.asStateFlow()

      private val _connectedAccountsInfo: MutableStateFlow<ConnectedAccountsInfo?> =
        MutableStateFlow<ConnectedAccountsInfo?>(null)

      override val connectedAccountsInfo: StateFlow<ConnectedAccountsInfo?> = _connectedAccountsInfo.asStateFlow()

      // Fills in sample account data after a short delay.
      @Override
      override fun fetchAccountData() {
        // This runs in the scope from rememberCoroutineScope, so the pending update is cancelled
        // if this lambda leaves composition before the delay ends.
        coroutineScope.launch {
          delay(3000L)
          // Replacing the null start value is the only way observers of connectedAccountsInfo
          // receive data. Calling fetchAccountData again launches another coroutine that assigns
          // the value again.
          _connectedAccountsInfo.value = ConnectedAccountsInfo(InstantPayTransferFees(0.0, 3.0, BigDecimal("1.75")), "")
        }
      }
    }
    val events: ConnectedAccountOptionScreenEvents = object : ConnectedAccountOptionScreenEvents {
      @Override
      override fun onAppear() {
      }

      @Override
      override fun tapLinkDebitCard() {
      }

      @Override
      override fun tapLinkExternalBankAccount() {
      }
    }
    ConnectedAccountsOptionScreen(Modifier, viewModel, events, {}, {})
  }

  @JvmName(name = "getLambda\$865768092\$banking")
  fun `getLambda$865768092$banking`(): @Composable () -> Unit = `lambda$865768092`
}
