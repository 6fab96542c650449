/*
 * Renders the three full-screen placeholder states of the expenses list: no expenses yet, a failed
 * load, and a search with no matches. Each public composable picks an icon, a title, a message and
 * a button label, then passes them to one private layout that stacks them in the centre of the
 * screen. Callers supply only the button callback and, where needed, the error text or the search
 * term.
 */
package com.telmedor.expenses.view.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1600
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.expenses.R
import com.telmedor.expenses.view.components.ExpenseButton
import com.telmedor.expenses.view.components.ExpenseButtonStyle
import com.telmedor.expenses.view.components.ExpenseText

@Composable
fun NoExpensesContent(onEditExpense: () -> Unit) {
    EmptyStateContent(
        iconRes = R.drawable.ic_paperwork,
        titleRes = R.string.expenses_list_empty,
        message = stringResource(R.string.expenses_list_empty_description),
        ctaRes = R.string.expenses_new_expense,
        outlinedCTA = false,
        onCTA = onEditExpense
    )
}

/**
 * The message is shown exactly as given, while the other states read theirs from resources, so the
 * caller must pass text that is ready to display.
 */
@Composable
fun ExpensesLoadErrorContent(errorMessage: String, onRetry: () -> Unit) {
    EmptyStateContent(
        iconRes = R.drawable.ic_paperwork,
        titleRes = R.string.expenses_list_error,
        message = errorMessage,
        ctaRes = R.string.expenses_list_retry,
        outlinedCTA = false,
        onCTA = onRetry
    )
}

@Composable
fun NoSearchResultContent(term: String, onClearSearch: () -> Unit) {
    EmptyStateContent(
        iconRes = R.drawable.ic_magnifying_glass,
        titleRes = R.string.expenses_search_no_results,
        message = stringResource(R.string.expenses_search_no_results_description, term),
        ctaRes = R.string.expenses_search_no_results_cta,
        outlinedCTA = true,
        onCTA = onClearSearch
    )
}

/**
 * Shows the icon, title, message and button in one column. titleRes and ctaRes are turned into
 * text here with stringResource, while message arrives already resolved.
 */
@Composable
private fun EmptyStateContent(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    message: String,
    @StringRes ctaRes: Int,
    outlinedCTA: Boolean,
    onCTA: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = SpacingToken.Base.S600.value),
        verticalArrangement = Arrangement.spacedBy(
            space = SpacingToken.Base.S400.value,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(
                dimensionResource(id = R.dimen.expenses_empty_state_icon_size)
            ),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )

        ExpenseText(
            text = stringResource(titleRes),
            style = workmateTypography.headline.withColor(neutral1600)
        )

        // Only the message is centred explicitly because it can wrap over several lines. The title
        // relies on the column's horizontal alignment.
        ExpenseText(
            text = message,
            style = workmateTypography.body.withColor(neutral1200),
            textAlign = TextAlign.Center
        )

        if (outlinedCTA) {
            ExpenseButton(
                modifier = Modifier.defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
                text = stringResource(ctaRes),
                onClick = onCTA,
                style = ExpenseButtonStyle.Outlined
            )
        } else {
            // This branch differs from the outlined one only by leaving out style, so
            // ExpenseButton's own default style applies.
            ExpenseButton(
                modifier = Modifier.defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
                text = stringResource(ctaRes),
                onClick = onCTA,
            )
        }
    }
}

@Preview
@Composable
private fun NoExpensesContentPreview() {
    NoExpensesContent(onEditExpense = {})
}

@Preview
@Composable
private fun ExpensesLoadErrorContentPreview() {
    ExpensesLoadErrorContent(errorMessage = "No internet connection was found", onRetry = {})
}

@Preview
@Composable
private fun NoSearchResultContentPreview() {
    NoSearchResultContent(
        term = "Pickles",
        onClearSearch = {}
    )
}
