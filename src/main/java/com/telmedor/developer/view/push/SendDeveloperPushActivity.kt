/*
 * Hosts the send-push Compose screen in a Hilt entry-point activity, whose back callback simply
 * finishes the activity.
 */
package com.telmedor.developer.view.push

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SendDeveloperPushActivity : Hilt_SendDeveloperPushActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SendPushScreen(
                onBack = { finish() },
            )
        }
    }
}
