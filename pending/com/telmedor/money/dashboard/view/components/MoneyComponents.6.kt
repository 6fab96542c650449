package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.view.model.MoneyDashboardEvent
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence

// Splits the amount at its last decimal point so the whole part and the
// fraction can be shown in different styles, aligned by baseline.
@Composable
private fun CashBalanceAmount(amount: String) {
    val decimalIndex = amount.lastIndexOf('.')
    // With no decimal point the whole amount is shown unsplit in the Heading style.
    if (decimalIndex == -1) {
        WorkbenchText(
            text = StringData.RawValue(amount),
            style = TypefaceToken.Heading,
            color = WorkbenchTheme.colors.onSurface,
        )
    } else {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both parts align by baseline, overriding the Row's top alignment, so the smaller
            // fraction sits on the same text line as the larger whole part.
            WorkbenchText(
                text = StringData.RawValue(amount.substring(0, decimalIndex)),
                style = TypefaceToken.Title,
                color = WorkbenchTheme.colors.onSurface,
                modifier = Modifier.alignByBaseline(),
            )
            // The fraction keeps its decimal point, so "1,234.56" shows as "1,234" followed by
            // ".56" in a smaller style.
            WorkbenchText(
                text = StringData.RawValue(amount.substring(decimalIndex)),
                style = TypefaceToken.Subheading,
                color = WorkbenchTheme.colors.onSurface,
                modifier = Modifier.alignByBaseline(),
            )
        }
    }
}

@Composable
fun PayrollFundingConfidenceCard(
    modifier: Modifier = Modifier,
    confidence: MoneyFundingConfidence,
    onCTA: (MoneyDashboardEvent) -> Unit,
) {
    MoneyCard(modifier = modifier, elevated = true) {
        payrollFundingConfidenceCardContent(
            confidence = confidence,
            modifier = modifier,
            onCTA = onCTA,
            columnScope = this,
        )
    }
}
