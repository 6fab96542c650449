/*
 * Runs a forced password-change flow as a nested navigation graph inside a scaffold where back
 * navigation is disabled. The public entry point supplies a URL opener and a completion callback,
 * then hands off to the content. Depending on 2FA enrollment and verification, the flow either
 * requests a reset link by email or fetches a reset token and opens a web view. The loading routes
 * watch Result states on the view model and pop themselves before pushing the next route.
 * navigateBack clears both of those states before every pop or exit, so a stale Result cannot fire
 * a loading route's effect again.
 */
package com.telmedor.foundation.login.view.exposed

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.exposed.ExposedCredentialsCatalog
import com.telmedor.foundation.login.vm.ExposedInfoViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.view.GustoComposeWebView

/**
 * Log tag used for the URL-opening failure below.
 */
private const val TAG = "ExposedCredentialsScreen"
/**
 * Prefix passed to rememberTrackingNavController for this flow's nested graph.
 */
private const val TRACKING_PREFIX = "com.telmedor.foundation.login.view.exposed"

/**
 * Public entry point that wires an external-URL opener and a completion callback into
 * ExposedCredentialsContent, using the content's default view model, nav controller and catalog.
 */
@Composable
fun ExposedCredentialsScreen(
    isEnrolled2FA: Boolean,
    twoFAVerified: Boolean,
    email: String,
    onFlowFinished: () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on context so the lambda is rebuilt only when the context changes; runCatching turns
    // any exception from startActivity into a log line instead of a crash.
    val onUrl: (String) -> Unit = remember(context) {
        { url: String ->
            context
                .runCatching {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    )
                }.onFailure {
                    Log.e(TAG, "Something went wrong opening the URL: $url")
                }
        }
    }

    // Adapts the content's (Boolean) -> Unit callback to the caller's no-argument one, dropping
    // the isSSO flag, so callers of this entry cannot tell an SSO completion from the 2FA exit.
    val onFlowFinishedIgnoringSso = remember(onFlowFinished) {
        { _: Boolean ->
            onFlowFinished()
        }
    }

    ExposedCredentialsContent(
        isEnrolled2FA = isEnrolled2FA,
        twoFAVerified = twoFAVerified,
        email = email,
        onUrl = onUrl,
        onFlowFinished = onFlowFinishedIgnoringSso,
    )
}

/**
 * Defaults resolve the view model, nav controller and catalog, and callers such as the preview may
 * replace them.
 */
