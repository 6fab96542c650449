package com.telmedor.april.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.telmedor.april.R
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * Each card style bundles its colours with its own image and text composables, so callers pick a
 * constant rather than branching.
 */
enum class AprilPayDashUpsell(
    val backgroundColor: Color,
    @StringRes val pillText: Int,
    val pillStyle: TextStyle,
) {
    REFUND_ESTIMATION(
        backgroundColor = salmon,
        pillText = R.string.common_learn_more,
        pillStyle = PILL_TEXT_STYLE
    ) {
        // The RowScope is passed in because weight and vertical align are only available inside a
        // Row; with(scope) brings them into reach.
        @Composable
        override fun Image(scope: RowScope) = with(scope) {
            // weight(1f) lets this box fill the row width the text leaves over, so BottomEnd pins
            // the image to the card's bottom-right corner instead of beside the text.
            Box(modifier = Modifier.weight(1f).align(Alignment.Bottom)) {
                // A null contentDescription marks the art as decorative, so accessibility services
                // skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_illo_tax_salmon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }

        @Composable
        override fun TextBlock() {
            GustoText(
                text = stringResource(R.string.april_upsell_card_info_text),
                style = workmateTypography.body.withColor(neutral1900)
            )
        }
    },
    PAYCHECK_OPTIMIZATION(
        backgroundColor = brand400,
        pillText = R.string.common_get_started,
        pillStyle = PILL_TEXT_STYLE
    ) {
        @Composable
        override fun Image(scope: RowScope) = with(scope) {
            // Without weight the box is only as wide as the image, so it sits right after whatever
            // the text block leaves in the row.
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_paycheck_upsell_hero),
                    contentDescription = null,
                    modifier =
                    Modifier.align(Alignment.CenterEnd).padding(
                        top = dimensionResource(id = R.dimen.large_padding),
                        end = dimensionResource(id = R.dimen.medium_padding)
                    )
                )
            }
        }

        @Composable
        override fun TextBlock() {
            GustoText(
                text = stringResource(R.string.april_upsell_paycheck_info_text),
                style = workmateTypography.subhead.withColor(neutral1900)
            )
        }
    },
    /**
     * This is the only card with its own pill style; the others share PILL_TEXT_STYLE.
     */
    PAYCHECK_BREAKDOWN(
        backgroundColor = warning500,
        pillText = R.string.april_upsell_paystub_pill,
        pillStyle = workmateTypography.smallMedium.withColor(neutral1900)
    ) {
        @Composable
        override fun Image(scope: RowScope) = with(scope) {
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_paycheck_upsell_hero),
                    contentDescription = null,
                    modifier =
                    Modifier.align(Alignment.CenterEnd).padding(
                        top = dimensionResource(id = R.dimen.large_padding),
                        end = dimensionResource(id = R.dimen.medium_padding)
                    )
                )
            }
        }

        @Composable
        override fun TextBlock() {
            GustoText(
                text = stringResource(id = R.string.april_upsell_breakdown_info_text),
                style = workmateTypography.subhead.withColor(neutral1900)
            )
            // The top padding keeps the footnote from touching the subhead above it.
            GustoText(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_xsmall)),
                text = stringResource(id = R.string.april_upsell_breakdown_subhead),
                style = workmateTypography.footnote.withColor(neutral1900)
            )
        }
    };

    @Composable
    abstract fun Image(scope: RowScope)
    @Composable
    abstract fun TextBlock()
}
