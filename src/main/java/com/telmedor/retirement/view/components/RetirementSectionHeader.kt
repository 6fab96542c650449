/*
 * Renders a full-width header row with a heading-styled title and, when both a label and a click
 * callback are supplied, an underlined one-line action link that reports taps to the caller. The
 * title takes weight 1f, so it absorbs the leftover width and wraps, while the action keeps its
 * natural width. The preview takes each title and label pair from the preview provider, wraps it
 * in the theme and a padded column, and supplies a no-op callback only when a label exists so that
 * the action is drawn.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Section header: a title on the start side and an optional tappable action label on
 * the end side (separated by S400 spacing, vertically centred). The action label is
 * a tappable element (Role.Button) kept to one line; it is shown only when both
 * [actionLabel] and [onActionClick] are non-null.
 */
@Composable
fun RetirementSectionHeader(
    title: StringData,
    modifier: Modifier = Modifier,
    actionLabel: StringData? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // spacedBy inserts the S400 gap only between children, so a title-only header gets no trailing
    // gap.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        // Weight 1f lets the title fill the remaining width and wrap, so a long title never pushes
        // the action out of the row.
        WorkbenchText(
            text = title,
            typeface = TypefaceToken.Heading,
            modifier = Modifier.weight(1f),
            color = WorkbenchTheme.colors.onSurface,
        )

        // Both values are required: a label without a callback, or a callback without a label,
        // renders the title alone.
        if (actionLabel != null && onActionClick != null) {
            // The minimum interactive size enlarges the touch target of this small text, and
            // maxLines = 1 keeps the link from wrapping beside a long title.
            WorkbenchText(
                text = actionLabel,
                typeface = TypefaceToken.Body,
                modifier = Modifier
                    .clickable(role = Role.Button, onClick = { onActionClick() })
                    .minimumInteractiveComponentSize(),
                color = WorkbenchTheme.colors.primary,
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline,
                maxLines = 1,
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Preview — matrix: UI mode × section title × optional action label
// ---------------------------------------------------------------------------

@UIModePreviews
@Composable
private fun RetirementSectionHeaderPreview(
    @PreviewParameter(RetirementSectionHeaderPreviewProvider::class)
    data: Pair<String, String?>,
) {
    WorkbenchTheme(false) {
        // A null second value in the pair produces the title-only case.
        SectionHeaderPreviewBody(data.first, data.second)
    }
}

@Composable
private fun SectionHeaderPreviewBody(
    title: String,
    actionLabel: String?,
) {
    Column(
        modifier = Modifier
            .background(WorkbenchTheme.colors.background)
            .padding(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // remember keeps one no-op lambda across recompositions. For example, "Savings plan" to
        // "Edit" shows an Edit link, while "Contribution" to null passes a null callback, so no
        // action is drawn.
        RetirementSectionHeader(
            title = StringData.RawValue(title),
            actionLabel = actionLabel?.let { StringData.RawValue(it) },
            onActionClick = if (actionLabel != null) remember { {} } else null,
        )
    }
}
