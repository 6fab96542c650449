/*
 * Stacks two placeholder sections in a full-width, vertically scrolling column with a spacer
 * between them, showing the dashboard's section arrangement in previews.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.largePadding
import com.telmedor.compose.xLargePadding

// Scrollable placeholder layout of the dashboard sections, used for previews.
@Composable
internal fun ManageAccountsDashboardPreviewContent() {
    // rememberScrollState keeps the scroll position across recompositions, and verticalScroll
    // keeps content taller than the preview reachable.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this section pads its top and only the second pads its bottom, so the larger margin
        // sits at both outer ends while both share one horizontal inset.
        PreviewPlaceholderSection(
            title = "Gusto accounts (1)",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = largePadding())
                .padding(top = xLargePadding())
        )
        // Neither section pads the side facing the other, so this spacer alone sets the gap
        // between them.
        Spacer(modifier = Modifier.height(largePadding()))
        // The embedded newline makes this placeholder title render on two lines.
        PreviewPlaceholderSection(
            title = "Non-Gusto Account\n(with Instant Transfer section when eligible)",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = largePadding())
                .padding(bottom = xLargePadding())
        )
    }
}
