/*
 * Draws a full-width row with caller content between two dividers. The dividers share the leftover
 * width equally, which keeps the content centred.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.getBranding

/** A divider across the feed with [content] (e.g. a date) in its middle. */
@Composable
fun PageBreak(content: @Composable RowScope.() -> Unit) {
    // The separator colour is read once, so both dividers always match.
    val color = MaterialTheme.getBranding().chatFeed.chatSeparator
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = SMIDimens.Padding.dp8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // Both dividers have weight 1f. For example, a 360dp row with 80dp of content and two 8dp
        // gaps leaves 264dp, so each line is 132dp.
        HorizontalDivider(Modifier.weight(1f), thickness = SMIDimens.Stroke.dp1, color = color)
        // The content runs in RowScope, so it can set its own weight or alignment inside the row.
        content()
        HorizontalDivider(Modifier.weight(1f), thickness = SMIDimens.Stroke.dp1, color = color)
    }
}