@Composable
internal fun ExposedCredentialsContent(
    isEnrolled2FA: Boolean,
    twoFAVerified: Boolean,
    email: String,
    exposedInfoViewModel: ExposedInfoViewModel = hiltViewModel(),
    navController: NavHostController = rememberTrackingNavController(
        TRACKING_PREFIX,
    ),
    catalog: ExposedCredentialsCatalog = ExposedCredentialsCatalog
        .require(),
    onUrl: (String) -> Unit,
    onFlowFinished: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Snackbar queue that handleError appends to; it is also given to the scaffold to display.
    val snackBars = rememberStatusSnackbars()

    // Strings are resolved during composition because stringResource cannot be called from inside
    // the LaunchedEffect blocks that use them.
    val errorTitle = stringResource(R.string.login_generic_error_title)
    val errorDescription = stringResource(R.string.login_error_something_wrong)
    // One loading flag is shared by both loading routes; each sets it true when it starts and
    // false once a result arrives.
    var isLoading = remember { mutableStateOf(true) }

    // System back is consumed with no action, so the flow can only be left through navigateBack or
    // onFlowFinished.
    BackHandler { /* Don't let the user go back at any stage of this flow */ }

    // A verified user starts directly on LoadingToken and skips the landing page, so no back-stack
    // entry sits below that route; its error path checks for that.
    val startDestination = if (!twoFAVerified) {
        ExposedCredentialsDestination.LandingPage.route
    } else {
        ExposedCredentialsDestination.LoadingToken.route
    }

    // Remembered without keys, so the toolbar state with a hidden back arrow is built once for the
    // life of this composable.
    GustoScaffold(
        scaffoldViewModel = remember {
            val config = EXPOSED_TOOLBAR_THEME

            val toolbarState = GustoToolbarState(
                backVisible = false,
                palette = config,
            )
            GustoScaffoldViewModel(
                toolbarState = toolbarState,
            )
        },
        snackbarQueue = snackBars,
    ) { padding ->
        NavHost(
            modifier = Modifier.padding(padding),
            navController = navController,
            startDestination = startDestination,
        ) {
            composable(route = ExposedCredentialsDestination.LandingPage.route) {
                LaunchedOnce {
                    // Page-view analytics for the landing page, kept inside LaunchedOnce so
                    // recomposition does not repeat it.
                    catalog.viewPageExposedCredentialsPageViewExposedCredentialsPageLoginExposedCredentials()
                }

                // The choice depends on two flags: not enrolled goes to LoadingResetLink; enrolled
                // and verified goes to LoadingToken; enrolled but unverified finishes the flow
                // with isSSO false. The tap is recorded in every case.
                val onChangePassword = remember(
                    catalog,
                    isEnrolled2FA,
                    navController,
                    twoFAVerified,
                    exposedInfoViewModel,
                    onFlowFinished,
                ) {
                    {
                        catalog.tapButtonChangePasswordExposedCredentialsPageLoginExposedCredentials()
                        if (!isEnrolled2FA) {
                            navController.navigate(ExposedCredentialsDestination.LoadingResetLink.route)
                        } else {
                            if (twoFAVerified) {
                                navController.navigate(ExposedCredentialsDestination.LoadingToken.route)
                            } else {
                                // Enrolled in 2FA but not verified yet: leave the flow
                                navigateBack(
                                    exposedInfoViewModel,
                                    onFlowFinished,
                                    navController,
                                    flowFinished = true,
                                    isSSO = false,
                                )
                            }
                        }
                    }
                }
                // Records the help-center tap, then opens the given link through onUrl.
                val onHelpCenter = remember(
                    catalog,
                    onUrl,
                ) {
                    {
                            link: String ->
                        catalog.tapButtonExposedCredentialsVisitHelpCenterExposedCredentialsPageLoginExposedCredentials()
                        onUrl(link)
                    }
                }

                PasswordResetContent(
                    onContinue = onChangePassword,
                    onHelp = onHelpCenter,
                )
            }

            composable(route = ExposedCredentialsDestination.LoadingToken.route) {
                // A Result stream from the view model; the effect below reacts to each new value.
                val sso by
                    exposedInfoViewModel
                        .resetPasswordState
                        .collectAsStateWithLifecycle()

                LaunchedOnce {
                    isLoading.value = true
                    // Starts the token request; its outcome arrives through resetPasswordState,
                    // not through a return value.
                    exposedInfoViewModel.requestResetToken()
                }

                // Keyed on sso, so it runs again whenever the Result changes. On failure it logs,
                // stops the spinner and queues an error snackbar. It then finishes the flow when
                // this route has no previous entry, which happens when it was the start
                // destination; otherwise it pops back to the landing page.
                LaunchedEffect(sso) {
                    sso.exceptionOrNull()?.let { e ->
                        Log.notifyException(
                            e,
                            Log.Severity.ERROR,
                            "Something wrong happened fetching the password token",
                        )
                        isLoading.value = false
                        snackBars.handleError(
                            errorTitle,
                            errorDescription,
                            e,
                        )
                        navigateBack(
                            exposedInfoViewModel,
                            onFlowFinished,
                            navController,
                            flowFinished = navController.previousBackStackEntry == null,
                        )
                    }

                    // A success that holds a token clears the states and pops this loading entry,
                    // then pushes ResetWebView with the token's baseUrl and token. Clearing first
                    // keeps a later visit to LoadingToken from seeing the old success at once. A
                    // success holding null changes nothing.
                    if (sso.isSuccess) {
                        sso.getOrNull()?.let { token ->
                            isLoading.value = false
                            navigateBack(
                                exposedInfoViewModel,
                                onFlowFinished,
                                navController,
                            )
                            navController.navigate(ExposedCredentialsDestination.ResetWebView.with(token.baseUrl, token.token))
                        }
                    }
                }

                GustoLoadingScreen(isLoading = isLoading.value)
            }

            composable(route = ExposedCredentialsDestination.LoadingResetLink.route) {
                val sso by
                    exposedInfoViewModel
                        .resetLinkState
                        .collectAsStateWithLifecycle()

                LaunchedOnce {
                    isLoading.value = true
                    // Asks for a reset link for the given email; the result comes back through
                    // resetLinkState.
                    exposedInfoViewModel.requestResetLink(email)
                }

                // The only way into this route is from the landing page, so on failure it always
                // pops back there instead of finishing the flow.
                LaunchedEffect(sso) {
                    sso.exceptionOrNull()?.let { e ->
                        Log.notifyException(
                            e,
                            Log.Severity.ERROR,
                            "Something wrong happened fetching the password token",
                        )
                        isLoading.value = false
                        snackBars.handleError(
                            errorTitle,
                            errorDescription,
                            e,
                        )
                        navigateBack(
                            exposedInfoViewModel,
                            onFlowFinished,
                            navController,
                        )
                    }

                    if (sso.isSuccess) {
                        // Only a success whose value is true moves on: it pops this loading entry
                        // and pushes the confirmation page. A false value leaves the loading
                        // screen up.
                        if (sso.getOrNull() == true) {
                            isLoading.value = false
                            navigateBack(
                                exposedInfoViewModel,
                                onFlowFinished,
                                navController,
                            )
                            navController.navigate(ExposedCredentialsDestination.ResetLink.route)
                        }
                    }
                }

                GustoLoadingScreen(isLoading = isLoading.value)
            }

            composable(route = ExposedCredentialsDestination.ResetLink.route) {
                // Leaving the confirmation page finishes the whole flow with isSSO true, not just
                // a pop.
                val onSubmit = remember(
                    exposedInfoViewModel,
                    onFlowFinished,
                    navController,
                ) {
                    {
                        navigateBack(
                            exposedInfoViewModel,
                            onFlowFinished,
                            navController,
                            flowFinished = true,
                            isSSO = true,
                        )
                    }
                }

                // Forwards the link to onUrl without an analytics event, unlike the landing page's
                // help action.
                val onResetUrl = remember(
                    onUrl,
                ) {
                    { link: String ->
                        onUrl(link)
                    }
                }

                PasswordResetSentContent(
                    email = email,
                    onBack = onSubmit,
                    onHelp = onResetUrl,
                )
            }

            composable(route = ExposedCredentialsDestination.ResetWebView.route) { entry ->
                val resetUrl = entry.resetPasswordUrl()
                if (resetUrl == null) {
                    navController.popBackStack()
                } else {
                    LaunchedOnce {
                        catalog.viewPageExposedCredentialsResetPasswordPageViewExposedCredentialsResetPasswordPageLoginExposedCredentialsResetPasswordPage()
                    }
                    // Every web-view event passes its current URL to shouldHandleUrl; the WebView
                    // and event type are ignored.
                    val onPageEvent = remember(
                        catalog,
                        onUrl,
                        exposedInfoViewModel,
                        onFlowFinished,
                        navController,
                    ) {
                        { _: WebView?, url: String?, _: GustoComposeWebViewEvent ->
                            url.shouldHandleUrl(
                                catalog = catalog,
                                onUrl = onUrl,
                                vm = exposedInfoViewModel,
                                onFlowFinished = onFlowFinished,
                                navController = navController,
                            )
                        }
                    }

                    GustoComposeWebView(
                        url = resetUrl,
                        requiresAuth = false,
                        onWebViewEvent = onPageEvent,
                    )
                }
            }
        }
    }
}

