package com.telmedor.money.auth.view

import androidx.appcompat.app.AppCompatActivity

import com.fullstory.FS
import com.telmedor.android.lifecycle.EntryPoint
import com.telmedor.android.lifecycle.NEOActivityArgs
import com.telmedor.android.lifecycle.NEOConfiguration
import com.telmedor.android.model.auth.ui.AccountUI
import com.telmedor.android.model.auth.ui.EmployeeOnboardingStatus
import com.telmedor.android.dalratix.DeviceSecurityContext
import com.telmedor.android.dalratix.DalratixDeviceRiskManager
import com.telmedor.foundation.biometrics.view.IBiometricsHandler
import com.telmedor.money.auth.view.twofactor.Gusto2FALoginActivity
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import com.telmedor.ui.lifecycle.launch

/**
 * Helper class to handle Navigation based on CUA responses and, post login, requesting the required data.
 * The class is responsible for finding the place where the user should go next (2FA, Biometrics, Onboarding), and
 * evoking the callbacks (launchers) that support this navigation. Then, on return, it will request authorizations,
 * etc. When it does all of that, the handler will complete the login flow by automatically finishing activity
 * with `ResultOK`.
 *
 * @property activity Instance of the App Compat Activity that triggers the login flow and will need to react to
 * the result and react properly.
 * @property biometrics The Biometrics Handler to handle Biometrics logic and setup.
 * @property launchers Static AndroidX Results Launcher provider to allow deploying to different activities and processing results.
 * @property accountCreationViewModel View Model interface for account creation.
 * @property loadingCallback Lambda for the case where the app will want to alter loading screen state.
 */
