/*
 * Renders the top of a pay stub as a centered column: an optional scheduled payday line, the
 * paycheck amount in large type, and the pay period range. Every value comes from the one
 * PayStubDetailUI passed in, and the composable keeps no state of its own; it only formats and
 * lays out those values. The blocks are evenly spaced, and the payday line gets extra padding
 * below it.
 */
package com.telmedor.money.pay.paystubs.view.payEstimate.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI

@Composable
fun PayStubHeader(
    detail: PayStubDetailUI,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The payday line is shown only when scheduledPayday is non-null; the string is used as
        // given, in bold after the localized prefix and a space.
        detail.scheduledPayday?.let { scheduled ->
            GustoText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.paystubs_scheduled_payday_prefix))
                    append(" ")
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(scheduled)
                    }
                },
                style = workmateTypography.body.withColor(neutral1400),
                modifier = Modifier.padding(bottom = SpacingToken.Base.S100),
            )
        }

        // The amount is formatted with asCurrency and drawn at 40sp, which overrides the font size
        // of the title style.
        GustoText(
            text = detail.payCheckSplit.amount.asCurrency(),
            style = workmateTypography.titleLarge.copy(
                color = neutral1900,
                fontSize = 40.sp,
            ),
        )

        // The start date leaves out the year and the end date includes it, so the range shows the
        // year only once. A null from asStringDate becomes an empty string, which leaves that side
        // of the range blank.
        val payFrom = detail.payFrom.asStringDate(toFormat = "MMM d") ?: ""
        val payTo = detail.payTo.asStringDate(toFormat = "MMM d yyyy") ?: ""
        // The two formatted dates fill the pay period string's arguments in order, start first and
        // then end.
        GustoText(
            text = stringResource(R.string.tracker_pay_period, payFrom, payTo),
            style = workmateTypography.subhead.withColor(neutral1900),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayStubHeaderEstimatedPreview() {
    GustoTheme {
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PayStubHeaderPaidPreview() {
    GustoTheme {
    }
}
