/*
 * Turns each onboarding screen callback into a call on one of two generated event catalogs, and
 * every call carries the same source map. Both catalogs and the map are built once, when the
 * object is constructed, from the given analytics instance and source. The handler objects read
 * them only when a callback fires. Address screens report through the address validation catalog,
 * and every other screen reports through the debit onboarding catalog. Callbacks for field edits
 * and checkbox changes are empty, so only screen views and button taps produce events.
 */
package com.telmedor.money.banking.analytics.spendingOnboarding

import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.money.banking.addressValidation.view.AddressAmendmentScreenEvents
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreenEvents
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreenEvents
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.analytics.generated.AddressValidationCatalog
import com.telmedor.money.banking.analytics.generated.DebitOnboardingCatalog
import com.telmedor.money.banking.cardVirtualization.view.screen.AddToGoogleWalletEvents
import com.telmedor.money.banking.directDeposit.view.screens.DepositToExternalAccountSelectionScreenEvents
import com.telmedor.money.banking.directDeposit.view.screens.DepositToSpendingSelectionScreenEvents
import com.telmedor.money.banking.directDeposit.view.screens.PayDistributionScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.success.view.screens.SuccessScreenEvents

/**
 * The analytics parameter defaults to GustoAnalytics.require(), so callers normally pass only
 * source. Passing another IGustoAnalytics sends all of these events through that instance instead.
 */
