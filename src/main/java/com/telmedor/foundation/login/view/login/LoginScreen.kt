/*
 * Hosts the login flow as a small navigation graph with two routes: a sign-in form and a help web
 * view. State lives in LoginViewModel's loginState. The form and the effects here write changes
 * back through updateLoginState, and the ViewModel's loginResult drives the handoff to onContinue
 * or to an error. Biometric sign-in replays persisted email and password through the same login
 * call as manual sign-in. A separate banner ViewModel supplies the update banner and its one-off
 * events. Routes, top-bar mode, sheet and error are shared through state held in LoginScreen.
 */
package com.telmedor.foundation.login.view.login

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.appupdate.view.UpdateSoftOutcomeBanner
import com.telmedor.foundation.async.kotlin.safeExceptionOrNull
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.biometrics.view.BiometricsListener
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.foundation.biometrics.view.InvalidBiometricsDialog
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.domain.LoginResponse
import com.telmedor.foundation.login.domain.PersistedCredentials
import com.telmedor.foundation.login.ext.navigateWithArgument
import com.telmedor.foundation.login.ext.openUrl
import com.telmedor.foundation.login.ext.routeArgument
import com.telmedor.foundation.login.ext.showToast
import com.telmedor.foundation.login.view.banner.model.LoginBannerUiState
import com.telmedor.foundation.login.view.banner.vm.LoginBannerViewModel
import com.telmedor.foundation.login.view.components.CoordinatorContent
import com.telmedor.foundation.login.view.components.SheetConfig
import com.telmedor.foundation.login.view.components.adaptiveMaxWidth
import com.telmedor.foundation.login.view.coordinator.TopBarVisibility
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.view.GustoComposeWebView
import kotlinx.coroutines.flow.first

/**
 * The help web view compares history URLs against the environment base URL plus this path and
 * treats an exact match as a return to login.
 */
private const val LOGIN_END_POINT = "/login"
/**
 * Passed to the tracking nav controller to label navigation recorded for this graph.
 */
private const val LOGIN_PACKAGE_TAG = "com.telmedor.foundation.login.view.login"
/**
 * A URL that starts with this scheme prefix is handed to the system through openUrl rather than
 * loaded in the web view.
 */
private const val MAIL_HOST = "mailto:"
private const val TAG = "LoginScreen"
/**
 * Matched against the parsed host, either exactly or as a parent domain, so survey pages open
 * outside the web view.
 */
private const val QUALTRICS_HOST = "qualtrics.com"
/**
 * Compared by string prefix against the full request URL, so only URLs starting with exactly this
 * scheme and host match.
 */
private const val SUPPORT_HOST = "https://support.company.example"

/**
 * Root entry for the Login flow: the login form with persisted-credential biometrics sign-in,
 * the update banner and the login help web view.
 */
