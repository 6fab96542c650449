/*
 * Shows a blocking screen whose title and description depend on a blocker type passed in the
 * launch extras, and whose only action is signing out. The sign-out button asks the login view
 * model to log out. Separately, the activity collects that view model's logout state while
 * started, logs the outcome and then opens the home feature.
 */
package com.telmedor.money.unsupportedRole.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.foundation.login.vm.LoginViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.R
import com.telmedor.money.databinding.ActivityApplicationBlockerBinding
import com.telmedor.ui.TransitionType
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ApplicationBlockerActivity : Hilt_ApplicationBlockerActivity() {

    companion object {
        private const val TAG = "ApplicationBlockerActivity"

        /**
         * All three launchers pass NEW_TASK with CLEAR_TASK, so starting the blocker finishes
         * every activity already in the task. They differ only in where they are registered: an
         * activity, a fragment or a composition.
         */
        fun createLauncher(activity: AppCompatActivity): ActivityResultLauncher<Bundle> {
            return activity.registerForActivityCallbacks(
                ApplicationBlockerActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                TransitionType.PRESENT
            )
        }

        fun createLauncher(fragment: Fragment): ActivityResultLauncher<Bundle> {
            return fragment.registerForActivityCallbacks(
                ApplicationBlockerActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                TransitionType.PRESENT
            )
        }

        @Composable
        fun createComposableLauncher(): ManagedActivityResultLauncher<Bundle, ActivityResult> {
            return rememberActivityLauncher(
                ApplicationBlockerActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                TransitionType.PRESENT,
            )
        }
    }

    private lateinit var binding: ActivityApplicationBlockerBinding

    private val blockerType: ApplicationBlocker by lazy {
        // The extra is an index into ApplicationBlocker.entries. When there are no extras the
        // index falls back to 0, so the first declared entry is shown.
        ApplicationBlocker.entries[intent.extras?.getInt("blockerType") ?: 0]
    }

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback {
            // Back presses are consumed so the blocker cannot be dismissed.
        }

        binding = ActivityApplicationBlockerBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        binding.btnSignOut.setOnClickListener {
            onSignOut()
        }

        // Must run after setContentView, because configureUI writes to the lateinit binding.
        configureUI()
        observeLogout()
    }

    private fun configureUI() {
        // Each blocker type sets both text views from its own pair of string resources.
        when (blockerType) {
            ApplicationBlocker.UNSUPPORTED_ROLE -> {
                binding.tvTitle.text = getString(R.string.unsupported_role_title)
                binding.tvDescription.text = getString(R.string.role_unsupported_user_details)
            }

            ApplicationBlocker.EMPLOYEE_NOT_VERIFIED -> {
                binding.tvTitle.text = getString(R.string.unverified_employee_title)
                binding.tvDescription.text = getString(R.string.unverified_employee_details)
            }
        }
    }

    private fun observeLogout() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value carries no logout outcome and is skipped.
                loginViewModel.logoutState.collect { result ->
                    if (result == null) return@collect
                    // The outer success only means the logout call completed; the inner isSuccess
                    // flag is just logged and does not change what happens next.
                    result.onSuccess { logoutResult ->
                        Log.d(TAG, "Logout completed. Success: ${logoutResult.isSuccess}")
                    }
                    result.onFailure {
                        Log.notifyException(it, Log.Severity.ERROR, "Logout failed: ${it.message}")
                    }
                    // Clears the handled result before navigating. Both the success and failure
                    // paths reach this point.
                    loginViewModel.invalidateLogoutState()

                    // If the home presenter is null, nothing is launched and the user stays on the
                    // blocker.
                    WalletLaunchableFeature.HOME.presenter?.invoke(this@ApplicationBlockerActivity, Bundle())
                }
            }
        }
    }


    private fun onSignOut() {
        // The outcome is not returned here; it arrives through the collector started in
        // observeLogout.
        loginViewModel.logout()
    }
}