class SpendingOnboardingEventPackageImpl(
    analytics: IGustoAnalytics = GustoAnalytics.require(),
    source: SpendingOnboardingEventSource
) : SpendingOnboardingEventPackage {

    /**
     * Both catalogs come from the same analytics instance, and all handlers below share these two
     * objects instead of fetching a catalog for each event.
     */
    private val addressValidationCatalog = AddressValidationCatalog.require(analytics)
    private val onboardingCatalog = DebitOnboardingCatalog.require(analytics)

    /**
     * Extra properties attached to every event, built once from the source id. For example,
     * NEW_USER_EXPERIENCE yields mapOf("source" to "nux") and STANDALONE yields mapOf("source" to
     * "standalone").
     */
    val sourceMap: Map<String, Any> = mapOf("source" to source.id)

    /**
     * The three screen handlers are passed by position, so their order (confirmation, edit, then
     * amendment) must match the parameter order of the
     * ConsumerBankingAddressValidationEventPackage constructor.
     */
    override val addressEventsPackage = ConsumerBankingAddressValidationEventPackage(
        object : MailingAddressConfirmationScreenEvents {
            override fun onAppear() {
                addressValidationCatalog.viewDebitCardMailingAddressConfirmationScreen(sourceMap)
            }

            override fun tapEdit() {
                addressValidationCatalog.editMailingAddressButtonTapped(sourceMap)
            }

            override fun tapConfirm() {
                addressValidationCatalog.addressIsCorrectButtonTapped(sourceMap)
            }
        },
        object : MailingAddressEditScreenEvents {
            override fun onAppear() {
                addressValidationCatalog.editMailingAddressScreen(sourceMap)
            }

            // Changes to individual address fields send no events; only opening the edit screen
            // and tapping save are tracked.
            override fun onStreet1Changed() {
                // no-op
            }

            override fun onStreet2Changed() {
                // no-op
            }

            override fun onCityChanged() {
                // no-op
            }

            override fun onStateChanged() {
                // no-op
            }

            override fun onZipChanged() {
                // no-op
            }

            override fun tapConfirm() {
                addressValidationCatalog.saveMailingAddressButtonTapped(sourceMap)
            }
        },
        object : AddressAmendmentScreenEvents {
            override fun onAppear() {
                addressValidationCatalog.viewAmendmentScreen(sourceMap)
            }

            override fun tapEdit() {
                addressValidationCatalog.tapAmendmentEdit(sourceMap)
            }

            override fun tapConfirm() {
                addressValidationCatalog.tapAmendmentConfirm(sourceMap)
            }
        },
    )

    /**
     * Named arguments tie each handler to its DepositAllocationEventPackage property, so
     * reordering these three arguments does not change which screen gets which handler.
     */
    override val allocationEventPackage = DepositAllocationEventPackage(
        depositToSpendingScreenEvents = object : DepositToSpendingSelectionScreenEvents {
            override fun onAppear() {
                onboardingCatalog.viewDepositTowardsSpendingScreen(sourceMap)
            }

            // The chosen option goes in as the first argument, ahead of the source map, so the
            // event records whether the full-amount option was picked.
            override fun tapContinue(optionIsFullAmount: Boolean) {
                onboardingCatalog.tapDepositTowardsSpendingScreenContinue(optionIsFullAmount, sourceMap)
            }

            override fun tapMaybeLater() {
                onboardingCatalog.tapDepositTowardsSpendingScreenLater(sourceMap)
            }
        },
        depositToExternalAccountScreenEvents = object : DepositToExternalAccountSelectionScreenEvents {
            override fun onAppear() {
                onboardingCatalog.viewDepositTowardsExternalAccountScreen(sourceMap)
            }

            // Forwards the selected amount unchanged: whatever Int the screen passes, zero
            // included, goes straight into the event.
            override fun tapContinue(amountSelected: Int) {
                onboardingCatalog.tapDepositTowardsExternalAccountScreenContinue(amountSelected, sourceMap)
            }
        },
        distributionScreenEvents = object : PayDistributionScreenEvents {
            override fun onAppear() {
                onboardingCatalog.viewDistributionScreen(sourceMap)
            }

            override fun tapSave() {
                onboardingCatalog.tapDistributionScreenSave(sourceMap)
            }
        },
    )

    /**
     * The landing screen reports under the value props events, with one event each for appearing,
     * continuing and choosing later.
     */
    override val landingScreenEvents = object : SpendingSocialUpsellScreenEvents {
        override fun onAppear() {
            onboardingCatalog.viewValuePropsScreen(sourceMap)
        }

        override fun tapContinue() {
            onboardingCatalog.valuePropsContinueButtonTapped(sourceMap)
        }

        override fun tapLater() {
            onboardingCatalog.valuePropsMaybeLaterButtonTapped(sourceMap)
        }
    }

    override val personalDetailsScreenEvents = object : PersonalDetailsConfirmationScreenEvents {
        override fun onAppear() {
            onboardingCatalog.viewPersonalInformationScreen(sourceMap)
        }

        // Phone and occupation edits are not tracked; only the screen view and the confirm tap
        // send events.
        override fun onPhoneChanged() {
            // no-op
        }

        override fun onOccupationChanged() {
            // no-op
        }

        override fun tapConfirm() {
            onboardingCatalog.confirmDetailsButtonTapped(sourceMap)
        }
    }

    override val termsScreenEvents = object : TermsAndAgreementsScreenEvents {
        override fun onAppear() {
            onboardingCatalog.agreeToTermsScreen(sourceMap)
        }

        override fun tapContinue(consentToDiscloseSsnVerification: Boolean) {
            onboardingCatalog.agreeToTermsContinueButtonTapped(sourceMap)
        }

        // Toggling any of the three disclosure checkboxes sends nothing, so this screen records
        // only its view and the continue tap.
        override fun onCheckedTermsDisclosure(checked: Boolean) {
            // no-op
        }

        override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {
            // no-op
        }

        override fun onCheckedEsignDisclosure(checked: Boolean) {
            // no-op
        }
    }

    /**
     * Wallet screen events go to the onboarding catalog under virtual card event names: one for
     * the view, one for the later tap and one for the add tap.
     */
    override val addToWalletScreenEvents = object : AddToGoogleWalletEvents {
        override fun onAppear() {
            onboardingCatalog.virtualCardUpsellScreen(sourceMap)
        }

        override fun tapLater() {
            onboardingCatalog.virtualCardMaybeLaterButtonTapped(sourceMap)
        }

        override fun tapAdd() {
            onboardingCatalog.addToWalletButtonTapped(sourceMap)
        }
    }

    override val failureScreenEvents = object : OnboardingFailureScreenEvents {
        // The failure reason is passed through as given, ahead of the source map, so each failure
        // event carries the reason string the screen supplied.
        override fun onAppear(failureReason: String) {
            onboardingCatalog.viewOnboardingFailureScreen(failureReason, sourceMap)
        }

        override fun tapContinue() {
            onboardingCatalog.tapOnboardingFailureContinue(sourceMap)
        }
    }

    /**
     * Sends one event when the success screen appears and one when continue is tapped.
     */
    override val successScreenEvents = object : SuccessScreenEvents {
        override fun onAppear() {
            onboardingCatalog.viewDebitOnboardingSuccess(sourceMap)
        }

        override fun tapContinue() {
            onboardingCatalog.tapSuccessScreenContinue(sourceMap)
        }
    }
}
