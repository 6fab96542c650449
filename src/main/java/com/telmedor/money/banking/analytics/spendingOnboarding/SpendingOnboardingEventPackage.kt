/*
 * Declares every analytics handler the spending onboarding flow needs: one handler per screen,
 * plus two grouped packages for address validation and deposit allocation. An implementation
 * supplies each handler up front as a property, so screens read a ready object and do not build
 * their own.
 */
package com.telmedor.money.banking.analytics.spendingOnboarding

import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.cardVirtualization.view.screen.AddToGoogleWalletEvents
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.success.view.screens.SuccessScreenEvents

interface SpendingOnboardingEventPackage {

    val addressEventsPackage: ConsumerBankingAddressValidationEventPackage

    /**
     * Bundles the handlers for the three deposit screens. See DepositAllocationEventPackage for
     * which property covers which screen.
     */
    val allocationEventPackage: DepositAllocationEventPackage

    val landingScreenEvents: SpendingSocialUpsellScreenEvents

    val personalDetailsScreenEvents: PersonalDetailsConfirmationScreenEvents

    val termsScreenEvents: TermsAndAgreementsScreenEvents

    val addToWalletScreenEvents: AddToGoogleWalletEvents

    val failureScreenEvents: OnboardingFailureScreenEvents

    val successScreenEvents: SuccessScreenEvents
}
