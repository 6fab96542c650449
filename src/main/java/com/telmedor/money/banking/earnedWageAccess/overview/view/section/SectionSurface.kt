/*
 * Renders an optional header line above a card-styled Surface that holds the caller's content.
 * SectionSurface stacks the header and the card in one Column, and the private preview shows it
 * inside GustoTheme without a header.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun SectionSurface(modifier: Modifier = Modifier, sectionHeader: String? = null, content: @Composable ColumnScope.() -> Unit) {
    // The caller's modifier sizes and places the whole section, header included, not just the
    // card; spacedBy only adds the gap between header and card.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(smallPadding()), horizontalAlignment = Alignment.Start) {
        // Shape, color, elevation and border all come from this single style object.
        val cardDefaults = SurfaceCardStyleDefaults()

        // A null header leaves the card as the only child, so no gap appears above it.
        if(sectionHeader != null) {
            Text(
                text = sectionHeader,
                style = workmateTypography.subhead.copy(fontWeight = FontWeight.Medium).withColor(neutral1400)
            )
        }
        Surface(
            shape = cardDefaults.shape,
            color = cardDefaults.color,
            shadowElevation = cardDefaults.elevation,
            border = cardDefaults.border
        ) {
            // This inner Column gives content its ColumnScope; its children stack with no added
            // spacing.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                content()
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun SectionSurfacePreview() {
    GustoTheme {
        SectionSurface {
            Text(text = "Hello section surface preview")
        }
    }
}
