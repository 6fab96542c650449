/*
 * Picks at most one banner text, checking the network state before the business-hours flag, and
 * draws it as a full-width centred strip in the banner colours. When no case applies, the function
 * returns before emitting any UI.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The banner over the feed: lost or regained connection, or else that agents are away outside the
 * business hours. Nothing while connected as usual within business hours.
 */
@Composable
fun ServiceUnavailableBanner(networkState: NetworkIndicatorState, isWithinBusinessHours: Boolean) {
    // Order decides the text. A disconnected feed outside business hours shows only the
    // disconnected text, because the network branches are checked first.
    val text = when {
        networkState == NetworkIndicatorState.Disconnected -> stringResource(R.string.smi_network_disconnected)
        networkState == NetworkIndicatorState.Connected -> stringResource(R.string.smi_network_connected)
        // Reached only for a network state other than Disconnected or Connected. If business hours
        // are also on, the else branch returns early and no banner is drawn.
        !isWithinBusinessHours -> stringResource(R.string.smi_outside_business_hours)
        else -> return
    }
    // The background comes before the padding in the modifier chain, so the banner colour fills
    // the padded area as well.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.branding.chatFeed.bannerBackground)
            .padding(SMIDimens.Padding.dp8),
        color = MaterialTheme.branding.chatFeed.bannerText,
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center,
    )
}
