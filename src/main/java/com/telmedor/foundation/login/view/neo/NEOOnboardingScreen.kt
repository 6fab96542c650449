package com.telmedor.foundation.login.view.neo

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.launchers.SharedActivityContract
import com.telmedor.foundation.async.kotlin.safeExceptionOrNull
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.login.model.EmployeeOnboardingStatus
import com.telmedor.foundation.login.view.loading.LoginLoadingScreen
import com.telmedor.foundation.login.view.neo.model.NEOOnboardingState
import com.telmedor.foundation.login.view.neo.model.NEOResult
import com.telmedor.foundation.login.view.neo.vm.NEOOnboardingViewModel
import com.telmedor.foundation.login.vm.DeepLinkInfo
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.observability.logging.Log

/**
 * These keys name the entries of the argument bundle that NEO reads on launch.
 */
const val ARG_NEO_ENTRY_POINT = "neoEntryPoint"
private const val ARG_NEO_PASSWORD_RESET_TOKEN = "neoToken"

// Entry points for NEMO
const val ARG_NEO_ENTRY_POINT_INVITE_EMAIL = "inviteEmail"
const val ARG_NEO_ENTRY_POINT_CREATE_ACCOUNT = "createAccount"
const val ARG_NEO_ENTRY_POINT_ADMIN_SETUP = "adminSetup"
const val ARG_NEO_ENTRY_POINT_CHECKLIST = "checklist"

// Multiple role account indicator
const val ARG_NEO_MULTIPLE_ROLES = "neoMultipleRoles"

private const val ARG_NEO_DISPLAY_VERIFICATION_LINK_ERROR = "neoIsVerificationError"
const val ARG_NEO_REFERRAL_CODE = "referralCode"

private const val TAG = "NEOOnboardingScreen"

const val SPENDING_REFERRAL_TAG = "SpendingReferral"

const val ARG_NEO_RESULT_LOGOUT = "neoResultLogout"
const val ARG_NEO_RESULT_SHOW_ROLE_SWITCHER = "neoResultShowRoleSwitcher"
const val KEY_FINISH_PARENT_ACTIVITY = "keyFinishParentActivity"

/**
 * This screen is used to redirect to NEO and then retrieve its results
 * via the activity result launcher
 *
 * The idea is to redirect to NEO, but not show this screen to
 * the user. We want to do it silently while the
 * loading screen is the one displayed
 *
 * Other important points; this one does NOT have a view of its own. Just logic
 * All loading / error views are defined by the responsible entities,
 * this one does not have a specific one
 */
@Composable
fun NEOOnboardingScreen(
    neoActivityContract: SharedActivityContract,
    loginViewModel: LoginViewModel,
    neoOnboardingViewModel: NEOOnboardingViewModel = hiltViewModel(),
    animatedSweepAngle: State<Float>,
    onboardingStatus: EmployeeOnboardingStatus?,
    deepLinkInfo: DeepLinkInfo?,
    onLogin: () -> Unit,
    onSwitchRole: () -> Unit,
    onLogout: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Null when the host is not a FragmentActivity. No launcher is then built, and a NEO
    // navigation state is reported through onError.
    val activity = LocalActivity.current as? FragmentActivity

    val neoOnboardingState = neoOnboardingViewModel.neoOnboardingState.collectAsStateWithLifecycle()
    val logoutState = loginViewModel.logoutState.collectAsStateWithLifecycle()
    val neoLaunched = remember { mutableStateOf(false) }

    // The launcher is remembered per composition, so the result callback survives recomposition
    // while this screen stays composed.
    val launcher = activity?.let {
        rememberLauncherForActivityResult(
            contract = neoActivityContract.create(it),
            onResult = { result: ActivityResult ->
                Log.d(TAG, "Returning from NEO with $result result.")
                neoLaunched.value = false

                when (
                    val data =
                        neoOnboardingViewModel.resolveNEOResult(result)
                ) {
                    is NEOResult.ShowRoleSwitcher -> onSwitchRole()
                    is NEOResult.Login -> onLogin()
                    is NEOResult.EndSession -> {
                        // The session ends before onLogout so the caller never sees a live
                        // session. The Logout branch instead goes through logoutState, whose
                        // effect calls onLogout.
                        loginViewModel.endSession()
                        onLogout()
                    }
                    is NEOResult.Logout -> loginViewModel.logout()
                }
            },
        )
    }

    // This reruns for each new logoutState value. Success and failure both end in onLogout, so
    // returning from NEO with Logout always leaves the login flow.
    LaunchedEffect(logoutState.value) {
        logoutState.value?.safeGetOrNull()?.let { success ->
            Log.d(TAG, "Logged out after NEMO. Success? $success")
            // The state is cleared before leaving, so the same result is not handled twice if the
            // effect runs again.
            loginViewModel.invalidateLogoutState()
            onLogout()
        }

        logoutState.value?.safeExceptionOrNull()?.let { error ->
            val errorMsg = "Something wrong happened during logout after NEMO. ${error.message}"
            Log.notifyException(error, Log.Severity.ERROR, errorMsg)
            loginViewModel.invalidateLogoutState()
            // Still logout as soon as wrong
            onLogout()
        }
    }

    // The Unit key makes this run once while this screen stays composed, so the onboarding data is
    // resolved only once.
    LaunchedEffect(Unit) {
        // We can receive deep links or other data to define if the intend is to show NEMO
        // instead of any other screen
        Log.d(TAG, "10. NEOOnboardingScreen received: deepLinkInfo=$deepLinkInfo")
        neoOnboardingViewModel.resolveNEOOnboardingData(onboardingStatus, deepLinkInfo)
    }

    LaunchedEffect(neoOnboardingState.value) {
        when (val state = neoOnboardingState.value) {
            is NEOOnboardingState.Loading -> {} // Do nothing, we're still loading
            is NEOOnboardingState.Disabled -> {
                // When NEO is disabled, the flow continues through the login callback.
                onLogin()
            }
            is NEOOnboardingState.NavigateToNEOOnboarding -> {
                // Without this guard, a repeated NavigateToNEOOnboarding state would start NEO a
                // second time on top of the running one.
                if (!neoLaunched.value) {
                    if (launcher != null) {
                        launcher.launch(
                            neoActivityContract.argBundle(
                                mapOf(
                                    ARG_NEO_ENTRY_POINT to state.entryPoint,
                                    ARG_NEO_PASSWORD_RESET_TOKEN to state.passwordResetToken,
                                    ARG_NEO_DISPLAY_VERIFICATION_LINK_ERROR to state.isVerificationError,
                                    ARG_NEO_MULTIPLE_ROLES to state.hasMultipleRoles,
                                    ARG_NEO_REFERRAL_CODE to state.referralCode,
                                ),
                            ),
                        )
                    } else {
                        onError(IllegalStateException("NEO launcher is not available"))
                    }
                }
                // This is set even when the launcher is missing, so the error is reported once.
                // The result callback resets it so a later navigation state can launch NEO again.
                neoLaunched.value = true
            }
        }
    }

    // We share the same animation as the loading screen so
    // the UI can be shown without letting the user know which
    // is the screen that will show up after this
    LoginLoadingScreen(animatedSweepAngle = animatedSweepAngle)
}
