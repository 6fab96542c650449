/*
 * Runs the login flow as one navigation graph whose destination follows coordinator state; no
 * screen is handed the NavHostController. Each destination's callbacks build a CoordinatorFlowData
 * and pass it to CoordinatorViewModel.updateState. Most callbacks copy the current data and change
 * one or two fields; failure and cancel paths start again from a fresh CoordinatorFlowData. A
 * LaunchedEffect keyed on coordinatorState then calls navigateToCoordinatorRoute, so route changes
 * come from the published state. One LoginViewModel is created at this level and shared by the
 * login, credentials, two-factor, biometrics, blocker and onboarding steps, and a preview renders
 * the flow with stub dependencies.
 */
package com.telmedor.foundation.login.view.coordinator

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.analytics.LegacyAnalytics
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.biometrics.view.BiometricsListener
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics
import com.telmedor.foundation.login.domain.VerificationState
import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.model.shouldShowSelfOnboarding
import com.telmedor.foundation.login.view.biometrics.BiometricsSetupScreen
import com.telmedor.foundation.login.view.blocker.BlockerScreen
import com.telmedor.foundation.login.view.blocker.BlockerType
import com.telmedor.foundation.login.view.deeplink.DeepLinkResolutionScreen
import com.telmedor.foundation.login.view.exposed.ExposedCredentialsScreen
import com.telmedor.foundation.login.view.landing.LandingScreen
import com.telmedor.foundation.login.view.loading.AuthTokenLoadingScreen
import com.telmedor.foundation.login.view.loading.InitialLoadingScreen
import com.telmedor.foundation.login.view.loading.UserInfoLoadingScreen
import com.telmedor.foundation.login.view.loading.animateLoadingSweep
import com.telmedor.foundation.login.view.login.LoginScreen
import com.telmedor.foundation.login.view.neo.NEOOnboardingScreen
import com.telmedor.foundation.login.view.onboarding.OnboardingStatusScreen
import com.telmedor.foundation.login.view.persona.VerifyIdentityScreen
import com.telmedor.foundation.login.view.twofa.TwoFARoute
import com.telmedor.foundation.login.view.twofa.TwoFAScreen
import com.telmedor.foundation.login.vm.CoordinatorViewModel
import com.telmedor.foundation.login.vm.DeepLinkInfo
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.roleswitcher.view.RoleSwitcherScreen
import com.telmedor.foundation.roleswitcher.vm.RoleSwitcherViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Log tag for the initialization failure message written from the first destination.
 */
private const val TAG = "LoginCoordinatorContent"
/**
 * Passed to rememberTrackingNavController when the caller supplies no controller of its own.
 */
private const val PACKAGE_TAG = "com.telmedor.foundation.login"

/**
 * Only onAppExit, onLoggedIn, onActivateAccount, onInterestedInGusto and onDeveloper leave the
 * flow; every other outcome is written back into coordinator data. When the defaults are used, the
 * nav controller and CoordinatorViewModel are created and remembered here. onDeveloper is
 * forwarded to LoginScreen unchanged.
 */
