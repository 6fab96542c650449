/*
 * Draws a 1dp line in the chat separator colour. Unlike PageDivider, it adds no width or padding
 * of its own, so its size and spacing come only from the caller's modifier.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** The thin line under a system message. */
@Composable
fun HorizontalChatSeparator(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = SMIDimens.Stroke.dp1,
        color = MaterialTheme.branding.chatFeed.chatSeparator,
    )
}
