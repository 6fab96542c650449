/*
 * Renders a chat-feed date divider inside PageBreak, using a small text style taken from the
 * branding separator colour. Optional leading content comes first. The timestamp is then shown
 * either in relative-date or time format, and can be inserted into a string resource. The
 * resulting text is marked as a heading for accessibility.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.annotation.StringRes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * PageBreak that includes date divider.
 */
@Composable
fun DateBreakEntry(
    timestamp: Long,
    relativeTimestamp: Boolean = true,
    @StringRes stringRes: Int? = null,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    PageBreak {
        // The alpha is forced to 1.0, so the divider text stays fully opaque even when the
        // branding separator colour is translucent.
        val textStyle = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.getBranding().chatFeed.chatSeparator.copy(
                alpha = 1.0f
            )
        )
        // Every Text below, including any Text inside leadingContent, inherits this style without
        // passing it explicitly.
        CompositionLocalProvider(LocalTextStyle provides textStyle) {
            leadingContent?.let { leadingContent ->
                leadingContent()
                // The separator text appears only when there is no string resource; with stringRes
                // set, the resource text follows the leading content directly.
                if (stringRes == null) {
                    Text(text = stringResource(id = R.string.smi_misc_separator))
                }
            }
            // The default (true) uses the relative date format; false shows only the time format.
            val timestampFormatted = when {
                relativeTimestamp -> DateUtils.timestampToRelativeDateFormat(timestamp)
                else -> DateUtils.timestampToTimeFormat(timestamp)
            }
            Text(
                text = when {
                    // The formatted timestamp is passed as the single format argument, so the
                    // resource needs one placeholder to show it.
                    stringRes != null -> stringResource(id = stringRes, timestampFormatted)
                    else -> timestampFormatted
                },
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Marking the text as a heading lets screen-reader users jump between date
                    // dividers.
                    heading()
                },
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun DateBreakEntryPreview() {
    SMITheme { }
}
