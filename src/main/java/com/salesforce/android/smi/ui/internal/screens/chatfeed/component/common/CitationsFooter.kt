/*
 * Renders a message's citation sources as a wrapping row of numbered buttons. CitationFooter walks
 * the citation list and keeps only link references. It passes each one's position, URI and label
 * to CitationButton. CitationButton builds a localized title and reports the URI string through
 * onSelection when tapped. Buttons wrap onto new lines with 8-dp spacing both ways.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun CitationFooter(
    citationContent: CitationContent,
    onSelection: (String) -> Unit
) {
    val citations = citationContent.citations

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp8,
            alignment = Alignment.Start
        ),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8, Alignment.Top)
    ) {
        // The index counts every citation, not just links, so skipped entries still use up
        // numbers: if the first citation is not a link, the first button shown is labelled 2.
        citations.forEachIndexed { index, citation ->
            (citation.citedReference as? CitedReference.LinkCitedReference)?.run {
                CitationButton(index, link.uri, label, onSelection)
            }
        }
    }
}

@Composable
private fun CitationButton(
    index: Int,
    uri: Uri?,
    label: String?,
    onSelection: (String) -> Unit
) {
    // fallback to the host if the label is missing for some reason
    val displayText = label ?: uri?.host
    // With neither a label nor a URI host there is nothing to show, so no button is emitted at
    // all.
    if (displayText != null) {
        // Disabled colors match the enabled ones, so a button without a URI looks the same but
        // ignores taps.
        val colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.branding.chatFeed.citationButtonBackground,
            contentColor = MaterialTheme.branding.chatFeed.citationButtonText,
            disabledContainerColor = MaterialTheme.branding.chatFeed.citationButtonBackground,
            disabledContentColor = MaterialTheme.branding.chatFeed.citationButtonText
        )
        // The shown number is one-based: index 0 becomes 1 in the formatted title.
        val text = stringResource(
            R.string.smi_citation_source_button_title,
            index + 1,
            displayText
        )

        // The click lambda is remembered per onSelection and uri, so recomposition reuses the same
        // instance; it only fires with a non-null uri because the button is disabled otherwise.
        TextButton(
            onClick = remember(onSelection, uri) { { onSelection.invoke(uri.toString()) } },
            enabled = uri != null,
            colors = colors,
            shape = RoundedCornerShape(size = SMIDimens.Radius.dp8),
            contentPadding = PaddingValues(SMIDimens.Padding.dp8)
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun CitationContentEntryPreview() {
    SMITheme {
    }
}
