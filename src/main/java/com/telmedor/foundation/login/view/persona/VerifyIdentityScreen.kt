/*
 * Runs a dormant-account identity check in Compose that offers a Persona inquiry and, when the
 * flag is on, a Prove phone path. VerifyIdentityScreen wires the Persona launcher,
 * PersonaViewModel and intent-based link and dial handlers into VerifyIdentityContent, which owns
 * a nested NavHost of landing, Prove, landing-page and error destinations. A launcher success goes
 * to the view model, whose verificationState comes back into VerifyIdentityContent. There a
 * failure shows a snackbar and the error page, and a successful Complete state ends the flow. The
 * toolbar close button, the Prove flow and the error page end the flow through the same completion
 * callback.
 */
package com.telmedor.foundation.login.view.persona

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.runtime.LaunchedOnCreate
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.persona.DormantAccountVerificationCatalog
import com.telmedor.foundation.login.view.coordinator.DormantVerificationOutcome
import com.telmedor.foundation.login.vm.PersonaOperationState
import com.telmedor.foundation.login.vm.PersonaViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.prove.view.ProveFlowScreen
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

private const val TAG: String = "VerifyIdentityScreen"
/**
 * Result labels sent to the analytics catalog, both for the launcher's outcome and for the view
 * model's later verification result.
 */
private const val PERSONA_SUCCESS: String = "success"
private const val PERSONA_ERROR: String = "error"
private const val PERSONA_CANCELLED: String = "cancelled"
/**
 * Help-link labels, chosen on the landing page by whether the tapped URL contains "contact".
 */
private const val HELP_CONTACT: String = "contact_us"

private const val HELP_CENTER: String = "help_center"
private const val TRACKING_PREFIX = "com.telmedor.foundation.login.view.persona.VerifyIdentityScreen"

/**
 * Builds the Persona launcher and the platform intents, then delegates all UI to
 * VerifyIdentityContent, and resets the view model's state before forwarding any completion to the
 * caller.
 */
@Composable
fun VerifyIdentityScreen(
    proveDormantActive: Boolean = WalletFeatureFlags.FLAG_PROVE_DORMANT_ACCOUNTS.isActive(),
    onVerificationComplete: (success: Boolean, outcome: DormantVerificationOutcome) -> Unit,
) {
    val context = LocalContext.current
    val navController = rememberTrackingNavController(TRACKING_PREFIX)
    val catalog: DormantAccountVerificationCatalog = DormantAccountVerificationCatalog.require()

    val personaViewModel: PersonaViewModel = hiltViewModel()
    // The lazy only defers construction to the first .value read, which happens right below, so a
    // fresh config is built on every composition of this function.
    val launcherConfig = lazy { PersonaLauncherConfig(context) }

    // Get the inquiry contract for Persona flow
    val inquiryContract = launcherConfig.value.inquiryContract

    // The three callbacks are success, error and cancel, in that order. Success hands the inquiry
    // result to verifyIdentity, and its outcome arrives later through verificationState. Error
    // logs and jumps straight to the error page. Cancel only records analytics and leaves the user
    // on the current destination.
    val verifyIdentityLauncher =
        rememberInquiryLauncher(
            inquiryContract,
            {
                catalog.customEventVerifyYourIdentityResultVerifyYourIdentityPageLoginVerifyIdentity(
                    PERSONA_SUCCESS
                )
                personaViewModel.verifyIdentity(it)
            },
            { _, _, exception ->
                catalog.customEventVerifyYourIdentityResultVerifyYourIdentityPageLoginVerifyIdentity(
                    PERSONA_ERROR
                )
                Log.notifyException(
                    exception,
                    Log.Severity.ERROR,
                    "Something wrong happened during the Persona verfication. "
                )
                navController.navigate(PersonaDestination.ErrorPage.route)
            },
            {
                catalog.customEventVerifyYourIdentityResultVerifyYourIdentityPageLoginVerifyIdentity(
                    PERSONA_CANCELLED
                )
            },
        )

    // Each new value recomposes and re-keys the LaunchedEffect in VerifyIdentityContent.
    val verificationState =
        personaViewModel.verificationState.collectAsState().value

    // If startActivity throws, for example when no app handles the intent, runCatching catches it
    // and the failure is only logged, so the screen stays where it is.
    VerifyIdentityContent(
        navController = navController,
        verificationState = verificationState,
        onUrl = { url ->
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }.onFailure {
                "Something went wrong opening the URL: $url".also { message ->
                    Log.e(
                        message
                    )
                }
            }
        },
        onPhoneNumber = {
            val phone = it
            runCatching {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$phone")
                context.startActivity(callIntent)
            }.onFailure {
                "Something went wrong opening the Phone number: $phone".also { message ->
                    Log.e(
                        message
                    )
                }
            }
        },
        onStartVerification = {
            verifyIdentityLauncher.launch(launcherConfig.value.inquiryInstance)
        },
        catalog = catalog,
        onVerificationComplete = { success, outcome ->
            personaViewModel.invalidateVerificationState()
            onVerificationComplete(success, outcome)
        },
        proveDormantActive = proveDormantActive,
    )
}

