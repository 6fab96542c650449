/*
 * Builds the activity-result launchers that an AppCompatActivity uses during login and sends each
 * launched screen's outcome back into an AccountCreationFlowViewModel. The view model comes in as
 * a function and is called inside each callback, so it is fetched only when a result arrives, not
 * when the provider is built. Every launcher is created in a property initializer, so all six
 * exist as soon as the constructor returns. The navigator callback is the one with real branching:
 * it either ignores onboarding or ends the session, and it may also finish the host activity with
 * the same result.
 */
package com.telmedor.money.auth.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.android.lifecycle.NEOResult
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.roleswitcher.view.RoleSwitcherActivity
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.auth.view.biometric.GustoBiometricSetupActivity
import com.telmedor.money.auth.view.twofactor.Gusto2FALoginActivity
import com.telmedor.money.auth.view.twofactor.Gusto2FASetupActivity
import com.telmedor.money.auth.vm.AccountCreationFlowViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import java.io.InvalidObjectException

@Deprecated("This mechanism has ben deprecated in favor of SharedActivityContract from the sharedlaunchers module")
class LoginLaunchersProvider @Throws(InvalidObjectException::class) constructor(
    activity: AppCompatActivity,
    private val accountCreationViewModel: () -> AccountCreationFlowViewModel
) : LaunchersProvider {

    /**
     * Only RESULT_OK reaches the view model; a cancelled setup is dropped without any callback.
     */
    override val twoFASetupLauncher: ActivityResultLauncher<Bundle> =
        activity.registerForActivityCallbacks(
            cls = Gusto2FASetupActivity::class.java,
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                accountCreationViewModel.invoke().notify2FAuthenticated()
            }
        }

    /**
     * Login success reports the same notify2FAuthenticated event as setup success, so the view
     * model does not tell the two apart.
     */
    override val twoFALoginLauncher: ActivityResultLauncher<Bundle> =
        activity.registerForActivityCallbacks(
            cls = Gusto2FALoginActivity::class.java,
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                accountCreationViewModel.invoke().notify2FAuthenticated()
            }
        }

    /**
     * A successful biometric setup goes straight on to requestAuthorization; any other result code
     * does nothing.
     */
    override val biometricsSetupLauncher: ActivityResultLauncher<Bundle> =
        activity.registerForActivityCallbacks(
            cls = GustoBiometricSetupActivity::class.java,
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                accountCreationViewModel.invoke().requestAuthorization()
            }
        }

    /**
     * The result code is ignored here, so closing the role switcher in any way still counts as a
     * role being selected.
     */
    override val roleSwitcherLauncher: ActivityResultLauncher<Bundle> =
        activity.registerForActivityCallbacks(
            cls = RoleSwitcherActivity::class.java,
        ) { _, _ ->
            accountCreationViewModel.invoke().notifyUserRoleSelected()
        }

    /**
     * Null is passed where the navigator launcher passes its callback, so this provider does
     * nothing with the blocker's result.
     */
    override val blockerLauncher: ActivityResultLauncher<Bundle> =
        WalletLaunchableFeature.BLOCKER.createLauncher(activity, null)

    override val neoNavLauncher: ActivityResultLauncher<Bundle> =
        WalletLaunchableFeature.NEO_NAVIGATOR.createLauncher(
            lifeCycleOwner = activity,
            callback = { resultCode, intent ->

                // Without a result intent the parent activity is not finished.
                val finishParentActivity =
                    intent?.getBooleanExtra("keyFinishParentActivity", true) ?: false
                val neoResult: NEOResult? = intent?.let {
                    // API 33 and later use the typed lookup; older versions use the untyped call
                    // and a safe cast, so an extra of the wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("keyNEOResult", NEOResult::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra("keyNEOResult") as? NEOResult
                    }
                }

                val neoResultSaysLogout = neoResult?.mustLogout ?: false
                val neoResultSaysRoleSwitcher = neoResult?.showRoleSwitcher ?: false

                val flowFinishedOrBackPressed =
                    resultCode == Activity.RESULT_OK || neoResultSaysRoleSwitcher
                if (flowFinishedOrBackPressed && !neoResultSaysLogout) {
                    // Worked cases: RESULT_OK with no NEOResult ends up here; RESULT_CANCELED with
                    // showRoleSwitcher true and mustLogout false also ends up here; mustLogout
                    // true always goes to the else branch, whatever the result code.
                    accountCreationViewModel().ignoreOnboarding()
                } else {

                    // If we don't need to finish the current activity, just clear the session without logging out.
                    if (!finishParentActivity) {
                        // A null result intent gives finishParentActivity false, so auth is
                        // cleared but the activity stays open.
                        endSession(false)
                    } else {
                        // An intent without the finish extra defaults to true, so the session ends
                        // with a logout only when NEOResult says mustLogout.
                        endSession(neoResultSaysLogout)

                        // Pass the result along while finishing the current activity.
                        activity.finishWithTransitionAndResult(resultCode, intent)
                    }
                }
            }
        )

    /**
     * When logging out, should trigger a logout to log the user fully out, else clear auth manager
     * settings and clear caches.
     */
    private fun endSession(logout: Boolean) {
        // Logout is handed to the view model; otherwise only the local auth state and the network
        // caches are cleared.
        if(logout) {
            accountCreationViewModel().performLogout()
        } else {
            SessionAuthManager.clearAuth()
            GustoNetwork.require().clearCaches()
        }
    }
}
