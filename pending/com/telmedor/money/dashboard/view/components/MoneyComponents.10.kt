package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.model.MoneyBarUi
import com.telmedor.money.dashboard.model.MoneySummaryCardUi

@Composable
fun MoneySpendSection(
    modifier: Modifier = Modifier,
    bars: List<MoneyBarUi>,
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit,
) {
    // Spend and income differ only in the config passed here, which supplies the title and the two
    // cycle colors.
    MoneyChartSection(modifier, ChartConfig.Spend, bars, cards, onCardCTA)
}

@Composable
fun MoneyIncomeSection(
    modifier: Modifier = Modifier,
    bars: List<MoneyBarUi>,
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit,
) {
    MoneyChartSection(modifier, ChartConfig.Income, bars, cards, onCardCTA)
}

// Shared layout of the spend and income sections: title, bar chart, then summary cards.
@Composable
private fun MoneyChartSection(
    modifier: Modifier = Modifier,
    config: ChartConfig,
    bars: List<MoneyBarUi>,
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        WorkbenchText(
            text = AnnotatedString(stringResource(config.titleRes)),
            typeface = TypefaceToken.Heading,
            color = WorkbenchTheme.colors.onSurface,
        )

        // The chart gets a fresh Modifier, so the caller's modifier applies only to the outer
        // column, never to the chart itself.
        MoneyBarChart(Modifier, config.pastCycleColor, config.currentCycleColor, bars)

        // onCardCTA is handed through unchanged.
        MoneyCharCards(cards, onCardCTA)
    }
}