/**
 * Light toolbar palette derived from PARSNIP, with neutral0 used for the primary color, the
 * background and the top system bar.
 */
val PERSONA_TOOLBAR_THEME: Palette = Palette.PARSNIP.copy(
    colors = Palette.PARSNIP.colors.copy(
        primary = neutral0,
        onPrimary = neutral1900,
        secondaryVariant = brand800,
        background = neutral0,
    ),
    topSystemBar = neutral0,
)

/**
 * Nested NavHost's UI when performing identity verification.
 *
 * On identity verification success, the onVerificationComplete callback is called, including whether a Prove-only outcome was reached.
 */

@Composable
fun VerifyIdentityContent(
    navController: NavHostController,
    verificationState: Result<PersonaOperationState>,
    catalog: DormantAccountVerificationCatalog,
    proveDormantActive: Boolean,
    onUrl: (String) -> Unit,
    onPhoneNumber: (String) -> Unit,
    onStartVerification: () -> Unit,
    onVerificationComplete: (success: Boolean, outcome: DormantVerificationOutcome) -> Unit,
) {
    // handleError appends to this list to show an error snackbar.
    val snackbars = rememberStatusSnackbars()
    // This is set from ProveFlowScreen's onDormantCloseEntersApp and read by the toolbar close handler. It is
    // not saved across process death.
    val proveHandedOff = remember { mutableStateOf(false) }

    // Reruns whenever a new Result arrives. A failure records analytics, logs, shows a snackbar
    // and pushes the error page. Only a Complete state with success true ends the flow, as (true,
    // None). Idle, Loading and Complete(false) do nothing here, and Loading is read by the landing
    // page instead.
    LaunchedEffect(verificationState) {
        verificationState.exceptionOrNull()?.let {
            catalog.customEventZPVerificationResultVerifyYourIdentityPageLoginVerifyIdentity(PERSONA_ERROR)
            handleError(it, snackbars)
            navController.navigate(PersonaDestination.ErrorPage.route)
        }
        if (verificationState.isSuccess) {
            (verificationState.getOrNull() as? PersonaOperationState.Complete)
                ?.let { state ->
                    if (state.success) {
                        catalog.customEventZPVerificationResultVerifyYourIdentityPageLoginVerifyIdentity(PERSONA_SUCCESS)
                        onVerificationComplete(true, DormantVerificationOutcome.None)
                    }
                }
        }
    }

    // The system back press is consumed on every nested destination, including the Prove flow, and
    // the nested back stack is left as it is, so the only exits are the toolbar close button and
    // the destination callbacks.
    BackHandler(true) {
        // Back navigation is intentionally disabled during verification
    }

    val title = stringResource(R.string.persona_verify_identity)
    // Rebuilt only when proveDormantActive changes, so the title is read once per flag value. The
    // toolbar back button is shown only when the Prove path is active.
    val scaffoldViewModel = remember(proveDormantActive) {
        GustoScaffoldViewModel(
            toolbarState = GustoToolbarState(
                palette = PERSONA_TOOLBAR_THEME,
                title = title,
                backVisible = proveDormantActive,
            )
        )
    }

    GustoScaffold(
        scaffoldViewModel = scaffoldViewModel,
        snackbarQueue = snackbars,
        onToolbarItemClick = { tinted, _ ->
            when (tinted) {
                // While the Prove flow has flagged a handoff, closing counts as a success with
                // ProveNumberEnrolled and skips the dismiss event. Otherwise the close is recorded
                // as a dismissal and reported as (false, None).
                GustoTintedButton.CLOSE_BUTTON -> {
                    if (proveHandedOff.value) {
                        onVerificationComplete(
                            true,
                            DormantVerificationOutcome.ProveNumberEnrolled,
                        )
                    } else {
                        catalog.tapButtonDismissDormantVerificationVerifyYourIdentityPageLoginVerifyIdentity()
                        onVerificationComplete(false, DormantVerificationOutcome.None)
                    }
                }

                else -> {
                    // NO-OP
                }
            }
        },
        content = {
            val startRoute = if (proveDormantActive) PersonaDestination.ProveLanding.route
            else PersonaDestination.LandingPage.route
            NavHost(
                navController = navController,
                startDestination = startRoute,
                modifier = Modifier.padding(it),
            ) {
                // Offers two paths: Prove pushes the nested Prove flow, while Persona launches the
                // inquiry directly, so the view model's result then arrives on this destination.
                composable(route = PersonaDestination.ProveLanding.route) {
                    LaunchedOnCreate {
                        catalog.viewPageVerifyYourIdentityPageViewVerifyYourIdentityPageLoginVerifyIdentity()
                    }
                    ProveLandingContent(
                        onStartProve = {
                            catalog.tapButtonVerifyWithPhoneVerifyYourIdentityPageLoginVerifyIdentity()
                            navController.navigate(PersonaDestination.ProveFlow.route)
                        },
                        onStartPersona = {
                            catalog.tapButtonVerifyJalraDorVerifyYourIdentityPageLoginVerifyIdentity()
                            onStartVerification()
                        },
                    )
                }
                composable(route = PersonaDestination.ProveFlow.route) {
                    // Clears the handoff flag whenever the Prove flow leaves composition, for
                    // example when popped by onClose, so a later close elsewhere is not reported
                    // as an enrollment.
                    androidx.compose.runtime.DisposableEffect(Unit) {
                        onDispose { proveHandedOff.value = false }
                    }
                    // The consent screen is hidden in this flow.
                    ProveFlowScreen(
                        onClose = { navController.popBackStack() },
                        onCompleted = {
                            onVerificationComplete(
                                true,
                                DormantVerificationOutcome.ProveNumberEnrolled,
                            )
                        },
                        dormantMode = true,
                        onDormantCloseEntersApp = { proveHandedOff.value = it },
                    )
                }
                // Persona-only entry point, used when the Prove flag is off.
                composable(route = PersonaDestination.LandingPage.route) {
                    // True only while the view model reports Loading; a failed Result yields null
                    // and therefore false.
                    val isLoading = verificationState.getOrNull() is PersonaOperationState.Loading
                    LaunchedOnCreate {
                        catalog.viewPageVerifyYourIdentityPageViewVerifyYourIdentityPageLoginVerifyIdentity()
                    }
                    // For example, a URL containing "contact" is tracked as "contact_us" and any
                    // other URL as "help_center", before the URL is opened.
                    LandingContent(isLoading, onLink = { url ->
                        val linkType = if (url.contains("contact")) HELP_CONTACT else HELP_CENTER
                        catalog.tapButtonHelpOnVerifyYourIdentityVerifyYourIdentityPageLoginVerifyIdentity(linkType)
                        onUrl(url)
                    }, onContinue = {
                        catalog.tapButtonVerifyYourIdentityVerifyYourIdentityPageLoginVerifyIdentity()
                        onStartVerification()
                    })
                }
                // Reached both from a launcher error and from a failed verificationState. The
                // phone link opens the dialer, and going back ends the flow as (false, None).
                composable(route = PersonaDestination.ErrorPage.route) {
                    VerificationErrorContent(
                        onPhoneClick = onPhoneNumber,
                        onBackClick = {
                            onVerificationComplete(
                                false,
                                DormantVerificationOutcome.None,
                            )
                        },
                    )
                }
            }
        },
    )
}

