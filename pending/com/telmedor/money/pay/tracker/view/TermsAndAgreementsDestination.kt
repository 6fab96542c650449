package com.telmedor.money.pay.tracker.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExternalAccountOnboardingRouteScreen
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.ODPExternalAccountOnboardingStep
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl

/**
 * Serves as the content lambda of a navigation destination, so one instance can be registered for
 * the TermsAndAgreements route.
 */
class TermsAndAgreementsDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val onOnboardingDismissed: () -> Unit,
    private val tag: String,
    private val modifier: Modifier,
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
    private val clairEntryPoint: ClairEntryPoint,
) : @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val context = LocalContext.current
        // Null when the context has no activity, in which case the success callback does nothing
        // and no navigation happens.
        val activity = context.getActivity()
        // The typed route decoded from the back stack entry's arguments; it is forwarded as is
        // when adding the external account.
        val termsAndAgreements: ODPExternalAccountOnboardingRoute.TermsAndAgreements = backStackEntry.toRoute()
        val termsAndAgreementsViewModel: TermsAndAgreementsScreenViewModelImpl =
            hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory>(
                creationCallback = { factory -> factory.create() },
            )
        // Decides what a step-up result does: true updates the SSN agreement, false adds the
        // external account. Only onSsnAgreement sets it, to the consent value.
        var launchStepUpAuth = false
        // Null when the current activity does not implement BottomNavigatorProvider; it is passed
        // through unchanged.
        val bottomNavigatorProvider = currentActivity() as? BottomNavigatorProvider

        // One step-up launcher serves both the SSN consent and the external account flows
        val stepupAuthLauncher = StepUpAuthActivity.createComposableLauncher { nonce, verificationToken ->
            if (launchStepUpAuth) {
                // The same nonce and verification token from step-up authorize the SSN agreement
                // update.
                termsAndAgreementsViewModel.updateSsnAgreement(nonce = nonce, verificationToken = verificationToken)
            } else {
                // Any step-up result while the flag is false goes to adding the external account,
                // using the route data and module tag.
                termsAndAgreementsViewModel.addExternalAccount(
                    moduleTag = tag,
                    termsAndAgreements = termsAndAgreements,
                    nonce = nonce,
                    verificationToken = verificationToken,
                    bottomNavigatorProvider = bottomNavigatorProvider,
                )
            }
        }

        // Collected with the lifecycle, so updates pause while the screen is below STARTED.
        val isOnboarding by termsAndAgreementsViewModel.isOnboarding().collectAsStateWithLifecycle()

        ThemedExternalAccountOnboardingRouteScreen(
            progress = ODPExternalAccountOnboardingStep.TERMS_AND_AGREEMENTS.progress,
            onDone = onDone,
            navigateBack = navController,
            onOnboardingDismissed = onOnboardingDismissed,
        ) {
            TermsAndAgreementsScreen(
                termsEvents = TermsAndAgreementsEvents(analytics),
                modifier = modifier,
                isOnboarding = isOnboarding,
                viewModel = termsAndAgreementsViewModel,
                onSsnAgreement = { consent ->
                    launchStepUpAuth = consent
                    stepupAuthLauncher.launch(
                        StepUpAuthInputData(
                            launchFlow = LAUNCH_FLOW_SSN_CONSENT,
                            isDismissible = false,
                        ),
                    )
                },
                onSuccess = { successData ->
                    activity?.let { host ->
                        clairEntryPoint.getClair()
                            .transitionDriver(host)
                            .onboardingComplete(
                                withDelay = true,
                                navController = navController,
                            ) { navOptions, driver ->
                                if (BuildConfig.ER_AUTOMATION.not()) {
                                    // Navigation to MakeFirstDeposit runs inside finalizeUX, after
                                    // the transition driver finishes; a null driver skips it.
                                    driver?.finalizeUX(navOptions) {
                                        navController.navigate(
                                            route = ODPExternalAccountOnboardingRoute.MakeFirstDeposit(successData.sbsDetails, successData.isLinkedBankSkipped),
                                            navOptions = navOptions,
                                            navigatorExtras = driver?.getNavigatorExtras(),
                                        )
                                    }
                                } else {
                                    // ER_AUTOMATION builds skip the transition and first-deposit
                                    // screen and end the flow here.
                                    onDone()
                                }
                            }
                    }
                },
                onNavigate = { route ->
                    navController.navigate(route)
                },
            )
        }
    }
}
