package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.money.dashboard.model.MoneySummaryCardUi

@Composable
private fun MoneyCharCards(
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit
) {
    // An empty card list renders an empty column.
    Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value)) {
        cards.forEach { ui ->
            MoneyCollapsibleCard(
                title = stringResource(ui.titleRes, *listOfNotNull(ui.titleArg).toTypedArray()),
                subtitle = ui.subtitle,
                initiallyExpanded = true,
                ctaText = stringResource(ui.actionRes),
                onCtaClick = remember(ui, onCardCTA) {
                    {
                        // A card without a path still shows its CTA text, but tapping it does
                        // nothing because the callback only fires when a path is present.
                        ui.path?.let { onCardCTA(it) }
                    }
                },
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
                ) {
                    // Rows keep their list order; an empty list leaves the card body blank.
                    ui.rows.forEach { row ->
                        MoneyHistoricalRow(ui = row)
                    }
                }
            }

        }
    }

}

/**
 * A money-style card that always displays content.
 * This is a convenience wrapper around [MoneyCard].
 *
 * @param modifier Modifier to be applied to the card
 * @param title is the title of the card
 * @param subtitle is the subtitle of the card
 * @param ctaText is the text of the call to action
 */
@Composable
private fun MoneyHistoricalCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    ctaText: String? = null,
    onCtaClick: () -> Unit = {},
) {
    MoneyCard(
        modifier = modifier
    ) {
        MoneyHistoricalChartContent(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            onCtaClick = onCtaClick
        )
    }
}

/**
 * Shared content shown in a [MoneyHistoricalCard].
 *
 * @param modifier Modifier to be applied to the content
 * @param title is the title of the card
 * @param subtitle is the subtitle of the card
 * @param ctaText is the text of the call to action button, if null, the button is not shown
 * @param onCtaClick this is the action to be performed when the call to action is clicked
 */
@Composable
private fun MoneyHistoricalChartContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    ctaText: String? = null,
    onCtaClick: () -> Unit = {},
) {
    MoneyCardContent(
        title = title,
        subtitle = subtitle,
        ctaText = ctaText,
        onCtaClick = onCtaClick,
        modifier = modifier
    )
}

// endregion

// region preview
@Composable
private fun MoneyHistoricalCardContentPreview(isDarkTheme: Boolean = false) {
    // Shared body for the light and dark previews, so both render identical content.
    PreviewTheme(isDarkTheme = isDarkTheme) {
        MoneyHistoricalCard(
            title = "Title",
            subtitle = "Subtitle",
            ctaText = "View payments",
            onCtaClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MoneyHistoricalCardContentPreviewLight() {
    MoneyHistoricalCardContentPreview(isDarkTheme = false)
}

@Preview(showBackground = true)
@Composable
private fun MoneyHistoricalCardContentPreviewDark() {
    MoneyHistoricalCardContentPreview(isDarkTheme = true)
}
// endregion
