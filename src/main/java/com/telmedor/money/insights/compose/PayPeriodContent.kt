/*
 * Turns a got-paid insight card from the user insights query into an InsightCardState and draws
 * its payment details. asCardState copies the card's id and texts and builds a PaymentState from
 * the receiver's period and pay fields. PayPeriodContent renders that PaymentState as two
 * label-over-value columns: pay period on the left, take-home pay on the right. The preview shows
 * the layout with placeholder values.
 */
package com.telmedor.money.insights.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.R
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.utils.InsightUtils

/**
 * The receiver supplies the payment fields and the card argument supplies id, title, message and
 * CTA text. Title stays null when absent, but message and ctaText become empty annotated strings.
 */
internal fun UserInsightsQuery.OnGotPaidInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState {
    // Null period bounds become empty strings and null take-home pay becomes 0.0, so PaymentState
    // always holds non-null values.
    return InsightCardState(
        id = card.id,
        type = InsightType.GOT_PAID,
        title = card.title?.let { title -> buildAnnotatedString { append(title) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
        hasDisplayableContent = true,
        contentState = PaymentState(
            paymentFrom = paymentPeriodStartAt ?: "",
            paymentTo = paymentPeriodEndAt ?: "",
            payment = takeHomePay ?: 0.0
        )
    )
}


/**
 * Both columns share one pattern: a small neutral1400 label above a bold neutral1900 headline
 * value.
 */
@Composable
internal fun PayPeriodContent(state: PaymentState) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The left column takes 45% of the row's width. The right column has no width modifier and
        // follows it directly.
        Column(
            modifier = Modifier.fillMaxWidth(0.45f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GustoText(
                    text = stringResource(R.string.pay_period),
                    style = workmateTypography.small.withColor(neutral1400)
                )
            }
            // The 4dp top padding separates the value from its label. The take-home column repeats
            // this spacing.
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The whole state is passed to InsightUtils, which produces the displayed date
                // range text from it.
                GustoText(
                    text = InsightUtils.formatDateRangeForPayPeriod(state),
                    style = workmateTypography.headline.withColor(neutral1900).bold()
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GustoText(
                    text = stringResource(R.string.take_home_pay),
                    style = workmateTypography.small.withColor(neutral1400)
                )
            }
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A missing amount was already mapped to 0.0, so that case is formatted as a zero
                // dollar amount rather than hidden.
                GustoText(
                    text = state.payment.currencyUSDString(),
                    style = workmateTypography.headline.withColor(neutral1900).bold()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
internal fun PayPeriodContentPreview() {
    // Arguments are positional in the order paymentFrom, paymentTo, payment, so the preview shows
    // literal placeholder strings instead of dates.
    PayPeriodContent(
        PaymentState(
            "paymentFrom",
            "paymentTo",
            1.0
        )
    )
}
