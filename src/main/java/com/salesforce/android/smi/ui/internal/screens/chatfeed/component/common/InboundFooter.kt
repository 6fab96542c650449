/*
 * Lays out one row under a received bubble, all in the footer colour and small body style. The row
 * holds an optional generated-content icon, then the sender's name, a separator string and the
 * formatted time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/** Under a received bubble: the sender's name and the time; with [showDefaultAnnotationIcons], the generated-content mark before them. */
@Composable
fun InboundFooter(name: String, time: Long, showDefaultAnnotationIcons: Boolean = false) {
    // spacedBy puts the same 4dp gap between the icon, name, separator and time. CenterVertically
    // lines the 12dp icon up with the text.
    Row(
        modifier = Modifier.padding(start = SMIDimens.Padding.dp12),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colour is read once and shared by the icon and all three texts, so they always
        // match.
        val color = MaterialTheme.branding.chatFeed.footerText
        // The icon is off by default and appears only when a caller passes true.
        if (showDefaultAnnotationIcons) {
            // The content description gives accessibility services a label for the icon, which has
            // no visible text of its own.
            Icon(
                painter = MaterialTheme.icons.file,
                contentDescription = stringResource(R.string.smi_generated_content),
                modifier = Modifier.size(SMIDimens.Size.dp12),
                tint = color,
            )
        }
        Text(text = name, style = MaterialTheme.typography.bodySmall, color = color)
        Text(text = stringResource(R.string.smi_misc_separator), style = MaterialTheme.typography.bodySmall, color = color)
        // The raw timestamp is turned into text by DateUtils.timestampToTimeFormat, so its unit
        // and format are that helper's.
        Text(text = DateUtils.timestampToTimeFormat(time), style = MaterialTheme.typography.bodySmall, color = color)
    }
}
