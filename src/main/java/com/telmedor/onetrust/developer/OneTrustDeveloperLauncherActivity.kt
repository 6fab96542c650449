/*
 * Hosts the developer screen: onCreate sets Compose content, which looks up the activity's
 * OneTrust controller and hands it, the activity as lifecycle owner and an activity getter to
 * OneTrustDeveloperLauncherScreen.
 */
package com.telmedor.onetrust.developer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.telmedor.onetrust.oneTrustController

/**
 * Entry point for the OneTrust developer tools: shows the developer screen.
 */
class OneTrustDeveloperLauncherActivity : AppCompatActivity() {
    companion object {
        val TAG: String = OneTrustDeveloperLauncherActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OneTrustDeveloperLauncherContent(this)
        }
    }

    @Composable
    private fun OneTrustDeveloperLauncherContent(
        activity: AppCompatActivity,
    ) {
        // The controller is looked up again each time this content recomposes, because the result
        // is not remembered.
        val oneTrustController = activity.oneTrustController()
        OneTrustDeveloperLauncherScreen(
            oneTrustController = oneTrustController,
            lifecycleOwner = activity,
            getActivity = { activity },
        )
    }
}
