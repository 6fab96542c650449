/*
 * Renders a vertical stack of caption-style disclosure texts from string resource IDs, along with
 * a preview of it. ValuePropsDisclosures walks the list in order and emits one WorkbenchText per
 * ID, each with the same top padding, so the space appears above every item, including the first.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Shows disclosures vertically.
 *
 * @param disclosures List of resource IDs for disclosures to display
 * @param modifier Modifier for styling this composable
 * @param itemTopPadding Top padding applied to each disclosure
 */
@Composable
fun ValuePropsDisclosures(
    disclosures: List<Int>,
    modifier: Modifier = Modifier,
    itemTopPadding: Dp = SpacingToken.Base.S300.value
) {
    // The caller's modifier applies only to the Column, and each text starts from a fresh
    // Modifier, so caller styling does not reach the individual items.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items keep the list order, an empty list yields an empty Column, and duplicate IDs show
        // the same text twice.
        disclosures.forEach { disclosure ->
            WorkbenchText(
                text = StringData.Resource(disclosure),
                typeface = TypefaceToken.Caption,
                modifier = Modifier.padding(
                    top = itemTopPadding
                ),
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Preview for ValuePropsDisclosures.
 */
@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropsDisclosuresPreview() {
    // The theme wrapper provides the colors that ValuePropsDisclosures reads for its text.
    WorkbenchTheme(true) {
        // With zero padding, no space is left above the single sample line.
        ValuePropsDisclosures(
            disclosures = listOf(R.string.sample_disclosure_1),
            itemTopPadding = 0.dp
        )
    }
}
