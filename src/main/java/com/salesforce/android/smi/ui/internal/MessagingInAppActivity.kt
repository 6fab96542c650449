package com.salesforce.android.smi.ui.internal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.salesforce.android.smi.ui.MessagingInAppUI
import com.salesforce.android.smi.ui.UIClient

/** Shows the conversation of the current UI client; without one there is nothing to show. */
class MessagingInAppActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uiClient = UIClient.factory.instance()
        if (uiClient == null) {
            finish()
            return
        }
        setContent { MessagingInAppUI(uiClient = uiClient, onExit = ::finish) }
    }

    companion object {
        const val EXTRA_CONVERSATION_ID = "conversation_id"
    }
}
