/*
 * Shows the round-up amount detail block: a title, a description below it and, when withExample is
 * true, an example row in which a brand-coloured vertical bar runs beside footer text. The two
 * previews wrap the composable in GustoTheme so that both variants, with and without the example,
 * can be viewed.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun RoundUpAmountDetailItem(
    modifier: Modifier = Modifier,
    withExample: Boolean
) = Column(
    modifier = modifier.padding(vertical = largePadding()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    DetailItemTitle(titleRes = R.string.rus_review_amount_header)
    DetailItemDescription(
        modifier = Modifier.padding(top = xxSmallPadding()),
        descriptionRes = R.string.rus_review_amount_value
    )
    // When withExample is false the block ends after the description, so only the title and
    // description are shown.
    if (withExample) {
        // The Min intrinsic height sizes the row to the height of its content, which gives
        // fillMaxHeight on the bar below a bounded height to fill.
        Row(
            modifier = Modifier
                .padding(top = smallPadding())
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A HorizontalDivider is drawn as a vertical bar. fillMaxHeight stretches it to the
            // row's height, the width resource sets its thickness and the clip rounds its ends.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(width = dimensionResource(R.dimen.rus_detail_example_handle_width))
                    .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.rus_detail_example_handle_corner_radius))),
                color = brand500
            )
            // Weight 1f gives the footer all the width left after the bar, so long text wraps
            // instead of being pushed past the row's edge.
            GustoText(
                text = annotatedStringResource(R.string.rus_review_amount_footer),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = xSmallPadding()),
                style = workmateTypography.small.withColor(neutral1400)
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RoundUpAmountDetailItemPreview() =
    GustoTheme {
        // Previews the block without the example row.
        RoundUpAmountDetailItem(withExample = false)
    }

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun RoundUpAmountDetailItemWithExamplePreview() =
    GustoTheme {
        // Previews the block with the example bar and footer.
        RoundUpAmountDetailItem(withExample = true)
    }
