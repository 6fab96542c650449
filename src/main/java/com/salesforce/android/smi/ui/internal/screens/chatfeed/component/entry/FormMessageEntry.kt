/*
 * Shows a form message in the chat feed as a message bubble, with a form icon in a side box and
 * the form title as the body. The isEnabled flag picks the icon's background and foreground colors
 * from the branding theme. It does this once per composition, before the bubble is built, and both
 * lambdas then read those two values.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
fun FormMessageEntry(
    entryId: String,
    title: String,
    isEnabled: Boolean,
) {
    // When disabled, the background switches to the common disabled icon color.
    val iconBackgroundColor = if (isEnabled) {
        MaterialTheme.branding.common.iconBackground
    } else {
        MaterialTheme.branding.common.iconDisabled
    }
    // The disabled foreground comes from the form branding group, not the common group used for
    // the enabled state.
    val iconForegroundColor = if (isEnabled) {
        MaterialTheme.branding.common.iconForeground
    } else {
        MaterialTheme.branding.form.formCellIconDisabled
    }
    // isSender is always false here, whatever the entry.
    MessageBubble(
        isSender = false,
        entryId = entryId,
        icon = {
            Box(
                modifier = Modifier
                    .background(iconBackgroundColor)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    MaterialTheme.icons.form,
                    contentDescription = null,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    tint = iconForegroundColor.tintable(MaterialTheme.icons.form),
                )
            }
        },
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The annotation keeps this preview out of the Jacoco coverage report.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormMessageEntryPreview() {
    SMITheme {
    }
}