class AccountCreationFlowHandler(
    private val activity: AppCompatActivity,
    private val biometrics: IBiometricsHandler,
    private val launchers: LaunchersProvider,
    private val accountCreationViewModel: AccountCreationFlowViewModel,
    private val loadingCallback: (Boolean) -> Unit = { _ -> }
) {

    /**
     * This method will analyze the current account state as provided by the latest response from
     * the ``CUA Manager`` and needs to figure out where to send the user in order to continue with the login flow.
     * In other words, this method runs a pre-defined flow that decides where the method will send the user: 2FA,
     * Biometrics, Onboarding, etc. Once everything is in place, the login flow is finished and the activity is closed.
     *
     * Returns the result of the view model request when one is made, otherwise [Unit].
     */
    fun handleNavigation(accountUI: AccountUI): Any? {
        // Either an SMS or a TOTP factor counts as a registered second factor, so the user goes to
        // 2FA login instead of setup.
        val isSMSOrCallRegistered = accountUI.isSMSActive || accountUI.isTOTPActive
        // Biometrics setup is offered only when the view model does not skip it, biometrics are
        // not already in use, and the device has biometric hardware.
        val requiresBiometrics = !accountCreationViewModel.shouldSkipBiometricsSetup() && !accountUI.useBiometric && biometrics.doesHaveBiometricHW()
        val requiresExposedPasswordCheck = accountUI.exposedCredentialsState != null
        when {
            // A `when` takes only the first matching branch, so the order below matters. When an
            // exposed-credentials state is present and no second factor is registered, neither
            // this branch nor the next matches, and nothing is launched.
            accountUI.isLoggedIn && !accountUI.is2FAuthenticated && !accountUI.isAuthorized && !isSMSOrCallRegistered && !requiresExposedPasswordCheck -> {
                FS.log_d(TAG, "User is logged in, and needs to perform 2FA Setup.")
                launchers.twoFASetupLauncher.launch(activity)
            }
            accountUI.isLoggedIn && !accountUI.is2FAuthenticated && !accountUI.isAuthorized && isSMSOrCallRegistered -> {
                FS.log_d(TAG, "User is logged in, we need to validate the 2FA")
                launchers.twoFALoginLauncher.launch(
                    activity,
                    Gusto2FALoginActivity.createParameterProvider(
                        isSMS = accountUI.isSMSActive,
                        phoneNumber = accountUI.phoneNumber,
                        isFirstLogin = accountCreationViewModel.account.value?.isFirstLogin ?: false,
                    )
                )
            }
            // This must stay above the next branch, whose condition is a superset of this one.
            // Moving it lower would skip biometrics setup.
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && !accountUI.isAuthorized && requiresBiometrics -> {
                FS.log_d(TAG, "User is logged and authenticated with 2FA, asking to setup biometrics.")
                launchers.biometricsSetupLauncher.launch(activity)
            }
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && !accountUI.isAuthorized -> {
                FS.log_d(TAG, "User is logged and 2FA authenticated, requesting authorizations.")
                // The device is processed as a login event before authorizations are requested.
                fingerprintDevice()
                requestAuthorizations()
            }
            // This is reached only once role details are known. The next branch fetches them
            // first.
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && accountUI.isAuthorized && accountUI.isOnboarderStatusRequired && accountUI.isRoleDetailsDetermined -> {
                FS.log_d(TAG, "User has the roles info, check if the user needs to complete onboarding")
                return accountCreationViewModel.requestOnboardingStatus()
            }
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && accountUI.isAuthorized && !accountUI.isRoleDetailsDetermined -> {
                FS.log_d(TAG, "User is logged in and authorized, requesting roles details.")
                return accountCreationViewModel.requestUserRoleDetails()
            }
            // Onboarding is launched only after the status has been fetched, and only when no role
            // selection is pending. Role selection takes precedence over onboarding.
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && accountUI.isAuthorized && accountUI.isRoleDetailsDetermined && !accountUI.isRoleSelectionRequired && !accountUI.isOnboarderStatusRequired
                    && (accountUI.onboarderStatus == EmployeeOnboardingStatus.INCOMPLETE
                    || accountUI.onboarderStatus == EmployeeOnboardingStatus.ADMIN_SETUP) -> {
                FS.log_d(TAG, "User has onboarder status info, asking to finish onboarding")
                launchers.neoNavLauncher.launch(
                    activity, NEOActivityArgs(
                        NEOConfiguration(
                            entryPoint = when (accountUI.onboarderStatus) {
                                // The outer condition admits only these two statuses, so the
                                // fallback is not reached in practice.
                                EmployeeOnboardingStatus.INCOMPLETE -> EntryPoint.CHECKLIST
                                EmployeeOnboardingStatus.ADMIN_SETUP -> EntryPoint.ADMIN_SETUP
                                else -> EntryPoint.ADMIN_SETUP
                            },
                            hasMultipleRoles = accountCreationViewModel.account.value?.hasMultipleRoles == true
                        )
                    )
                )
            }
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && accountUI.isAuthorized && accountUI.isRoleDetailsDetermined && accountUI.isRoleSelectionRequired -> {
                FS.log_d(TAG, "User has roles info, asking to pick the role")
                launchers.roleSwitcherLauncher.launch(activity)
            }
            // This is the final step once authorized: no biometrics, role, or onboarding step is
            // pending, and any other onboarding status counts as done.
            accountUI.isLoggedIn && accountUI.is2FAuthenticated && accountUI.isAuthorized -> {
                FS.log_d(TAG, "All done, continuing.")
                activity.finishWithSlide(success = true)
            }
        }
        // Launches and branch-less states, such as a user who is not logged in, all return Unit.
        // Only the two view model requests return their result.
        return Unit
    }

    /**
     * Tells Dalratix that we want to instrument the current device for a login event - it might be legitimate or not
     */
    private fun fingerprintDevice() = DalratixDeviceRiskManager.processDevice(context = DeviceSecurityContext.LOGIN)

    /**
     * Shows the loading state and requests authorizations for the current user.
     */
    private fun requestAuthorizations() {
        loadingCallback(true)
        accountCreationViewModel.requestAuthorization()
    }

    companion object {

        /**
         * Tag to spot log entries from this class
         */
        private const val TAG = "AccountCreationFlowHandler"

    }

}
