package com.telmedor.foundation.mfamanagement.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.foundation.login.view.twofa.SuccessSetupScreen
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.analytics.MfaManagementCatalog
import com.telmedor.foundation.mfamanagement.domain.RemovalMethod
import com.telmedor.foundation.mfamanagement.view.enroll.EnrollSmsSetupScreen
import com.telmedor.foundation.mfamanagement.view.enroll.EnrollSmsVerificationScreen
import com.telmedor.foundation.mfamanagement.view.enroll.EnrollTotpSetupScreen
import com.telmedor.foundation.mfamanagement.view.enroll.EnrollTotpVerificationScreen
import com.telmedor.foundation.mfamanagement.view.factor.FactorListScreen
import com.telmedor.foundation.mfamanagement.view.remove.RemoveFactorConfirmationScreen
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollUiEvent
import com.telmedor.foundation.mfamanagement.vm.MfaEnrollViewModel
import com.telmedor.foundation.mfamanagement.vm.MfaManagementUiState
import com.telmedor.foundation.mfamanagement.vm.MfaManagementViewModel
import com.telmedor.foundation.mfamanagement.vm.MfaRemovalViewModel
import com.telmedor.foundation.mfamanagement.vm.PendingStepUpAction
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import kotlinx.coroutines.flow.collectLatest

private const val PACKAGE_TAG = "com.telmedor.foundation.mfamanagement.view"

/**
 * NavHost that wires the MFA Management screens together.
 *
 * Entry sequence:
 * - [MfaRoute.FactorList]: The MFA management home screen.
 *
 * @param onFinished Called when the flow finishes (exit the MFA management experience).
 * @param onRequestStepUp Called when an enrollment needs a step-up authentication first.
 */
