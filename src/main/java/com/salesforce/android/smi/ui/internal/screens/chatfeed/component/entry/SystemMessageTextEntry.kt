package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Renders a system message text entry composable for the chat feed.
 *
 * @param text - Text of the system message
 * @param secondaryText - Optional text shown below [text]
 * @param contentPadding - Defines the inner padding around the text content. Doesn't apply to the [divider].
 * @param divider - Defines the divider that will be placed at the bottom of this component.
 *
 */
@Composable
fun SystemMessageTextEntry(
    text: String,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = SMIDimens.Padding.dp32,
        vertical = SMIDimens.Padding.dp8
    ),
    divider: (@Composable () -> Unit)? = { HorizontalChatSeparator(modifier = Modifier.padding(bottom = SMIDimens.Padding.dp8)) }
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shadows the modifier parameter: the caller's modifier sizes only the outer column, while
        // contentPadding goes on this inner one so the divider below stays unpadded.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding)

        // Primary and secondary text sit 8dp apart; with a null secondaryText only one line is
        // drawn and no gap is added.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SystemText(text = text)
            secondaryText?.let {
                SystemText(text = it)
            }
        }
        // Optional divider below the message content.
        divider?.invoke()
    }
}

@Composable
private fun SystemText(text: String) {
    // Reuses the branding's separator color but forces alpha to 1, so the text stays fully opaque
    // even when that color is translucent.
    val style = MaterialTheme.typography.bodySmall.copy(
        color = MaterialTheme.branding.chatFeed.chatSeparator.copy(alpha = 1f),
        textAlign = TextAlign.Center
    )
    // Composables below that read LocalTextStyle get this centered bodySmall style.
    CompositionLocalProvider(
        LocalTextStyle provides style
    ) {
        DefaultMarkdownRoot(text = text)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SystemMessageTextEntryPreview() = SMITheme {
    SystemMessageTextEntry(text = "Start of conversation")
}
