package com.telmedor.developer.view.analytics

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main Activity for the analytics event log screen simply creates the [AnalyticsLogScreen] composable that
 * actually displays the view.
 *
 */
@AndroidEntryPoint
class AnalyticsLogActivity : Hilt_AnalyticsLogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Back navigation finishes this activity, so leaving the log screen always removes it
            // rather than keeping it stacked.
            AnalyticsLogScreen(
                onBack = { finish() }
            )
        }
    }
}
