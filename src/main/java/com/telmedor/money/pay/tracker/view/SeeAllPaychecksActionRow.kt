/*
 * Draws a full-width tappable row that acts as an entry point to the paycheck list. The row holds
 * a label on the left and a right-pointing chevron on the right, both coloured brand800. It sits
 * inside a ClickableCard that receives the caller's test tag and click callback. The preview at
 * the end shows the row on a neutral50 background under the pay tracker palette.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral50
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R

@Composable
internal fun SeeAllPaychecksActionRow(
    text: String,
    testTag: String,
    onClick: () -> Unit
) {
    // The test tag and fillMaxWidth go on the card, so UI tests find and tap the whole card rather
    // than just the text or the icon.
    ClickableCard(
        modifier = Modifier.testTag(testTag).fillMaxWidth(),
        onClick = onClick
    ) {
        // Because the text below is weighted, it already fills the leftover width, so the chevron
        // ends up at the far end whatever SpaceBetween does.
        Row(
            modifier = Modifier.padding(
                SpacingToken.Base.S400,
                SpacingToken.Base.S500
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the chevron leaves, so a long label wraps
            // instead of pushing the icon out of the row.
            GustoText(
                modifier = Modifier.weight(1f).padding(top = SpacingToken.Base.S50),
                text = text,
                style = workmateTypography.bodyMedium.withColor(brand800)
            )
            // The null content description makes the chevron decorative, so screen readers
            // announce only the label.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.padding(start = SpacingToken.Base.S100),
                tint = brand800
            )
        }
    }
}

/**
 * Treated like generated code for coverage, since it only feeds the IDE preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun SeeAllPaychecksActionRowPreview() {
    GustoTheme(palette = PAY_TRACKER_PALETTE) {
        Box(modifier = Modifier.background(neutral50)) {
            SeeAllPaychecksActionRow(
                text = "View all your paychecks and stubs",
                testTag = "",
                onClick = {}
            )
        }
    }
}
