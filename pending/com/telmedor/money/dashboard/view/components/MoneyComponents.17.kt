package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme

@UIModePreviews
@Composable
private fun MoneyHistoricalCardPreview() {
    WorkbenchTheme(false) {
        WorkbenchSurface(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
        ) {
            // This padding adds to the surface's S400 padding rather than replacing it, so the
            // view is inset by both.
            MoneyHistoricalView(
                progressBarData = PreviewProgressBarData,
                modifier = Modifier.padding(SpacingToken.Base.S600.value),
            )
        }
    }
}

/**
 * Preview content showing the same collapsible card once collapsed and once expanded.
 */
@Composable
private fun MoneyCollapsibleCardPreviewContent(
    collapsedContentDescription: String,
    body: String,
) {
    Column(
        modifier = Modifier.padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        // expanded is a fixed literal and onExpandedChange does nothing, so tapping in the preview
        // never toggles the card; each instance stays in the state it was given.
        MoneyCollapsibleCard(
            question = "How is my funding confidence calculated?",
            subtitle = "Based on your accounts and upcoming payroll",
            collapsedContentDescription = collapsedContentDescription,
            expanded = false,
            onExpandedChange = {},
            onAIAsk = {},
        ) {
            WorkbenchText(
                data = StringData.RawValue(body),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurface,
            )
        }
        // Same arguments as the card above except expanded = true, so both states render side by
        // side with identical text.
        MoneyCollapsibleCard(
            question = "How is my funding confidence calculated?",
            subtitle = "Based on your accounts and upcoming payroll",
            collapsedContentDescription = collapsedContentDescription,
            expanded = true,
            onExpandedChange = {},
            onAIAsk = {},
        ) {
            WorkbenchText(
                data = StringData.RawValue(body),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurface,
            )
        }
    }
}