/**
 * Always clears both view model states first. With flowFinished it calls onFlowFinished(isSSO) and
 * leaves the back stack as it is; otherwise it pops one entry. With the defaults it only clears
 * the states and pops.
 */
private fun navigateBack(
    vm: ExposedInfoViewModel,
    onFlowFinished: (Boolean) -> Unit,
    navController: NavHostController,
    flowFinished: Boolean = false,
    isSSO: Boolean = false,
) {
    vm.invalidateResetLinkState()
    vm.invalidateResetPasswordState()

    if (flowFinished) {
        onFlowFinished(isSSO)
    } else {
        navController.popBackStack()
    }
}

/**
 * Logs the throwable when one is given, then appends an ERROR snackbar with the given title and
 * description to this queue.
 */
private fun MutableList<StatusSnackbarUI>.handleError(
    errorTitle: String,
    errorDescription: String,
    e: Throwable? = null,
) {
    e?.let {
        Log.notifyException(it, Log.Severity.ERROR, "Something wrong happened.")
    }

    this.add(
        StatusSnackbarUI(
            title = errorTitle,
            description = errorDescription,
            state = StatusSnackbarState.ERROR,
        ),
    )
}

/**
 * Checks a web-view URL in order. A URL ending in "/user/two_factor_authentication" records a
 * successful password change and finishes the flow with isSSO true. A URL ending in any
 * EXTERNAL_PATHS entry is opened through onUrl. Both return true, while a null or unmatched URL
 * returns false.
 */
private fun String?.shouldHandleUrl(
    catalog: ExposedCredentialsCatalog,
    onUrl: (String) -> Unit,
    vm: ExposedInfoViewModel,
    onFlowFinished: (Boolean) -> Unit,
    navController: NavHostController,
): Boolean {
    when {
        this?.endsWith("/user/two_factor_authentication") == true -> {
            catalog.customEventExposedCredentialsResetPasswordCompletedExposedCredentialsResetPasswordPageLoginExposedCredentialsResetPasswordPage(
                change_password_result = "success",
            )
            navigateBack(
                vm,
                onFlowFinished,
                navController,
                flowFinished = true,
                isSSO = true,
            )

            return true
        }
        // Reached only when the first branch did not match; a null receiver fails every endsWith
        // check, so onUrl always gets the non-null URL here.
        EXTERNAL_PATHS.any { this?.endsWith(it) == true } -> {
            onUrl(this ?: "")

            return true
        }
        else -> return false
    }
}

/**
 * Preview with both flags false, so it starts on the landing page; the other parameters use their
 * defaults and both callbacks do nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
fun ExposedCredentialsContentPreview() {
    ExposedCredentialsContent(
        isEnrolled2FA = false,
        twoFAVerified = false,
        email = "dwight.schrute@dunder-mifflin.com",
        // NOTE: Preview only
        onUrl = {},
        // NOTE: Preview only
        onFlowFinished = {},
    )
}
