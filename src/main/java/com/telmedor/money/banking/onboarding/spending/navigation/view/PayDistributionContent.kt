/*
 * Renders the pay distribution step of the deposit allocation flow inside a column and decides
 * what its complete button does. The shared split-mutation state drives the loading indicator. The
 * click handler either asks the view model to save the percentage split or finishes the flow
 * directly, depending on the route.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.directDeposit.view.screens.PayDistributionScreen
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

internal class PayDistributionContent(
    private val eventTracking: DepositAllocationEventPackage,
    private val accounts: List<AccountReceivingPayPercentage>,
    private val route: DepositAllocationRoute.AllocationOverview,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val percentSplitState: State<GenericMutationState>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val isLoading = percentSplitState.value is GenericMutationState.Loading
        val payDistributionEvents = eventTracking.distributionScreenEvents
        // The lambda is remembered against the route, view model, accounts and callback. The same
        // handler is reused across recompositions until one of those changes, so a new accounts
        // list gives a handler that saves that list.
        val onSaveClick = remember(
            route,
            depositFlowViewModel,
            accounts,
            onFinished
        ) {
            {
                // Only routes that require a save call the view model, and onFinished is not
                // called on that path. Other routes skip saving and exit straight away.
                if (route.requiresSave) {
                    depositFlowViewModel.savePercentageBasedSplit(accounts)
                } else {
                    onFinished()
                }
            }
        }
        PayDistributionScreen(
            false,
            isLoading,
            accounts,
            payDistributionEvents,
            onCompleteClick = onSaveClick
        )
    }
}
