/*
 * Draws a list of ListItemData rows, with an optional ListButtonData action, inside a rounded,
 * elevated Material card. ListCardView builds only the card shell, taking its corner radius from a
 * dimension resource and its elevation from the caller or defaultElevation(). It hands the rows
 * and the button unchanged to ListView, which lays them out. The private sample composables wrap
 * the card in GustoTheme and fill it with fixed data: with and without a button, a single item,
 * mixed illustrations and longer text.
 */
package com.telmedor.money.pay.common.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.common.model.ListButtonData
import com.telmedor.money.pay.common.model.ListItemData

/**
 * Because modifier comes before the required items, a positional call must pass a modifier first,
 * so callers name items instead. The modifier applies to the Card itself. An empty items list is
 * forwarded as is, and a null button passes no button data on.
 */
@Composable
fun ListCardView(
    modifier: Modifier = Modifier,
    items: List<ListItemData>,
    button: ListButtonData? = null,
    elevation: Dp = defaultElevation()
) {
    // dimensionResource reads the radius during composition, so changing
    // payday_tracker_card_radius reshapes every card that uses this view.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.payday_tracker_card_radius)),
        elevation = elevation
    ) {
        // Rows and button go to ListView exactly as given, with no filtering, sorting or null
        // check here.
        ListView(items = items, button = button)
    }
}

/**
 * Five rows, four of them near-identical check rows, so the sample shows a longer list. The empty
 * onClick means tapping Edit does nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListCardViewPreview_WithButton() {
    GustoTheme {
        ListCardView(
            items = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Direct deposit".resourceString(),
                    subtext = "Chase ••1234"
                ),
                ListItemData(
                    illustration = Illustration.ENVELOPE_CLOSED,
                    title = "Pay with check mailed".resourceString(),
                    subtext = "100 Sample Ave, Anytown, CA 00000"
                ),
                ListItemData(
                    illustration = Illustration.ENVELOPE_CLOSED,
                    title = "Pay with check mailed".resourceString(),
                    subtext = "100 Sample Ave, Anytown CA 00000"
                ),
                ListItemData(
                    illustration = Illustration.ENVELOPE_CLOSED,
                    title = "Pay with check mailed".resourceString(),
                    subtext = "100 Sample Ave, Anytown, CA 00000"
                ),
                ListItemData(
                    illustration = Illustration.ENVELOPE_CLOSED,
                    title = "Pay with check mailed".resourceString(),
                    subtext = "100 Sample Ave, Anytown CA 00000"
                ),
            ),
            button = ListButtonData(text = "Edit".resourceString(), onClick = {})
        )
    }
}

/**
 * button is left out, so it takes its default of null.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListCardViewPreview_WithoutButton() {
    GustoTheme {
        ListCardView(
            items = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Direct deposit".resourceString(),
                    subtext = "Chase ••1234"
                ),
                ListItemData(
                    illustration = Illustration.ENVELOPE_CLOSED,
                    title = "Pay with check mailed".resourceString(),
                    subtext = "100 Sample Ave, Anytown, CA 00000"
                )
            )
        )
    }
}

/**
 * One bank row with a Change button, the smallest list among these samples.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListCardViewPreview_SingleItem() {
    GustoTheme {
        ListCardView(
            items = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Direct deposit".resourceString(),
                    subtext = "Chase ••1234"
                )
            ),
            button = ListButtonData(text = "Change".resourceString(), onClick = {})
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListCardViewPreview_MixedIcons() {
    GustoTheme {
        // A $ followed by a digit is not a Kotlin string template, so "$1,500.00" and "$200.00"
        // stay literal text. A $ followed by a letter would instead insert a variable.
        ListCardView(
            items = listOf(
                ListItemData(
                    illustration = Illustration.DOLLAR_BILL,
                    title = "Paycheck of $1,500.00".resourceString(),
                    subtext = "Via employer direct send"
                ),
                ListItemData(
                    illustration = Illustration.GRAPH,
                    title = "Gusto Flex of $80.00".resourceString(),
                    subtext = "Up to $200.00 available"
                )
            ),
            button = ListButtonData(text = "Set up direct deposit".resourceString(), onClick = {})
        )
    }
}

/**
 * The title, subtext and button label are longer than in the other samples, with several bullet
 * characters in the subtext.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ListCardViewPreview_LongText() {
    GustoTheme {
        ListCardView(
            items = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Direct deposit - Primary checking account".resourceString(),
                    subtext = "Bank of America • ••••5678"
                ),
                ListItemData(
                    illustration = Illustration.DOLLAR_BILL,
                    title = "Paycheck of $2,450.50".resourceString(),
                    subtext = "Via employer direct send"
                )
            ),
            button = ListButtonData(text = "Set up direct deposit account".resourceString(), onClick = {})
        )
    }
}
