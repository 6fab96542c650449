/*
 * Renders a dashboard upsell card whose look and copy depend on one chosen AprilPayDashUpsell
 * constant. Each constant carries its background colour and pill label, and supplies its own text
 * block and image composables. AprilUpsell lays the card out as a row: a left column holds the
 * constant's TextBlock followed by the shared LearnMorePill, and the constant's Image fills the
 * right side. An optional dismiss callback adds a close button over the card, and the navigation
 * callback is reached only by clicking the pill.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.centraFamily
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Each constant pairs plain styling data (colour, pill string resource, pill text style) with its
 * own overrides of the two abstract composables, so adding a variant means supplying all five.
 */
enum class AprilPayDashUpsell(
    val backgroundColor: Color,
    @StringRes val pillText: Int,
    val pillStyle: TextStyle,
) {
    /**
     * PILL_TEXT_STYLE is a top-level property defined further down the file; the constants read it
     * when the enum is first initialised.
     */
    REFUND_ESTIMATION(
        backgroundColor = salmon,
        pillText = R.string.common_learn_more,
        pillStyle = PILL_TEXT_STYLE
    ) {
        @Composable
        override fun Image(scope: RowScope) = with(scope) {
            // The weight gives the image box the same share of the row as the text column, which
            // also uses weight 1f; on a 360dp-wide card each therefore gets 180dp. Bottom
            // alignment keeps the illustration against the card's lower edge.
            Box(modifier = Modifier.weight(1f).align(Alignment.Bottom)) {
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
            // This box has no weight, so it takes only the image's measured width, and the
            // weighted text column gets all the remaining row width.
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
     * Unlike the other two constants, this one builds its pill style from the theme typography
     * rather than using PILL_TEXT_STYLE.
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
            // The footnote sits under the subhead, separated by a small top padding, so this
            // variant's text block is two lines of copy rather than one.
            GustoText(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_xsmall)),
                text = stringResource(id = R.string.april_upsell_breakdown_subhead),
                style = workmateTypography.footnote.withColor(neutral1900)
            )
        }
    };

    /**
     * Image receives the caller's RowScope because weight and vertical align modifiers only exist
     * inside a RowScope; AprilUpsell passes its Row's scope.
     */
    @Composable
    abstract fun Image(scope: RowScope)
    @Composable
    abstract fun TextBlock()
}

/**
 * Applied only above and below the text column, so the card's height follows its content plus
 * 48dp.
 */
private val VERTICAL_PADDING = 24.dp
private val COMMON_PADDING = 16.dp

@Composable
fun AprilUpsell(
    type: AprilPayDashUpsell,
    modifier: Modifier = Modifier,
    navigateToOnboarding: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
) {
    // The outer Box lets the close button be drawn on top of the card instead of inside its row
    // layout.
    Box(modifier = modifier) {
        Card(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.pay_dash_card_radius)),
            elevation = dimensionResource(id = R.dimen.card_elevation),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(type.backgroundColor),
            ) {
                // The column has start padding but no end padding, so its text runs right up to
                // the image's edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = COMMON_PADDING,
                            top = VERTICAL_PADDING,
                            bottom = VERTICAL_PADDING,
                        ),
                ) {
                    type.TextBlock()
                    LearnMorePill(type, navigateToOnboarding)
                }
                // Called after the column, so the image always sits to the right of the text.
                type.Image(this)
            }
        }
        // With no dismiss callback the card has no close button at all.
        if (dismiss != null) {
            IconButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(COMMON_PADDING, -COMMON_PADDING),
                onClick = dismiss,
                content = { Icon(painter = painterResource(R.drawable.ic_close), "") },
            )
        }
    }
}

@Composable
private fun LearnMorePill(
    upsell: AprilPayDashUpsell,
    navigateToOnboarding: (() -> Unit)?,
) {
    Tag(
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable(onClick = remember(navigateToOnboarding) {
                { navigateToOnboarding?.invoke() }
            }),
        text = stringResource(id = upsell.pillText),
        backgroundColor = neutral0,
        iconTint = neutral0,
        labelColor = brand900,
        iconRes = null,
        borderStroke = BorderStroke(hairlineWidth(), neutral0),
        showIcon = false,
    )
}

/**
 * Shared by the REFUND_ESTIMATION and PAYCHECK_OPTIMIZATION constants as their pillStyle.
 */
internal val PILL_TEXT_STYLE = TextStyle(
    color = brand800,
    fontSize = 17.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = centraFamily,
    letterSpacing = .02.em,
    lineHeight = 22.sp,
)

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AprilUpsellPreview() {
    AprilUpsell(type = AprilPayDashUpsell.REFUND_ESTIMATION)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AprilPayUpsellPreview() {
    // A remembered no-op dismiss makes this preview show the close button.
    AprilUpsell(type = AprilPayDashUpsell.PAYCHECK_OPTIMIZATION, dismiss = remember { {} })
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AprilPayBreakdownUpsellPreview() {
    AprilUpsell(type = AprilPayDashUpsell.PAYCHECK_BREAKDOWN)
}