@Composable
fun LoginScreen(
    loginViewModel: LoginViewModel,
    biometricsHandler: IBiometricsHandler,
    loginCatalog: LoginCatalog,
    onContinue: suspend (LoginResponse) -> Unit,
    onActivateAccount: () -> Unit,
    onDeveloper: (() -> Unit)? = null,
    onBackHandler: () -> Unit,
) {
    val provider: ApplicationEnvironmentProvider = LocalContext.current.injectApplicationEnvironmentProvider()
    val appVersion: String = provider.userFacingVersionString()
    // The State holder is kept as well as its delegated value, because the disposal helper below
    // receives the holder itself.
    val loginStateHolder = loginViewModel.loginState.collectAsStateWithLifecycle()
    val loginState by loginStateHolder
    // derivedStateOf limits the LaunchedEffect keyed on loginResult to restarting when the result
    // changes, not on every keystroke that copies loginState.
    val loginResult by remember { derivedStateOf { loginState.loginResult } }
    val context = LocalContext.current
    // Resolves to null when the host activity is not a FragmentActivity; biometric authentication
    // then returns early.
    val activity = LocalActivity.current as? FragmentActivity
    val controller = rememberTrackingNavController(LOGIN_PACKAGE_TAG)

    // Written by each route as it is entered: the main route clears the back button and the help
    // route shows it.
    var topBarVisibility by remember { mutableStateOf(TopBarVisibility.NoBackButton) }

    // The update banner is only shown on the main login route
    val navBackStackEntry by controller.currentBackStackEntryAsState()
    // Evaluates to false while the back stack is still empty, so the banner stays hidden until the
    // main destination is current.
    val isMainRoute = navBackStackEntry?.destination?.route == LoginRoute.Main.route
    val bannerViewModel: LoginBannerViewModel = hiltViewModel()
    val bannerState by bannerViewModel.bannerState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Handle the update banner's events while the screen is started
    LaunchedEffect(bannerViewModel, lifecycleOwner) {
        // Collection is cancelled whenever the lifecycle drops below STARTED and restarts on
        // return, so banner events are not handled in the background.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectBannerEvents(bannerViewModel, context, activity)
        }
    }

    // A non-null value shows the bottom sheet, and setting it back to null hides it again.
    var sheetConfig by remember { mutableStateOf<SheetConfig?>(null) }
    // Holds the last failed login result. Entering either route, a successful result, or
    // dismissing the error resets it to null.
    var hasError by remember { mutableStateOf<Throwable?>(null) }

    // Load persisted credentials and seed the app version once
    LaunchedOnce {
        // Runs before the version check, so the state read next already reflects any credentials
        // the ViewModel loaded.
        loginViewModel.checkPersistedCredentials()
        val state = loginViewModel.loginState.value
        // Seeding happens only when the version is blank, so a state that already carries a
        // version keeps its biometrics flag as well.
        if (state.appVersion.isBlank()) {
            // canSetupBiometrics is true only with biometric hardware present and the
            // new-biometrics flag off. For example, hardware present with the flag on gives false.
            loginViewModel.updateLoginState(
                state.copy(
                    canSetupBiometrics = biometricsHandler.doesHaveBiometricHW() &&
                            !WalletFeatureFlags.FLAG_ANDROID_NEW_BIOMETRICS.isActive(),
                    appVersion = appVersion,
                ),
            )
        }
    }

    // Handle login result
    LaunchedEffect(loginResult) {
        loginResult?.let { result ->
            result.safeGetOrNull()?.let { response ->
                hasError = null
                // Suspends until the version has been seeded above, so the biometrics fields read
                // next come from a fully initialised state.
                val state = loginViewModel.loginState.first { it.appVersion.isNotBlank() }
                // Setup is requested only when not yet enrolled, the user asked for it, and it is
                // not the case that the new-biometrics flag is on without hardware. Not enrolled,
                // asked, flag off gives true; already enrolled gives false.
                val isBiometricsEnabled = !(state.isBiometricsEnrolled
                        || !state.shouldSetupBiometrics
                        || (WalletFeatureFlags.FLAG_ANDROID_NEW_BIOMETRICS.isActive() && !biometricsHandler.doesHaveBiometricHW()))

                // Only the requiresBiometricSetup field of the response is overridden before it is
                // passed on.
                onContinue(response.copy(requiresBiometricSetup = isBiometricsEnabled))
            } ?: result.safeExceptionOrNull()?.let { error ->
                hasError = error
            }
        }
    }

    // Clean up on disposal
    DisposableEffect(Unit) {
        ResetLoginStateOnDispose(loginViewModel, loginStateHolder)
    }

    // Intercepts system back on every route and always defers to onBackHandler. Popping from help
    // to main happens only through the top bar's onBack.
    BackHandler(enabled = true) {
        onBackHandler()
    }

    CoordinatorContent(
        modifier = Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.colors.surfaceVariant),
        topBarVisibility = topBarVisibility,
        sheetConfig = sheetConfig,
        error = hasError,
        onErrorClick = { controller.navigateWithArgument(LoginRoute.Help.route, "Account") },
        onErrorDismiss = { hasError = null },
        onBack = { controller.popBackStack() },
        aboveContentBanner = {
            if (isMainRoute) {
                // Any non-Visible banner state renders nothing.
                val visible = bannerState as? LoginBannerUiState.Visible
                if (visible != null) {
                    UpdateSoftOutcomeBanner(
                        outcome = visible.outcome,
                        onDismiss = {
                            when (visible.outcome) {
                                // A suggested update is deferred with "later", while both OS
                                // outcomes are dismissed.
                                UpdateOutcome.Suggested -> bannerViewModel.onLaterTapped()
                                UpdateOutcome.OsWarning,
                                UpdateOutcome.OsUnsupported,
                                    -> bannerViewModel.onDismissTapped()
                            }
                        },
                        onPrimaryCta = {
                            when (visible.outcome) {
                                // A suggested update starts the update, while both OS outcomes
                                // send the user to settings.
                                UpdateOutcome.Suggested -> bannerViewModel.onUpdateTapped()
                                UpdateOutcome.OsWarning,
                                UpdateOutcome.OsUnsupported,
                                    -> bannerViewModel.onSettingsTapped()
                            }
                        },
                    )
                }
            }
        },
        content = {
            val maxWidth by adaptiveMaxWidth()

            NavHost(
                navController = controller,
                startDestination = LoginRoute.Main.route,
            ) {
                composable(route = LoginRoute.Main.route) {
                    // Derived from the shared state so the credential effect below restarts only
                    // when the credentials themselves change.
                    val persistedCredentials by remember { derivedStateOf { loginState.persistedCredentials } }
                    val credentialsStateHolder = remember { derivedStateOf { loginState.credentialsState } }
                    val credentialsState by credentialsStateHolder
                    // Local to the main route, so the invalid-biometrics dialog is not kept after
                    // leaving the route.
                    var hasBiometricsError by remember { mutableStateOf(false) }

                    // Screen tracking
                    LaunchedOnce { loginCatalog.viewPageLoginHomeLoginFlow() }

                    DisposableEffect(Unit) {
                        // Runs on each entry to the main route, including when returning from
                        // help.
                        topBarVisibility = TopBarVisibility.NoBackButton
                        hasError = null
                        onDispose {
                            // On leaving the route, the password is blanked in the state current
                            // at that moment, so it is not restored on return.
                            loginViewModel.updateLoginState(loginState.copy(password = ""))
                        }
                    }

                    // Authenticate with persisted credentials
                    LaunchedEffect(persistedCredentials) {
                        // Keyed on the credentials, so the prompt appears once they load after
                        // checkPersistedCredentials. If they are still null,
                        // authenticateWithCredentials returns without prompting.
                        if (loginState.isBiometricsEnrolled) {
                            authenticateWithCredentials(
                                loginViewModel = loginViewModel,
                                activity = activity,
                                biometricsHandler = biometricsHandler,
                                context = context,
                                persistedCredentials = persistedCredentials,
                                hasBiometricsError = { hasBiometricsError = true },
                            )
                        }
                    }

                    // Sign in with credentials the credential manager returned
                    LaunchedEffect(credentialsState) {
                        // Restarts whenever credentialsState changes and receives the holder, so
                        // the current value is read there.
                        PerformLoginEffect(credentialsStateHolder, loginViewModel)
                    }

                    // Callbacks are passed positionally, so their order must match LoginContent's
                    // parameter order.
                    LoginContent(
                        Modifier
                                .fillMaxSize(maxWidth)
                                .align(Alignment.CenterHorizontally),
                        loginState,
                        loginState.isLoading,
                        { loginViewModel.updateLoginState(loginState.copy(email = it)) },
                        { loginViewModel.updateLoginState(loginState.copy(showPassword = it)) },
                        {
                            // Analytics calls come before navigation. The help route is opened
                            // with the "Password" argument.
                            loginCatalog.tapButtonForgotPasswordLoginHomeLoginFlow()
                            loginCatalog.viewPageForgotPasswordLoginFlow()
                            controller.navigateWithArgument(LoginRoute.Help.route, "Password")
                        },
                        { loginViewModel.updateLoginState(loginState.copy(password = it)) },
                        {
                            // The checkbox value goes into state and is also forwarded to
                            // rememberEmail.
                            loginCatalog.tapButtonRememberMyEmailLoginHomeLoginFlow(it)
                            loginViewModel.updateLoginState(loginState.copy(rememberMe = it))
                            loginViewModel.rememberEmail(it)
                        },
                        {
                            loginCatalog.tapButtonEnableBiometricsLoginHomeLoginFlow(it)
                            loginViewModel.updateLoginState(loginState.copy(shouldSetupBiometrics = it))
                        },
                        {
                            // Tracking records the current options and biometric readiness before
                            // the login request is issued.
                            loginCatalog.tapButtonSignInButtonLoginHomeLoginFlow(
                                loginState.rememberMe,
                                loginState.shouldSetupBiometrics,
                                biometricsHandler.isBiometricsReady(),
                                loginState.isBiometricsEnrolled,
                            )
                            // rememberMe is not passed, so this call uses the default of false.
                            loginWithCredentials(
                                loginViewModel = loginViewModel,
                                id = loginState.email,
                                password = loginState.password,
                            )
                        },
                        { _ ->
                            if (loginState.isBiometricsEnrolled) {
                                // The argument is ignored and a fixed label is tracked. Without
                                // enrolment, the managed-credential lookup runs instead of a
                                // prompt.
                                loginCatalog.tapButtonSignInWithBiometricsButtonLoginHomeLoginFlow("unknown")
                                authenticateWithCredentials(
                                    loginViewModel = loginViewModel,
                                    activity = activity,
                                    biometricsHandler = biometricsHandler,
                                    context = context,
                                    persistedCredentials = persistedCredentials,
                                    hasBiometricsError = { hasBiometricsError = true },
                                )
                            } else {
                                loginViewModel.checkManagedCredentials()
                            }
                        },
                        {
                            loginCatalog.tapButtonForgotEmailLoginHomeLoginFlow()
                            loginCatalog.viewPageForgotEmailLoginFlow()
                            controller.navigateWithArgument(LoginRoute.Help.route, "Email")
                        },
                        {
                            loginCatalog.viewPageAccountCreationSetPasswordLoginFlow()
                            onActivateAccount()
                        },
                        {
                            loginCatalog.tapButtonLoginFlowLoginHomeLoginThirdPartyLoginHomeLoginFlow()
                            // Describes an illustration, two text resources, a link handler that
                            // opens the tapped URL externally, and a dismiss handler that clears
                            // the sheet.
                            sheetConfig = SheetConfig(
                                R.drawable.ic_couple_with_flower,
                                listOf(R.string.third_party_login_details, R.string.third_party_login_link),
                                { url ->
                                    loginCatalog.tapButtonLoginFlowLoginHomeLoginThirdPartyLoginWithMobileBrowserLoginThirdPartyLoginFlow()
                                    context.openUrl(url)
                                },
                                { sheetConfig = null },
                            )
                            loginCatalog.viewPageLoginFlowLoginHomeLoginThirdPartyLoginThirdPartyLoginFlow()
                        },
                        onDeveloper,
                    )

                    // Biometric error dialog
                    if (hasBiometricsError) {
                        InvalidBiometricsDialog {
                            hasBiometricsError = false
                            // Clearing loginResult along with the dialog keeps the failed result
                            // from lingering in state.
                            loginViewModel.updateLoginState(loginState.copy(loginResult = null))
                        }
                    }
                }
                composable(route = LoginRoute.Help.route) { navBackStackEntry ->
                    val routeArgument = navBackStackEntry.routeArgument()
                    val baseUrl = provider.currentEnvironment().networkConfig.baseUrl
                    // A missing argument, or one matching no entry name (for example "Other"),
                    // falls back to Account.
                    val helpType = HelpType.entries.firstOrNull { it.name == routeArgument } ?: HelpType.Account
                    // The base URL and path are joined by plain concatenation, so each must
                    // already carry the right separator.
                    val helpUrl = baseUrl + helpType.path
                    val loginUrl = baseUrl + LOGIN_END_POINT
                    LaunchedOnce {
                        // Runs once per visit to the help route, showing the back button and
                        // clearing any error banner.
                        topBarVisibility = TopBarVisibility.BackButtonVisible
                        hasError = null
                    }
                    GustoComposeWebView(
                        Modifier.fillMaxSize(),
                        helpUrl,
                        false,
                        onWebViewEvent = { _, requestUrl, event ->
                            when (event) {
                                HistoryUpdatedEvent -> {
                                    when {
                                        // The first matching branch wins. An exact return to the
                                        // login page pops back to the form, and any other URL
                                        // matching none of the branches stays in the web view.
                                        requestUrl == loginUrl -> controller.popBackStack()
                                        requestUrl?.startsWith(SUPPORT_HOST) == true -> context.openUrl(requestUrl)
                                        // A host like "x.qualtrics.com" matches through the
                                        // dot-prefixed suffix, but "notqualtrics.com" does not.
                                        requestUrl != null && Uri.parse(requestUrl).host?.let { it == QUALTRICS_HOST || it.endsWith(".$QUALTRICS_HOST") } == true -> context.openUrl(requestUrl)
                                        requestUrl?.startsWith(MAIL_HOST) == true -> context.openUrl(requestUrl)
                                    }
                                }

                                else -> Unit
                            }
                            false
                        },
                    )
                }
            }
        },
    )
}

