/*
 * Renders the shared terms screen inside a column and connects its callbacks to this flow. The
 * loading indicator follows isOnboardingState. Continue stores the user's SSN-disclosure consent
 * in the shared BooleanRef, then launches step-up auth for a bank account update. Enrollment
 * success hands the embed URL to launchClairOrNavigateToFailure. Enrollment failure navigates to
 * the failure screen and pops back to the value props.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import kotlin.jvm.internal.Ref

/**
 * Content for the external account onboarding triple-nested route.
 *
 * Wraps shared [TermsAndAgreementsScreen] with ODP analytics and Clair failure navigation.
 */
internal class ThemedExternalAccountOnboardingRouteContent(
    private val modifier: Modifier,
    private val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl,
    private val navController: NavHostController,
    private val isOnboardingState: State<Boolean>,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val ssnVerificationConsent: Ref.BooleanRef,
    private val addCardStepUpLauncher: ManagedActivityResultLauncher<android.os.Bundle, androidx.activity.result.ActivityResult>,
    private val activity: ComponentActivity?,
    private val clairOnboardingType: () -> ClairOnboardingType,
    private val clairEntryPoint: ClairEntryPoint?,
    private val onDone: () -> Unit,
) {
    /**
     * Member extension on ColumnScope, so it can only be called where both this object and a
     * ColumnScope are receivers.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Reading isOnboardingState.value here recomposes the screen whenever the state changes.
        // The consent is written before launch so it is already set when the step-up result comes
        // back. clairOnboardingType is called only at success time, so it yields the value current
        // then. The failure lambda is remembered on navController and is rebuilt only when the
        // controller changes.
        TermsAndAgreementsScreen(
            modifier = modifier,
            isLoading = isOnboardingState.value,
            termsAndAgreementsViewModel = termsAndAgreementsViewModel,
            eventTracking = TermsAndAgreementsEvents(analytics),
            onContinueClicked = { consent ->
                ssnVerificationConsent.element = consent
                addCardStepUpLauncher.launch(
                    StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE),
                )
            },
            onEnrollmentSuccess = { successData ->
                launchClairOrNavigateToFailure(
                    activity = activity,
                    url = successData.embedUrl,
                    onboardingType = clairOnboardingType(),
                    clairEntryPoint = clairEntryPoint,
                    navController = navController,
                    onDone = onDone,
                )
            },
            onEnrollmentFailed = remember(navController) {
                { failureStatus: KycOnboardingFailureStatus ->
                    navigateToFailureAndPopToValueProps(navController, failureStatus)
                }
            },
        )
    }
}
