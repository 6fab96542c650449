package com.telmedor.foundation.login.domain.navigation

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowData
import com.telmedor.foundation.login.view.coordinator.CoordinatorFlowState
import com.telmedor.foundation.login.view.coordinator.DormantVerificationOutcome
import com.telmedor.foundation.login.view.coordinator.TwoFARequirement

import javax.inject.Inject

/**
 * Routes users with dormant accounts through the UserLoginFlow, unless their phone number
 * is already enrolled.
 *
 * If the phone number is already enrolled, the 2FA requirement is cleared and
 * navigation continues to LoginNavigationUseCase.
 */
class DormantAccountNavigationUseCase @Inject constructor(
    private val loginNavigationUseCase: LoginNavigationUseCase,
) : NavigationCoordinatorUseCase<CoordinatorFlowState.DormantAccount> {

    override suspend fun nextState(data: CoordinatorFlowData): CoordinatorFlowState {
        // With the flag off, every dormant account goes to UserLoginFlow and the verification
        // outcome is never read.
        if (!WalletFeatureFlags.FLAG_PROVE_DORMANT_ACCOUNTS.isActive()) {
            return CoordinatorFlowState.UserLoginFlow
        }

        // This when has no else, so a new outcome value needs its own branch here.
        return when (data.dormantVerificationOutcome) {
            DormantVerificationOutcome.None -> {
                CoordinatorFlowState.UserLoginFlow
            }

            DormantVerificationOutcome.ProveNumberEnrolled -> {
                // Phone number is already enrolled — clear the 2FA requirement
                // before handing off to the login navigation.
                val updatedData = data.copy(twoFARequirement = TwoFARequirement.None)
                loginNavigationUseCase.nextState(updatedData)
            }
        }
    }
}
