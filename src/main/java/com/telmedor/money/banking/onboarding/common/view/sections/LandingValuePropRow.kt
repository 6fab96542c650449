/*
 * Draws one row with a salmon-tinted check icon on the left. Beside the icon, the title from a
 * ValuePropData sits above its description, both left-aligned in neutral0.
 */
package com.telmedor.money.banking.onboarding.common.view.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

@Composable
fun LandingValuePropRow(data: ValuePropData) {
    // Top alignment keeps the icon level with the title's first line even when the description
    // wraps onto several lines. The large top padding puts space above each row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = largePadding()),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and announce only the two texts.
        Image(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            colorFilter = ColorFilter.tint(salmon),
        )
        // weight(1f) gives the column all the width left after the icon, so long text wraps
        // instead of running past the row's edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = smallPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GustoText(
                text = data.title,
                style = workmateTypography.headline.withColor(neutral0),
                textAlign = TextAlign.Left
            )
            // The small top padding separates the description from the title above it.
            GustoText(
                modifier = Modifier.padding(
                    top = smallPadding()
                ),
                text = data.desc,
                style = workmateTypography.list.withColor(neutral0),
                textAlign = TextAlign.Left
            )
        }
    }
}
