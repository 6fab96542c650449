package com.telmedor.april.developer

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.april.AprilLauncher
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.session.AccountRepository

/**
 * Activity for launching April in a sandbox environment.
 * Allows testing different configurations.
 */
class AprilSandboxLauncherActivity : AppCompatActivity() {
    /**
     * Lazy, so the repository is fetched on first use inside composition and not when the activity
     * is constructed.
     */
    private val accountRepository: AccountRepository by lazy { AccountRepository.require() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContent, so edge-to-edge window setup is in place
        // before any content attaches.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            // Applying the Scaffold padding keeps the screen clear of the system bars that
            // edge-to-edge draws under.
            Scaffold { padding ->
                Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
                    // Only flow, email and taxYear come from state. The auth token passed to the
                    // launcher is always "gusto".
                    AprilSandboxLauncherScreen(accountRepository) { state ->
                        AprilLauncher.launch(
                            flowModule = state.flow,
                            activity = this@AprilSandboxLauncherActivity,
                            data = AprilLaunchData(
                                email = state.email,
                                authToken = "gusto",
                                taxYear = state.taxYear
                            ),
                            onLaunchError = { code, message ->
                                Toast.makeText(
                                    applicationContext,
                                    "onAprilExit ($code - $message)",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        val TAG: String = AprilSandboxLauncherActivity::class.java.simpleName
        val USER_DATA =
            """            """
    }
}