/**
 * Logs the failure, then queues an error snackbar whose description is the exception message, or
 * an empty string when the message is null.
 */
private fun handleError(error: Throwable, snackbar: MutableList<StatusSnackbarUI>) {
    error?.let { Log.notifyException(error, Log.Severity.ERROR, "Something went wrong during the Persona verification.") }
    snackbar.add(
        StatusSnackbarUI(
            title = "Something went wrong",
            description = error.message.orEmpty(),
            state = StatusSnackbarState.ERROR,
        )
    )
}

/**
 * Preview with an Idle state and the Prove flag off, so it starts on the Persona landing page; its
 * callbacks do nothing and the catalog is built from the preview analytics instance.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun VerifyIdentityContentPreview() {
    val navController = rememberNavController()
    val verificationState: Result<PersonaOperationState> = Result.success(PersonaOperationState.Idle)
    val composePreviewKoinRef: ComposePreviewGustoAnalytics = ComposePreviewGustoAnalytics()
    val previewVerifyIdentityCatalog: DormantAccountVerificationCatalog = DormantAccountVerificationCatalog.require(composePreviewKoinRef)
    VerifyIdentityContent(
        navController = navController,
        verificationState = verificationState,
        onUrl = {},
        onPhoneNumber = {},
        onStartVerification = {},
        onVerificationComplete = { _, _ -> },
        catalog = previewVerifyIdentityCatalog,
        proveDormantActive = false,
    )
}
