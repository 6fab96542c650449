package com.telmedor.april.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke

import com.telmedor.april.R
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.centraFamily
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

private val VERTICAL_PADDING = 24.dp
private val COMMON_PADDING = 16.dp

@Composable
fun AprilUpsell(
    type: AprilPayDashUpsell,
    modifier: Modifier = Modifier,
    navigateToOnboarding: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
) {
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
                // Passing the RowScope lets the image use Row modifiers, such as alignment or
                // weight, beside the text column.
                type.Image(this)
            }
        }
        // The close button appears only when a dismiss callback is supplied.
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
        borderColor = neutral0,
        textColor = brand900,
        border = BorderStroke(hairlineWidth(), neutral0),
    )
}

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
    // Passing a no-op dismiss makes this preview show the close button.
    AprilUpsell(type = AprilPayDashUpsell.PAYCHECK_OPTIMIZATION, dismiss = remember { {} })
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AprilPayBreakdownUpsellPreview() {
    AprilUpsell(type = AprilPayDashUpsell.PAYCHECK_BREAKDOWN)
}
