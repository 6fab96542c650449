/*
 * Acts on the outcome held in the shared pay split mutation state. Success finishes the flow and
 * then marks the success consumed, error only marks the failure consumed, and any other state does
 * nothing.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.State
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

internal class PaySplitResultEffect(
    private val onFinished: () -> Unit,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val percentSplitState: State<GenericMutationState>
) {
    suspend operator fun invoke() {
        when {
            percentSplitState.value is GenericMutationState.Success -> {
                // onFinished runs before the consume call, so the flow exits while the state still
                // reads Success.
                onFinished()
                depositFlowViewModel.consumePaySplitSuccess()
            }

            percentSplitState.value is GenericMutationState.Error -> {
                depositFlowViewModel.consumePaySplitFailure()
            }
        }
    }
}