@Composable
internal fun LoginCoordinatorContent(
    navController: NavHostController = rememberTrackingNavController(PACKAGE_TAG),
    coordinatorViewModel: CoordinatorViewModel = hiltViewModel(),
    neoActivityContract: SharedActivityContract,
    biometricsHandler: IBiometricsHandler,
    loginCatalog: LoginCatalog,
    loginLegacyAnalytics: LoginLegacyAnalytics,
    onAppExit: () -> Unit,
    onLoggedIn: () -> Unit,
    onInterestedInGusto: () -> Unit,
    onActivateAccount: () -> Unit,
    onDeveloper: (() -> Unit)? = null,
    ) {
    // The theme variant is picked from the feature flag each time this recomposes.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        val loginViewModel = hiltViewModel<LoginViewModel>()
        // The State objects are kept as well as their delegated values, because the helpers below
        // take the State itself and read its value when they run, not at composition time.
        val coordinatorDataState = coordinatorViewModel.coordinatorData.collectAsStateWithLifecycle()
        // Reading coordinatorData inside a callback calls the delegate again, so each lambda sees
        // the latest flow data at the moment it fires, not a snapshot from when it was composed.
        val coordinatorData by coordinatorDataState
        val coordinatorStateHolder = coordinatorViewModel.coordinatorState.collectAsStateWithLifecycle()
        val coordinatorState by coordinatorStateHolder
        // The remembered value is false, so both initialization callbacks start the flow with
        // debugAutoLoginArmed set to false.
        val isDeveloper = remember { false }

        // Follows every new coordinator state: navigates to its route, or finishes the login once
        // the flow reaches LoginCompleteFlow.
        LaunchedEffect(coordinatorState) {
            // The holder, not the unwrapped value, is passed, so the helper reads whatever state
            // is current when the coroutine runs.
            navigateToCoordinatorRoute(navController, onLoggedIn, coordinatorStateHolder)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.colors.surfaceVariant)
                .windowInsetsPadding(WindowInsets.safeDrawing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One infinite transition is created outside the graph and its sweep is handed to
            // every loading destination, so they all draw the same animated value.
            val loadingSweep = rememberInfiniteTransition().animateLoadingSweep()

            // The graph always starts at the initial loading destination; later routes are reached
            // only through navigateToCoordinatorRoute.
            NavHost(
                navController = navController,
                startDestination = CoordinatorFlowState.StartingLoadingCoordinatorFlow.route,
                modifier = Modifier.weight(1f)
            ) {
                // Success and failure of initialization lead to the same fresh flow data; failures
                // are only logged. For two failed tasks the message reads "Initialization failed
                // for tasks: A : timeout, B : Unknown error" when B's error has no message.
                composable(route = CoordinatorFlowState.StartingLoadingCoordinatorFlow.route) {
                    InitialLoadingScreen(
                        animatedSweepAngle = loadingSweep,
                        onContinue = {
                            coordinatorViewModel.updateState(CoordinatorFlowData(debugAutoLoginArmed = isDeveloper))
                        },
                        onError = { failedTasks ->
                            Log.e(
                                TAG,
                                "Initialization failed for tasks: " + failedTasks.joinToString(", ") {
                                    "${it.task.name} : ${it.error.message ?: "Unknown error"}"
                                }
                            )
                            coordinatorViewModel.updateState(CoordinatorFlowData(debugAutoLoginArmed = isDeveloper))
                        },
                        loginLegacyAnalytics = loginLegacyAnalytics
                    )
                }
                // Keeps all current flow data and adds whatever deep link the resolution screen
                // reports.
                composable(route = CoordinatorFlowState.DeepLinkCoordinatorFlow.route) {
                    DeepLinkResolutionScreen(animatedSweepAngle = loadingSweep) { deepLinkInfo ->
                        coordinatorViewModel.updateState(coordinatorData.copy(deepLinkInfo = deepLinkInfo))
                    }
                }
                composable(route = CoordinatorFlowState.LandingFlow.route) {
                    // Continuing from landing starts a fresh flow but carries over the resolved
                    // deep link, so it survives the reset of every other field.
                    LandingScreen(
                        false,
                        {
                            coordinatorViewModel.updateState(
                                CoordinatorFlowData(deepLinkInfo = coordinatorData.deepLinkInfo)
                            )
                        },
                        { onActivateAccount() },
                        { onInterestedInGusto() },
                        onAppExit,
                    )
                }
                // LoginScreen gets the shared view model, biometrics handler and catalog; the
                // exit, activation and developer callbacks leave the flow directly.
                composable(route = CoordinatorFlowState.UserLoginFlow.route) {
                    // The login response's requirements are copied into the flow data, which then
                    // chooses the next state.
                    LoginScreen(
                        loginViewModel,
                        biometricsHandler,
                        loginCatalog,
                        { response -> applyLoginResponse(loginViewModel, coordinatorViewModel, coordinatorDataState, response) },
                        onActivateAccount,
                        onDeveloper,
                        onAppExit
                    )
                }
                composable(route = CoordinatorFlowState.DormantAccount.route) {
                    // A verified identity clears the dormant flag and records the outcome while
                    // keeping the rest of the data; a failed one discards the entire flow data.
                    VerifyIdentityScreen { isVerified, verificationOutcome ->
                        coordinatorViewModel.updateState(
                            if (isVerified) {
                                coordinatorData.copy(isDormant = false, dormantVerificationOutcome = verificationOutcome)
                            } else {
                                CoordinatorFlowData()
                            }
                        )
                    }
                }
                composable(route = CoordinatorFlowState.ExposedCredentials.route) {
                    // The first flag is true unless the pending two-factor requirement is SMSSetup
                    // or TOTPSetup; the second is true only when no two-factor step is pending.
                    // For example, TOTPVerification gives true and false.
                    ExposedCredentialsScreen(
                        coordinatorData.twoFARequirement != TwoFARequirement.SMSSetup &&
                            coordinatorData.twoFARequirement != TwoFARequirement.TOTPSetup,
                        coordinatorData.twoFARequirement == TwoFARequirement.None,
                        loginViewModel.loginState.collectAsStateWithLifecycle().value.email
                    ) {
                        // Leaving this screen restarts the flow from empty data, whatever the user
                        // did on it.
                        coordinatorViewModel.updateState(CoordinatorFlowData())
                    }
                }
                composable(route = CoordinatorFlowState.TwoFAFlow.route) {
                    // Yields null when the login state holds no result, or when safeGetOrNull
                    // returns null for it.
                    val phoneNumber = loginViewModel.loginState.collectAsStateWithLifecycle().value
                        .loginResult?.safeGetOrNull()?.phoneNumber
                    // Maps the stored requirement to the screen's route. SMSSetup, TOTPSetup and
                    // TOTPVerification map to their namesakes; any other value, None included,
                    // falls to SMSVerification.
                    val route = when (coordinatorData.twoFARequirement) {
                        TwoFARequirement.SMSSetup -> TwoFARoute.SMSSetup
                        TwoFARequirement.TOTPSetup -> TwoFARoute.TOTPSetup
                        TwoFARequirement.TOTPVerification -> TwoFARoute.TOTPVerification
                        else -> TwoFARoute.SMSVerification
                    }
                    // A successful two-factor step marks the requirement as None and keeps the
                    // other fields, while a failure restarts the flow from empty data.
                    TwoFAScreen(route, phoneNumber, loginCatalog) { isSuccess ->
                        coordinatorViewModel.updateState(
                            if (isSuccess) {
                                coordinatorData.copy(twoFARequirement = TwoFARequirement.None)
                            } else {
                                CoordinatorFlowData()
                            }
                        )
                    }
                }
                // requiresBiometricSetup is cleared whether or not the user enabled biometrics, so
                // this step is offered only once.
                composable(route = CoordinatorFlowState.BiometricsSetup.route) {
                    BiometricsSetupScreen(
                        loginViewModel,
                        biometricsHandler,
                        loginCatalog,
                        onContinue = { _ ->
                            coordinatorViewModel.updateState(
                                coordinatorData.copy(
                                    requiresBiometricSetup = false
                                )
                            )
                        })
                }
                composable(route = CoordinatorFlowState.AuthTokenFlow.route) {
                    // Set only when the deep link is a pending role switch; its roleId is handed
                    // to the loading screen, and it is null for any other link or none.
                    val pendingRoleSwitch = coordinatorData.deepLinkInfo as? DeepLinkInfo.PendingRoleSwitch
                    AuthTokenLoadingScreen(
                        pendingRoleId = pendingRoleSwitch?.roleId,
                        animatedSweepAngle = loadingSweep,
                        onContinue = { verificationState ->
                            val userRoleRequirement = when (verificationState) {
                                VerificationState.Verified -> UserRoleRequirement.None
                                VerificationState.MustPickRole -> UserRoleRequirement.MustPickRole
                                else -> UserRoleRequirement.HasNoRoles
                            }
                            // A pending role switch is consumed here, so its deep link is dropped
                            coordinatorViewModel.updateState(
                                coordinatorData.copy(
                                    deepLinkInfo = if (pendingRoleSwitch != null) null else coordinatorData.deepLinkInfo,
                                    userRoleRequirement = userRoleRequirement,
                                    onboardingStatus = null
                                )
                            )
                        },
                        onError = {
                            coordinatorViewModel.updateState(CoordinatorFlowData())
                        }
                    )
                }

                composable(route = CoordinatorFlowState.NoAvailableRolesBlocker.route) {
                    // Any exit from the unsupported-role blocker restarts the flow from empty
                    // data.
                    BlockerScreen(loginViewModel, BlockerType.UnsupportedRole) {
                        coordinatorViewModel.updateState(CoordinatorFlowData())
                    }
                }

                composable(route = CoordinatorFlowState.RoleSwitcherFlow.route) {
                    // Unlike LoginViewModel, this view model is requested inside the destination,
                    // so it is scoped to this route's back stack entry.
                    val roleSwitcherViewModel = hiltViewModel<RoleSwitcherViewModel>()

                    RoleSwitcherScreen(roleSwitcherViewModel) { hasSelectedRole ->
                        val shouldShowSelfOnboarding = coordinatorData.onboardingStatus.shouldShowSelfOnboarding()
                        val userRoleRequirement = if (shouldShowSelfOnboarding) {
                            UserRoleRequirement.None
                        } else if (hasSelectedRole) {
                            UserRoleRequirement.None
                        } else {
                            UserRoleRequirement.MustPickRole
                        }
                        // The onboarding status is cleared only when self-onboarding applies and a
                        // role was picked; in every other case the existing status is kept.
                        val onboardingStatus = if (shouldShowSelfOnboarding && hasSelectedRole) {
                            null
                        } else {
                            coordinatorData.onboardingStatus
                        }
                        coordinatorViewModel.updateState(
                            coordinatorData.copy(
                                userRoleRequirement = userRoleRequirement,
                                onboardingStatus = onboardingStatus
                            )
                        )
                    }
                }

                composable(route = CoordinatorFlowState.OnboardingStatusRequestFlow.route) {
                    // A fetched status is copied into the flow data; the failure callback discards
                    // all data and restarts.
                    OnboardingStatusScreen(
                        loadingSweep,
                        { onboardingStatus ->
                            coordinatorViewModel.updateState(coordinatorData.copy(onboardingStatus = onboardingStatus))
                        },
                        {
                            coordinatorViewModel.updateState(CoordinatorFlowData())
                        }
                    )
                }

                composable(route = CoordinatorFlowState.UserInfoLoadingCoordinatorFlow.route) {
                    // Completion passes the current flow data back unchanged; no field is set at
                    // this step.
                    UserInfoLoadingScreen(animatedSweepAngle = loadingSweep) {
                        coordinatorViewModel.updateState(coordinatorData)
                    }
                }

                // Complete, incomplete and error all drop the deep link. An error is recorded as
                // INCOMPLETE, the same as an unfinished onboarding. onSwitchRole keeps both the
                // deep link and the onboarding status.
                composable(route = CoordinatorFlowState.NEOOnboardingFlow.route) {
                    // The screen receives the current onboarding status and deep link from flow
                    // data, together with the shared activity contract for launching onboarding.
                    NEOOnboardingScreen(
                        neoActivityContract = neoActivityContract,
                        loginViewModel = loginViewModel,
                        animatedSweepAngle = loadingSweep,
                        onboardingStatus = coordinatorData.onboardingStatus,
                        deepLinkInfo = coordinatorData.deepLinkInfo,
                        onLogin = {
                            coordinatorViewModel.updateState(
                                coordinatorData.copy(
                                    deepLinkInfo = null,
                                    onboardingStatus = EmployeeOnboardingStatus.COMPLETE
                                )
                            )
                        },
                        onSwitchRole = {
                            coordinatorViewModel.updateState(
                                coordinatorData.copy(userRoleRequirement = UserRoleRequirement.MustPickRole)
                            )
                        },
                        onLogout = {
                            coordinatorViewModel.updateState(
                                coordinatorData.copy(
                                    deepLinkInfo = null,
                                    onboardingStatus = EmployeeOnboardingStatus.INCOMPLETE
                                )
                            )
                        },
                        onError = {
                            coordinatorViewModel.updateState(
                                coordinatorData.copy(
                                    deepLinkInfo = null,
                                    onboardingStatus = EmployeeOnboardingStatus.INCOMPLETE
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the flow with the default nav controller and view models plus inline stubs for the
 * activity contract and biometrics handler.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
internal fun LoginCoordinatorContentPreview() {
    LoginCoordinatorContent(
        neoActivityContract = object : SharedActivityContract {
            // The contract stub ignores its arguments and always returns an empty Bundle.
            override fun argBundle(args: Map<String, Any?>): Bundle = Bundle()

            override fun create(activity: ComponentActivity): ActivityResultContract<Bundle, ActivityResult> {
                TODO("Not yet implemented")
            }
        },
        biometricsHandler = object : IBiometricsHandler {
            // The biometrics stub reports ready hardware and biometrics, returns a blank Intent,
            // and does nothing on authenticate or enrollment.
            override fun isBiometricsReady(): Boolean = true

            override fun doesHaveBiometricHW(): Boolean = true

            override fun biometricsEnrollmentIntent(): Intent = Intent()
            override fun authenticate(activity: FragmentActivity, isSetup: Boolean, listener: BiometricsListener) {}
            override fun enrollToBiometrics(fragment: Fragment) {}
        },
        loginCatalog = LoginCatalog.require(),
        loginLegacyAnalytics = LoginLegacyAnalytics(LegacyAnalytics()),
        onAppExit = {},
        onLoggedIn = {},
        onInterestedInGusto = {},
        onActivateAccount = {},
        onDeveloper = {}
    )
}
