/*
 * Renders the terms and agreements screen for external-account onboarding and wires its callbacks
 * to analytics, step-up authentication and navigation. Tapping continue stores the
 * SSN-verification consent in a shared Ref and then launches step-up authentication. A successful
 * enrollment hands its embed URL to launchClairOrNavigateToFailure. A failed enrollment passes its
 * status to navigateToFailureAndPopToValueProps.
 */
package com.telmedor.money.debitCard.view.fragment

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.launchClairOrNavigateToFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.navigateToFailureAndPopToValueProps
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import kotlin.jvm.internal.Ref

/**
 * The activity and clairEntryPoint may be null. They are only forwarded, together with onDone and
 * navController, to launchClairOrNavigateToFailure.
 */
@Suppress("LongParameterList")
@Composable
fun ColumnScope.TermsAndAgreementsScreenContent(
    modifier: Modifier,
    termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    navController: NavHostController,
    isOnboardingDelegate: State<Boolean>,
    analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    ssnVerificationConsent: Ref.BooleanRef,
    addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, *>,
    activity: ComponentActivity?,
    clairEntryPoint: ClairEntryPoint?,
    onDone: () -> Unit,
) {
    // Reading isOnboardingDelegate.value during composition subscribes this composable to that
    // state, so isLoading updates whenever the state changes.
    TermsAndAgreementsScreen(
        modifier = modifier,
        isLoading = isOnboardingDelegate.value,
        termsAndAgreementsViewModel = termsAndAgreementsViewModel,
        eventTracking = object : TermsAndAgreementsScreenEvents {
            // Sends the screen-view analytics event each time the screen reports that it appeared.
            override fun onAppear() {
                analytics.viewTermsAndAgreementsScreen()
            }

            // Only the tap is logged here, and the consent argument goes unused. The consent is
            // instead stored by onContinueClicked, which sets the Ref before launching step-up
            // with BANK_ACCOUNT_UPDATE, so the value is already in place when the launch returns.
            override fun tapContinue(consentToDiscloseSsnVerification: Boolean) {
                analytics.tapPrimaryCTATermsAndAgreementsScreen()
            }

            // Checkbox toggles send no analytics event.
            override fun onCheckedTermsDisclosure(checked: Boolean) {
            }

            override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {
            }

            override fun onCheckedEsignDisclosure(checked: Boolean) {
            }
        },
        onContinueClicked = { consentToDiscloseSsnVerification ->
            ssnVerificationConsent.element = consentToDiscloseSsnVerification
            addCardStepUpLauncher.launch(
                StepUpAuthActivity.createBundle(
                    stepUpAuthenticationState = StepUpAuthenticationState.BANK_ACCOUNT_UPDATE,
                ),
            )
        },
        onEnrollmentSuccess = { successData ->
            launchClairOrNavigateToFailure(
                activity = activity,
                url = successData.embedUrl,
                onboardingType = OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType(),
                clairEntryPoint = clairEntryPoint,
                navController = navController,
                onDone = onDone,
            )
        },
        onEnrollmentFailed = { failureStatus ->
            navigateToFailureAndPopToValueProps(navController, failureStatus)
        },
    )
}
