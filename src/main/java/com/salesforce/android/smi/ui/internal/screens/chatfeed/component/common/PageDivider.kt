/*
 * Draws one full-width 1dp line in the separator colour, with vertical padding. The caller's
 * modifier comes first in the chain, and the full width and padding are added after it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/** A plain line across the feed, in the separator color. */
@Composable
fun PageDivider(modifier: Modifier = Modifier) {
    // Padding after fillMaxWidth adds space above and below the line without narrowing it.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth().padding(vertical = SMIDimens.Padding.dp8),
        thickness = SMIDimens.Stroke.dp1,
        color = MaterialTheme.branding.chatFeed.chatSeparator,
    )
}
