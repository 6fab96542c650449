/*
 * Shows a "more" section made of a bold header above an empty card-styled surface. The caller's
 * modifier positions the whole column. The header and the card take their spacing, shape, border
 * and elevation from shared padding helpers, theme colours and dimension resources.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R

@Composable
fun OverviewMore(modifier: Modifier) {
    // Only the outer column receives the caller's modifier; the header and the card start from
    // fresh Modifiers, so parent constraints do not leak into them.
    Column(modifier = modifier) {
        // The bottom padding is the only gap between the header and the card.
        SectionHeader(modifier = Modifier.padding(bottom = mediumPadding()))

        // The card spans the full width. Its corner radius and elevation come from dimension
        // resources, and a hairline neutral400 border outlines the neutral0 fill.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius)),
            color = neutral0,
            border = BorderStroke(
                width = hairlineWidth(),
                color = neutral400,
            ),
            elevation = dimensionResource(id = R.dimen.card_elevation),
        ) {
        }
    }
}

@Composable
private fun SectionHeader(modifier: Modifier) {
    // The text style starts from body1, overrides the font size to 16sp and the line height to
    // 21sp, then applies the colour and bold weight.
    GustoText(
        modifier = modifier,
        text = stringResource(id = R.string.savings_overview_more),
        style = workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp)
            .withColor(neutral1400)
            .bold()
    )
}
