/*
 * Starts pay-by-check navigation after a pay-by-check choice has succeeded and an onboarding
 * status is known. It works out upsell eligibility from that status and clears the selection flag.
 * It then launches PaycheckSetupPayByCheckNavigationEffect in the given scope, which picks the
 * upsell or finishes the chapter.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PaycheckSetupPayByCheckSelectionEffect(
    private val isSuccess: Boolean,
    private val onboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    private val scope: CoroutineScope,
    private val didSelectPayByCheck: MutableState<Boolean>,
    private val navController: NavHostController,
    private val viewModel: PaycheckSetupNavigationViewModel,
    private val onPaySetupComplete: () -> Unit,
) {

    operator fun invoke() {
        // Both a pending choice and a successful result are needed; if either is missing, the flag
        // stays as it is.
        if (!didSelectPayByCheck.value || !isSuccess) return

        // A null status returns before the flag is cleared, so a later call that has a status can
        // still navigate.
        val status = onboardingStatus ?: return
        val isEligibleForUpsell = isEligible(status)

        // The flag is cleared before the launch, so a repeat call with the same state stops at the
        // first check and does not navigate twice.
        didSelectPayByCheck.value = false

        scope.launch {
            PaycheckSetupPayByCheckNavigationEffect(
                isEligibleForUpsell = isEligibleForUpsell,
                navController = navController,
                viewModel = viewModel,
                onPaySetupComplete = onPaySetupComplete,
            ).invoke()
        }
    }
}