/**
 * Shared by manual and biometric sign-in. rememberMe defaults to false, and only the biometric
 * path passes true.
 */
internal fun loginWithCredentials(
    loginViewModel: LoginViewModel,
    id: String,
    password: String,
    rememberMe: Boolean = false,
) {
    loginViewModel.login(id.trim(), password.trim(), rememberMe)
}

internal fun authenticateWithCredentials(
    loginViewModel: LoginViewModel,
    activity: FragmentActivity?,
    biometricsHandler: IBiometricsHandler,
    context: android.content.Context,
    persistedCredentials: PersistedCredentials?,
    hasBiometricsError: () -> Unit,
) {
    val email = persistedCredentials?.email
    val password = persistedCredentials?.password

    // No prompt is shown when either stored value is missing or blank, or when there is no
    // FragmentActivity to host the dialog.
    if (email.isNullOrBlank() || password.isNullOrBlank() || activity == null) return

    // isSetup is false because this prompt unlocks existing credentials rather than enrolling new
    // ones.
    biometricsHandler.authenticate(
        activity = activity,
        isSetup = false,
        listener = object : BiometricsListener {
            override fun onAuthenticationSucceeded() {
                // After success, the stored email and password are sent with rememberMe set to
                // true.
                loginWithCredentials(
                    loginViewModel = loginViewModel,
                    id = email,
                    password = password,
                    rememberMe = true,
                )
            }

            override fun onAuthenticationCancelled() {
                // Cancelling the prompt falls back to the managed-credential lookup, as tapping
                // the biometrics button does when not enrolled.
                loginViewModel.checkManagedCredentials()
            }

            override fun onAuthenticationFailed(message: String) {
                // The handler's message is shown as a toast, and no state changes.
                context.showToast(message)
            }

            override fun onAuthenticationInvalid() {
                // Calls the caller's callback, which on the main route sets the flag that shows
                // the invalid-biometrics dialog.
                hasBiometricsError()
            }
        },
    )
}
