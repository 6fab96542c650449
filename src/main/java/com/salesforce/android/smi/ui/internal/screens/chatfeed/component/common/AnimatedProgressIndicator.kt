package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.common.component.LoadingSpinner
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/** A small spinner: the agent side is working on an answer. */
@Composable
fun AnimatedProgressIndicator() {
    LoadingSpinner(modifier = Modifier.size(SMIDimens.Icon.dp20))
}
