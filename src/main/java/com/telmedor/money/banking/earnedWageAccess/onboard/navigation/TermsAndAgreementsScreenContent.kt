/*
 * Renders the terms-and-agreements screen and connects its callbacks to analytics, step-up
 * authentication and post-enrollment navigation. Tapping continue stores the consent choice in the
 * shared Ref, then launches the step-up activity with the BANK_ACCOUNT_UPDATE state; no onboarding
 * call is made here. On successful enrollment, the embed URL is passed to
 * launchClairOrNavigateToFailure with the external-account onboarding type. On failure, the
 * failure status is passed with the nav controller to navigateToFailureAndPopToValueProps. The
 * loading flag comes from the isOnboardingDelegate state.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.banking.view.OnboardingSuccessData
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import kotlin.jvm.internal.Ref

/**
 * Takes all of the screen's dependencies as constructor fields so that invoke needs only the
 * column scope; a null activity is passed on unchanged to the Clair launch.
 */
internal class TermsAndAgreementsScreenContent(
    private val modifier: Modifier,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val navController: NavHostController,
    private val isOnboardingDelegate: State<Boolean>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher:
        ManagedActivityResultLauncher<Bundle, ActivityResult>,
    private val activity: ComponentActivity?,
    private val clairEntryPoint: ClairEntryPoint,
    private val onDone: () -> Unit
) {
    /**
     * Reads isOnboardingDelegate.value during composition, so the screen recomposes with the new
     * loading flag whenever that state changes.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // Within onContinueClicked, the consent is written to the Ref before the launch, so
        // whatever later reads the Ref after step-up sees the user's latest choice.
        TermsAndAgreementsScreen(
            modifier = modifier,
            isLoading = isOnboardingDelegate.value,
            termsAndAgreementsViewModel = termsAndAgreementsViewModel,
            eventTracking =
                object : TermsAndAgreementsScreenEvents {
                    override fun onAppear() {
                        analytics.viewTermsAndAgreementsScreen()
                    }

                    // Only the analytics event is sent here; the consent value reaches the Ref
                    // through onContinueClicked instead.
                    override fun tapContinue(
                        consentToDiscloseSsnVerification: Boolean
                    ) {
                        analytics.tapPrimaryCTATermsAndAgreementsScreen()
                    }

                    // None of the three checkbox callbacks sends analytics or changes any state.
                    override fun onCheckedTermsDisclosure(checked: Boolean) {
                    }

                    override fun onCheckedEsignDisclosure(checked: Boolean) {
                    }

                    override fun onCheckedSsnVerificationDisclosure(checked: Boolean) {
                    }
                },
            onContinueClicked = { consent ->
                ssnVerificationConsent.element = consent
                addCardStepUpLauncher.launch(
                    StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE)
                )
            },
            onEnrollmentSuccess = { onboardingSuccessData: OnboardingSuccessData ->
                launchClairOrNavigateToFailure(
                    activity = activity,
                    url = onboardingSuccessData.embedUrl,
                    onboardingType = OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType(),
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone
                )
            },
            onEnrollmentFailed = { failureStatus: KycOnboardingFailureStatus ->
                navigateToFailureAndPopToValueProps(navController, failureStatus)
            }
        )
    }
}
