/*
 * Keeps one Compose lambda that renders LinkAccountPlaidPromptScreen with a view model and an
 * events object built inline inside it. The view model exposes an Idle state that nothing changes.
 * Its connectedAccountsInfo is null until fetchAccountData is called, and it is filled three
 * seconds later. Every handler on the events object has an empty body, and the final two callbacks
 * passed to the screen are empty lambdas. As a result, the screen's buttons reach no further code
 * from here.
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
object ComposableSingletonsLinkAccountPlaidPromptScreenKt {

  private var `lambda$922284590`: @Composable () -> Unit = {
    val coroutineScope = rememberCoroutineScope()
    val viewModel: ConnectedAccountsViewModel = object : ConnectedAccountsViewModel {

      // _state is private and never assigned, so state emits Idle for the life of this object.
      private val _state: MutableStateFlow<ConnectedAccountsViewModelState> =
        MutableStateFlow<ConnectedAccountsViewModelState>(ConnectedAccountsViewModelState.Idle)

      override val state: StateFlow<ConnectedAccountsViewModelState> = _state.asStateFlow()

      private val _connectedAccountsInfo: MutableStateFlow<ConnectedAccountsInfo?> =
        MutableStateFlow<ConnectedAccountsInfo?>(null)

      override val connectedAccountsInfo: StateFlow<ConnectedAccountsInfo?> = _connectedAccountsInfo.asStateFlow()

      // Fills in sample account data after a short delay.
      @Override
      override fun fetchAccountData() {
        // The launch uses the composition-bound scope, so leaving composition during the 3000 ms
        // wait cancels the assignment and the info stays null.
        coroutineScope.launch {
          delay(3000L)
          // This builds the same fee values as the option screen lambda but with a non-empty
          // second argument. Each call to fetchAccountData schedules one more assignment.
          _connectedAccountsInfo.value =
            ConnectedAccountsInfo(InstantPayTransferFees(0.0, 3.0, BigDecimal("1.75")), "flskjglksjflgjfs")
        }
      }
    }
    val events: LinkAccountPlaidPromptScreenEvents = object : LinkAccountPlaidPromptScreenEvents {
      @Override
      override fun onAppear() {
      }

      @Override
      override fun onTapLetsDoIt() {
      }

      @Override
      override fun onTapLimits() {
      }

      @Override
      override fun onTapTroubleLinkingAccount() {
      }
    }
    LinkAccountPlaidPromptScreen(Modifier, viewModel, events, {}, {})
  }

  @JvmName(name = "getLambda\$922284590\$banking")
  fun `getLambda$922284590$banking`(): @Composable () -> Unit = `lambda$922284590`
}
