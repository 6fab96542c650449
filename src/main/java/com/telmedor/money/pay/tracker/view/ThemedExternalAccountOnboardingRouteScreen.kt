/*
 * Shows the terms-and-agreements step of external-account onboarding and connects its callbacks to
 * analytics, step-up authentication, the Clair launch and failure navigation. The caller supplies
 * every collaborator through the constructor. Tapping continue first writes the SSN-verification
 * consent into a BooleanRef the caller also holds, then launches step-up authentication for a bank
 * account update. Enrollment success passes the embed URL and the external-account onboarding type
 * to launchClairOrNavigateToFailure together with onDone. Enrollment failure goes to
 * navigateToFailureAndPopToValueProps with the failure status.
 */
package com.telmedor.money.pay.tracker.view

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
 * The consent ref is a mutable box shared by reference, so a value written here remains readable
 * by the caller after this composable returns.
 */
internal class ThemedExternalAccountOnboardingRouteScreen(
    private val modifier: Modifier,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val navController: NavHostController,
    private val isOnboarding: State<Boolean>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<Bundle, *>,
    private val activity: ComponentActivity,
    private val clairEntryPoint: ClairEntryPoint,
    private val onDone: () -> Unit
) {
    /**
     * Declared as a member extension on ColumnScope, so it can only be called where both this
     * instance and a ColumnScope receiver are in scope, such as inside a Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // isOnboarding.value is read during composition, so a change to that State recomposes the
        // screen and updates its loading flag.
        TermsAndAgreementsScreen(
            modifier = modifier,
            isLoading = isOnboarding.value,
            termsAndAgreementsViewModel = termsAndAgreementsViewModel,
            eventTracking = object : TermsAndAgreementsScreenEvents {
                // Checkbox changes send no analytics here; only the screen appearing and the
                // continue tap are reported.
                override fun onCheckedTermsDisclosure(checked: Boolean) {
                    // No-op
                }

                // Reports the screen view each time the screen signals that it has appeared.
                override fun onAppear() {
                    analytics.viewTermsAndAgreementsScreen()
                }

                override fun onCheckedEsignDisclosure(checked: Boolean) {
                    // No-op
                }

                // The consent argument is not used here; the consent is stored by
                // onContinueClicked instead.
                override fun tapContinue(consentToDiscloseSsnVerification: Boolean) {
                    analytics.tapPrimaryCTATermsAndAgreementsScreen()
                }

                override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {
                    // No-op
                }
            },
            onContinueClicked = { consent ->
                ssnVerificationConsent.element = consent
                // Launch step-up auth before the bank account update
                addCardStepUpLauncher.launch(
                    StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
                )
            },
            onEnrollmentSuccess = { successData ->
                launchClairOrNavigateToFailure(
                    activity = activity,
                    url = successData.embedUrl,
                    onboardingType =
                    OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType(),
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone
                )
            },
            onEnrollmentFailed = { failureStatus ->
                navigateToFailureAndPopToValueProps(
                    navController = navController,
                    failureStatus = failureStatus
                )
            }
        )
    }
}
