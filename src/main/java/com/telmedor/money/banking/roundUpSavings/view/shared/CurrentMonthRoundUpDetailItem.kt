/*
 * Renders a detail item with a title naming the current month and, below it, a dollar amount that
 * can be shown in a loading state. The month is read from the clock each time the item composes,
 * so the title follows the current date. The amount string is shown exactly as passed in. Two
 * previews show the loading and loaded states.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import org.joda.time.DateTime
import java.util.Locale

@Composable
internal fun CurrentMonthRoundUpDetailItem(
    modifier: Modifier = Modifier,
    isLoadingDollarAmount: Boolean,
    dollarAmount: String
) {
    // The caller's modifier comes first and the vertical padding is chained after it, so the
    // padding sits inside anything the caller set.
    Column(
        modifier = modifier.then(
            Modifier.padding(
                vertical = largePadding()
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Month name is always rendered in English
        val monthName = DateTime.now().monthOfYear().getAsText(Locale.US)
        // The month name fills the header string's format argument; in March it receives "March".
        DetailItemTitle(
            title = stringResource(
                R.string.rus_detail_month_header, monthName
            )
        )
        // isLoadingDollarAmount is passed straight through as isLoading, and the small top padding
        // separates the amount from the title.
        SkeletonCrossfade(
            modifier = Modifier.padding(top = xxSmallPadding()),
            isLoading = isLoadingDollarAmount
        ) {
            DetailItemDescription(
                description = dollarAmount
            )
        }
    }
}

/**
 * Loading state; the sample amount is given even though loading is true.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun CurrentMonthRoundUpDetailItemLoadingPreview() {
    GustoTheme {
        CurrentMonthRoundUpDetailItem(
            isLoadingDollarAmount = true,
            dollarAmount = "$5.00"
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun CurrentMonthRoundUpDetailItemLoadedPreview() {
    GustoTheme {
        CurrentMonthRoundUpDetailItem(
            isLoadingDollarAmount = false,
            dollarAmount = "$8.64"
        )
    }
}
