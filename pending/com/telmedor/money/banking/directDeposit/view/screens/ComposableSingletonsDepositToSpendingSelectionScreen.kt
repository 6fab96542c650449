/*
 * Holds a composable that draws the deposit-to-spending selection screen against a view model
 * written inline, which moves through states on timers. Each action sets a state at once, then
 * launches a coroutine in the composition's scope that waits 3000 ms and sets the next state. The
 * screen reads state and uiValues as read-only StateFlows, and only this object writes to them.
 * The events object and the two callbacks do nothing, so the screen's taps reach only the view
 * model.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.telmedor.money.banking.directDeposit.model.DepositToSpendingSelectionScreenUIValues
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModel
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionViewModelState
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

internal object ComposableSingletonsDepositToSpendingSelectionScreen {

    /**
     * rememberCoroutineScope ties the launched delays to this composition, so any pending timers
     * are cancelled once the composable leaves the screen.
     */
    internal val lambda843661087: @Composable (() -> Unit) = {

        val coroutineScope = rememberCoroutineScope()

        DepositToSpendingSelectionScreen(
            viewModel = object : DepositToSpendingSelectionScreenViewModel {

                // Simulate the actual data being updated in the mock screen, but nothing will happen during user interaction
                private val _state = MutableStateFlow<DepositToSpendingSelectionViewModelState>(DepositToSpendingSelectionViewModelState.UILoadError)
                // asStateFlow exposes the flow as read-only, so the screen can observe _state but
                // cannot write to it.
                override val state: StateFlow<DepositToSpendingSelectionViewModelState> = _state
                    .asStateFlow()
                // uiValues stays null until a fetchUIDetails job finishes its delay.
                private val _uiValues = MutableStateFlow<DepositToSpendingSelectionScreenUIValues?>(null)
                override val uiValues: StateFlow<DepositToSpendingSelectionScreenUIValues?> = _uiValues
                    .asStateFlow()

                /**
                 * Logic for mocking the state and uiValues of the final screen
                 * Starts in a [DepositToSpendingSelectionViewModelState.UILoadError] state, switches to a loading state when the details are fetched,
                 * then 3 seconds later becomes [DepositToSpendingSelectionViewModelState.Idle] with mock UI values.
                 */
                override fun fetchUIDetails() {
                    // Setting LoadingUI before the launch lets the screen show loading at once.
                    // Each call starts its own delayed job, so two calls set the values twice,
                    // about 3000 ms after each call.
                    _state.value = DepositToSpendingSelectionViewModelState.LoadingUI
                    coroutineScope.launch {
                        delay(3000)
                        _state.value = DepositToSpendingSelectionViewModelState.Idle
                        _uiValues.value = DepositToSpendingSelectionScreenUIValues(
                            currentPayPeriodStart = LocalDate(2024, 1, 1),
                            nextPaycheckTotalAmount = BigDecimal(1.5),
                            nextPayPeriodStart = BigDecimal(3),
                            nextPaycheckAmount = 0.0,
                            premiumOfferingQualifications = PremiumOfferingQualifications(500.0, 45),
                            lookerEmbedUrl = "https://www.example.com",
                        )
                    }
                }

                /**
                 * Logic for mocking whether the "Send full paycheck" button was successful
                 * Starts with the UpdatingDirectDeposit state, then 3 seconds later emits a failure
                 */
                override fun sendFullPaycheckToInternalSpendingAccount() {
                    // The state changes to UpdatingDirectDeposit right away. After the delay it
                    // always ends in DirectDepositUpdateFailed, so this mock never reports a
                    // successful update.
                    _state.value = DepositToSpendingSelectionViewModelState.UpdatingDirectDeposit
                    coroutineScope.launch {
                        delay(3000)
                        _state.value = DepositToSpendingSelectionViewModelState.DirectDepositUpdateFailed
                    }
                }

                // Acknowledging the failure returns the screen to Idle, so the same failure is not
                // handled again.
                override fun consumeFullPaycheckDepositFailure() {
                    _state.value = DepositToSpendingSelectionViewModelState.Idle
                }

                // This is left empty because no path in this object reaches a success outcome.
                override fun consumeFullPaycheckDepositSuccess() {
                }
            },
            events = object : DepositToSpendingSelectionScreenEvents {
                // None of these handlers does anything, so the screen's taps and appearance are
                // not tracked in this rendering.
                override fun onAppear() {
                }

                override fun tapContinue(optionIsFullAmount: Boolean) {
                }

                override fun tapMaybeLater() {
                }

            },
            onFetchData = {},
            onFullAmountDepositComplete = {},
        )
    }
}
