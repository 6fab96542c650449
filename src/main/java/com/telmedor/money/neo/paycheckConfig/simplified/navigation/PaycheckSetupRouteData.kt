/*
 * A closed set of serializable route values for paycheck setup, where two variants carry data.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import kotlinx.serialization.Serializable

/**
 * Being sealed, every variant is declared here, so a when over this type needs no else branch.
 */
@Serializable
internal sealed class PaycheckSetupRouteData {

    @Serializable
    data class VirtualCardSetup(val debitCardId: String) : PaycheckSetupRouteData()

    @Serializable
    data object AddressConfirmation : PaycheckSetupRouteData()

    @Serializable
    data object PersonalDetailsConfirmation : PaycheckSetupRouteData()

    @Serializable
    data class OnboardingFailurePaycheckSetupRoute(val failureStatus: KycOnboardingFailureStatus) :
        PaycheckSetupRouteData()
}
