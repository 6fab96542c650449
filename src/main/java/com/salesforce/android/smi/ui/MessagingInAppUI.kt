package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalMessagingInAppUI

/** The chat UI of [uiClient]: its conversation feed and the screens reached from it. */
@Composable
fun MessagingInAppUI(uiClient: UIClient, onExit: () -> Unit) {
    InternalMessagingInAppUI(uiClient = uiClient, onExit = onExit)
}
