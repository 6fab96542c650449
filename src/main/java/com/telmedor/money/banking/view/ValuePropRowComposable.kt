/*
 * Draws one row with an icon at the left and, beside it, a title, a description and an optional
 * footnote stacked in a column. Two previews render the row once without a footnote and once with
 * one.
 */
package com.telmedor.money.banking.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun ValuePropRowComposable(
    @DrawableRes icon: Int,
    title: String,
    desc: String,
    footnote: String?
) {
    // Top alignment keeps the icon level with the title's first line when the text wraps to
    // several lines. The top padding puts space between rows stacked one above another.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = largePadding())
    ) {
        // With a null content description, accessibility services treat the icon as decorative.
        // The size comes from a shared dimension resource, and tests find the icon by its test
        // tag.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.earned_wage_access_value_prop_unified_icon_image_size))
                .testTag("ValuePropRowIcon")
        )

        // The start padding keeps the text column from touching the icon.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(start = smallPadding())
        ) {
            // The title uses the darker neutral1900 color, and the lines below it use neutral1400.
            Text(
                text = title,
                style = workmateTypography.bodyMedium.withColor(neutral1900),
                textAlign = TextAlign.Left
            )
            // The xxSmall top padding sets a small gap between the title and the description.
            Text(
                text = desc,
                style = workmateTypography.body.withColor(neutral1400),
                textAlign = TextAlign.Left,
                modifier = Modifier.padding(top = xxSmallPadding())
            )
            // A null footnote leaves out the Text entirely, so no gap is left behind. An empty
            // string still adds a Text with its top padding.
            if (footnote != null) {
                Text(
                    text = footnote,
                    style = workmateTypography.small.withColor(neutral1400),
                    textAlign = TextAlign.Left,
                    modifier = Modifier.padding(top = xxSmallPadding())
                )
            }
        }
    }

}

/**
 * The coverage annotation keeps this preview out of coverage measurement.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ValuePropRowPreview() {
    ValuePropRowComposable(
        R.drawable.ic_money_bag,
        stringResource(R.string.ewa_unified_limits_increase_unified_title_1),
        stringResource(R.string.ewa_unified_limits_increase_unified_desc_1),
        null
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ValuePropRowPreviewWithFootnote() {
    // The footnote preview reuses a second title string as the footnote text.
    ValuePropRowComposable(
        R.drawable.ic_money_bag,
        stringResource(R.string.ewa_unified_limits_increase_unified_title_1),
        stringResource(R.string.ewa_unified_limits_increase_unified_desc_1),
        stringResource(R.string.ewa_unified_limits_increase_unified_title_2)
    )
}