@Composable
fun MfaManagementNavHost(
    onFinished: () -> Unit,
    onRequestStepUp: (PendingStepUpAction) -> Unit
) {
    // ── Observability ────────────────────────────────────────────────────────
    val navController: NavHostController = rememberTrackingNavController(PACKAGE_TAG)
    // Read as state so the title and back action below recompose on every navigation.
    val backStackEntry by navController.currentBackStackEntryAsState()

    // ── SMS phone number — persists across enrollment sub-routes ─────────────
    // Saved as a String so it survives process death.
    // Flows from SetupSms → VerificationSms.
    var smsPhoneNumber by rememberSaveable { mutableStateOf("") }

    // ── Shared ViewModels ────────────────────────────────────────────────────
    // Obtained once here so all screens in this NavHost see the same instances.
    val enrollViewModel: MfaEnrollViewModel = hiltViewModel()
    // All three are requested outside NavHost, so they are scoped to the enclosing owner rather
    // than to each destination. Enrollment state therefore carries from setup to verification.
    val viewModel: MfaManagementViewModel = hiltViewModel()
    val removalViewModel: MfaRemovalViewModel = hiltViewModel()

    // ── Analytics catalog ─────────────────────────────────────────────────────
    val catalog = remember { MfaManagementCatalog.require() }

    /**
     * Pops the back stack if possible; otherwise invokes [onFinished] to exit the
     * MFA Management flow entirely.
     */
    fun handleBack() {
        // popBackStack returns false when nothing could be popped. Only then does the whole flow
        // exit through onFinished.
        val poppedBack = navController.popBackStack()
        if (!poppedBack) {
            onFinished()
        }
    }

    /**
     * Called after an enrollment completes: refreshes the factor list and pops the
     * back stack to [MfaRoute.FactorList].
     */
    fun onEnrollmentComplete() {
        viewModel.refresh()
        // inclusive = false leaves FactorList on top. If FactorList is not on the back stack,
        // nothing is popped. The list is refreshed first, so it shows the new factor when it
        // reappears.
        navController.popBackStack(MfaRoute.FactorList.route, inclusive = false)
    }

    /**
     * Called after a removal completes: refreshes the factor list and pops the
     * back stack to [MfaRoute.FactorList].
     */
    fun onRemovalComplete() {
        viewModel.refresh()
        // Same pattern as enrollment: refresh, then pop down to FactorList while keeping
        // FactorList itself.
        navController.popBackStack(MfaRoute.FactorList.route, inclusive = false)
    }

    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so a
    // step-up result is picked up once this screen is visible again.
    val pendingAction by viewModel.pendingAction.collectAsStateWithLifecycle()
    val isAuthenticated by viewModel.authenticated.collectAsStateWithLifecycle()
    // smsMaskedPhone is null until the list state is Success with non-null factors. A removal
    // screen opened while the list is loading or has failed therefore receives null.
    val factorListState by viewModel.uiState.collectAsStateWithLifecycle()

    // Pre-fill the masked phone number from the factor list response so
    // the Remove SMS screen can display it immediately.
    val smsMaskedPhone: String? = when (val state = factorListState) {
        is MfaManagementUiState.Success -> state.factors?.smsMaskedPhoneNumber
        else -> null
    }

    // ── Pending enrollment after step-up ──────────────────────────────────────
    // Once authenticated, process the pending action:
    //   ENROLL_SMS  → navigate to MfaRoute.EnrollSmsSetup
    //   ENROLL_TOTP → navigate to MfaRoute.EnrollTotpSetup
    // Then clear the pending action.
    LaunchedEffect(pendingAction, isAuthenticated) {
        // Both keys matter: a pending action set before step-up waits here until authentication
        // flips, and an action set while already authenticated is handled at once.
        if (isAuthenticated && pendingAction != null) {
            when (pendingAction) {
                PendingStepUpAction.ENROLL_SMS ->
                    navController.navigate(MfaRoute.EnrollSmsSetup.route)
                PendingStepUpAction.ENROLL_TOTP ->
                    navController.navigate(MfaRoute.EnrollTotpSetup.route)
                // A delegated property cannot be smart-cast, so the null already ruled out above
                // still has to be listed for the when to compile.
                null -> Unit
            }
            // Cleared only after navigating, so a later restart of this effect, caused by either
            // key changing, finds no action and does not push the setup screen a second time.
            viewModel.clearPendingStepUp()
        }
    }

    // ── Enrollment UI events → Snackbar ─────────────────────────────────────
    // hostState is consumed by the SnackbarHost in the snackbarHost slot below.
    val hostState = remember { SnackbarHostState() }
    val enrollErrorString = StringData.Resource(
        R.string.mfa_management_enroll_error
    ).asString()

    // collectLatest cancels a snackbar still on screen when a newer event arrives, so the latest
    // error replaces it instead of queueing behind it.
    LaunchedEffect(enrollViewModel) {
        enrollViewModel.uiEvents.collectLatest { event ->
            when (event) {
                MfaEnrollUiEvent.ShowEnrollError ->
                    hostState.showSnackbar(enrollErrorString)
            }
        }
    }

    // ── Derive top-bar config from current back-stack entry ──────────────────
    val title = when (backStackEntry?.destination?.route) {
        // The match is on the exact route string. FactorList, EnrollSuccess and a null entry
        // before the first destination is set all fall back to the general title.
        MfaRoute.EnrollSmsSetup.route -> StringData.Resource(R.string.mfa_management_setup_sms_title)
        MfaRoute.EnrollSmsVerification.route -> StringData.Resource(R.string.mfa_management_verify_sms_title)
        MfaRoute.EnrollTotpSetup.route -> StringData.Resource(R.string.mfa_management_setup_totp_title)
        MfaRoute.EnrollTotpVerification.route -> StringData.Resource(R.string.mfa_management_verify_totp_title)
        MfaRoute.RemoveSmsConfirmation.route -> StringData.Resource(R.string.mfa_management_remove_title)
        MfaRoute.RemoveTotpConfirmation.route -> StringData.Resource(R.string.mfa_management_remove_title)
        else -> StringData.Resource(R.string.mfa_management_title)
    }
    // The success screen has no back navigation.
    val isSuccessRoute = backStackEntry?.destination?.route == MfaRoute.EnrollSuccess.route
    // A null navigation action removes the top-bar back button on the success screen, so leaving
    // it goes through onEnrollmentComplete.
    val topBarConfig = TopBarConfig.CollapsibleTitle(
        title,
        if (isSuccessRoute) null else TopBarNavigationAction(onClick = ::handleBack),
    )

    // The SnackbarHost sits at scaffold level, so enrollment errors appear over whichever route is
    // showing.
    WorkbenchScaffold(
        snackbarHost = { SnackbarHost(hostState = hostState) },
        topBarConfig = topBarConfig,
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = MfaRoute.FactorList.route,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // ── MFA Management Home ──────────────────────────────────────────
            composable(MfaRoute.FactorList.route) {
                // The analytics event fires before the step-up request, so it is recorded even if
                // step-up never completes.
                FactorListScreen(
                    // Enrollment requires a step-up first.
                    onEnrollSms = {
                        catalog.tapButtonPhoneEnrollButtonMFAManagementProfile()
                        onRequestStepUp(PendingStepUpAction.ENROLL_SMS)
                    },
                    onEnrollTotp = {
                        catalog.tapButtonTOTPEnrollButtonMFAManagementProfile()
                        onRequestStepUp(PendingStepUpAction.ENROLL_TOTP)
                    },
                    // Re-enroll: same step-up + enrollment path.
                    onEditSms = {
                        catalog.tapButtonSMS2FAReenrollButtonMFAManagementProfile()
                        onRequestStepUp(PendingStepUpAction.ENROLL_SMS)
                    },
                    onEditTotp = {
                        catalog.tapButtonTOTPReenrollButtonMFAManagementProfile()
                        onRequestStepUp(PendingStepUpAction.ENROLL_TOTP)
                    },
                    // Remove flow — no step-up needed.
                    onDeleteSms = {
                        catalog.tapButtonSMSDisableButtonMFAManagementProfile()
                        navController.navigate(MfaRoute.RemoveSmsConfirmation.route)
                    },
                    onDeleteTotp = {
                        catalog.tapButtonTOTPDisableButtonMFAManagementProfile()
                        navController.navigate(MfaRoute.RemoveTotpConfirmation.route)
                    },
                    viewModel = viewModel,
                )
            }

            // ── SMS Enrollment ───────────────────────────────────────────────
            // Setup screen — the confirmed phone number is kept for verification.
            composable(MfaRoute.EnrollSmsSetup.route) {
                // smsPhoneNumber is set before navigating, so the verification route reads the
                // confirmed number on its first composition.
                EnrollSmsSetupScreen(
                    onContinue = { confirmedPhoneNumber ->
                        smsPhoneNumber = confirmedPhoneNumber
                        navController.navigate(MfaRoute.EnrollSmsVerification.route)
                    },
                    viewModel = enrollViewModel,
                )
            }

            // Verification screen.
            composable(MfaRoute.EnrollSmsVerification.route) {
                EnrollSmsVerificationScreen(
                    phoneNumber = smsPhoneNumber,
                    onVerified = {
                        navController.navigate(MfaRoute.EnrollSuccess.route)
                    },
                    viewModel = enrollViewModel,
                )
            }

            // ── TOTP Enrollment ──────────────────────────────────────────────
            // Setup screen.
            composable(MfaRoute.EnrollTotpSetup.route) {
                EnrollTotpSetupScreen(
                    onContinue = {
                        navController.navigate(MfaRoute.EnrollTotpVerification.route)
                    },
                    viewModel = enrollViewModel,
                )
            }

            // Verification screen.
            composable(MfaRoute.EnrollTotpVerification.route) {
                EnrollTotpVerificationScreen(
                    onVerified = {
                        navController.navigate(MfaRoute.EnrollSuccess.route)
                    },
                    viewModel = enrollViewModel,
                )
            }

            // ── Enrollment Success (shared) ──────────────────────────────────
            // Refresh the factor list and pop back to FactorList.
            composable(MfaRoute.EnrollSuccess.route) {
                SuccessSetupScreen(
                    onContinue = ::onEnrollmentComplete
                )
            }

            // ── Remove SMS — confirmation screen ────────────────────────────
            composable(MfaRoute.RemoveSmsConfirmation.route) {
                // phoneNumber may be null here, as described for smsMaskedPhone above.
                RemoveFactorConfirmationScreen(
                    method = RemovalMethod.SMS,
                    phoneNumber = smsMaskedPhone,
                    onFinished = ::onRemovalComplete,
                    viewModel = removalViewModel,
                )
            }

            // ── Remove TOTP — confirmation screen ───────────────────────────
            composable(MfaRoute.RemoveTotpConfirmation.route) {
                RemoveFactorConfirmationScreen(
                    method = RemovalMethod.TOTP,
                    phoneNumber = null,   // Not shown for TOTP
                    onFinished = ::onRemovalComplete,
                    viewModel = removalViewModel,
                )
            }
        }
    }
}
