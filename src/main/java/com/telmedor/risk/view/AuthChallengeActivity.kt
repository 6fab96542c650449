/*
 * Hosts the auth challenge as a full-screen Compose screen that slides up on open and down on
 * close. On API 34 and newer, the slide animations are set with overrideActivityTransition. On
 * older versions, overridePendingTransition is called after startActivity and after finish
 * instead. The screen receives the injected RiskAuthManager and a callback that finishes the
 * activity. startAuthChallenge launches the screen from any other Activity, on that Activity's UI
 * thread.
 */
package com.telmedor.risk.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.risk.R
import com.telmedor.risk.RiskAuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthChallengeActivity : Hilt_AuthChallengeActivity() {
    @Inject
    lateinit var riskAuthManager: RiskAuthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                0
            )
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.slide_out_down
            )
        }
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        setContent {
            // remember keeps one lambda instance across recompositions, so AuthChallengeScreen
            // does not get a new onFinish on each pass.
            val onClose =
                remember {
                    { finish() }
                }
            AuthChallengeScreen(riskAuthManager, onFinish = onClose)
        }
    }

    override fun finish() {
        super.finish()
        // Before API 34 the close animation is applied with the deprecated overridePendingTransition().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, R.anim.slide_out_down)
        }
    }

    companion object {
        private const val TAG = "AuthChallengeActivity"

        // A null `activity` or one that already is an AuthChallengeActivity is a no-op.
        fun startAuthChallenge(activity: Activity?) {
            if (activity == null) return
            // Prevents stacking a second challenge on top of one already shown.
            if (activity is AuthChallengeActivity) {
                return
            }

            // startActivity and the transition override run on the UI thread, so callers may
            // invoke this from any thread.
            activity.runOnUiThread {
                activity.startActivity(
                    Intent(activity, AuthChallengeActivity::class.java)
                )
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(R.anim.slide_in_up, 0)
                }
            }
        }

    }
}
