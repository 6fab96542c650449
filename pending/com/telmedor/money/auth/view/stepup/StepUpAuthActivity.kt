package com.telmedor.money.auth.view.stepup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.ui.R
import com.telmedor.ui.TransitionType
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepUpAuthActivity : Hilt_StepUpAuthActivity() {
    companion object {
        private const val TAG = "StepUpAuthActivity"
        private const val B_KEY_STEP_UP_AUTH_STATE = "B_KEY_STEP_UP_AUTH_STATE"

        /**
         * Launchers for activities, fragments and composables all open this screen with a push
         * transition.
         */
        fun createLauncher(activity: AppCompatActivity, callback: (Int?, Intent?) -> Unit): ActivityResultLauncher<Bundle> =
            activity.registerForActivityCallbacks(
                targetActivity = StepUpAuthActivity::class.java,
                transitionType = TransitionType.PUSH,
                callback = callback,
            )

        fun createLauncher(
            fragment: Fragment,
            callback: (Int?, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            targetActivity = StepUpAuthActivity::class.java,
            transitionType = TransitionType.PUSH,
            callback = callback,
        )

        @Composable
        fun createComposableLauncher(callback: (Int?, Intent?) -> Unit): ManagedActivityResultLauncher<Bundle, ActivityResult> =
            rememberActivityLauncher(
                targetActivity = StepUpAuthActivity::class.java,
                transitionType = TransitionType.PUSH,
                callback = callback,
            )

        /**
         * Callers pass this bundle to a launcher from createLauncher, and onCreate reads the state
         * back under the same key.
         */
        fun createBundle(stepUpAuthenticationState: StepUpAuthenticationState) =
            bundleOf(B_KEY_STEP_UP_AUTH_STATE to stepUpAuthenticationState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window and any views created afterwards
        // use it.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        val stepUpAuthState =
            intent?.extras?.run {
                // Android 13 added the typed getSerializable. Older releases need the deprecated
                // form, where the safe cast turns a value of another type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(B_KEY_STEP_UP_AUTH_STATE, StepUpAuthenticationState::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(B_KEY_STEP_UP_AUTH_STATE) as? StepUpAuthenticationState
                }
            }

        // A missing or wrongly typed state cancels the launch instead of composing the screen. The
        // return stops setContent from running, since finish only takes effect later.
        if (stepUpAuthState == null) {
            Log.notifyException(
                IllegalStateException("StepUpAuthenticationState is null. Use createBundle when launching to set it."),
                Log.Severity.ERROR,
                "Failed to start StepUpAuthActivity",
            )
            finishWithResult(RESULT_CANCELED)
            return
        }

        setContent {
            WorkbenchTheme(
                isRefresh = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
                autoNightMode = true,
            ) {
                StepUpAuthScreen(
                    stepUpAuthState = stepUpAuthState,
                    onComplete = { finishWithResult(RESULT_OK) },
                    onCancel = { finishWithResult(RESULT_CANCELED) },
                )
            }
        }
    }

    private fun finishWithResult(result: Int) {
        // The result is set before finish so the caller's callback receives this code.
        setResult(result)
        finish()
    }
}
