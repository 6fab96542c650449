/*
 * Renders a searchable merchant picker from a query string and a MerchantPickerUiState, both owned
 * by the caller. MerchantPickerBody draws the search bar and then one scrolling column. That
 * column first runs the custom-merchant check, then shows exactly one section chosen by the state:
 * a hint, shimmer placeholders, search results or recent merchants. The body keeps no state of its
 * own apart from the scroll position. Edits go out through onQueryChange, and a picked merchant
 * goes out as a Merchant through onMerchantSelected. A picked custom entry goes out as the trimmed
 * query string. The previews render each state inside ExpensesTheme.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral800
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R
import com.telmedor.expenses.model.Merchant
import com.telmedor.expenses.vm.MerchantPickerUiState
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Searchable merchant picker UI.
 *
 * Structure: [ExpensesSearchBar] + a single scrollable, Top/Start column beneath it:
 * the custom merchant option (when the query is non-blank and [onCustomMerchantSelected] is set)
 * renders first, then a section depending on the state: a hint for idle, no results and error,
 * shimmer rows while searching, or a section header above the merchant rows for results and
 * recent merchants.
 *
 * [onMerchantSelected] receives the [Merchant] picked from the list.
 */
@Composable
fun MerchantPickerBody(
    modifier: Modifier = Modifier,
    query: String,
    state: MerchantPickerUiState,
    onQueryChange: (String) -> Unit,
    onMerchantSelected: (Merchant) -> Unit,
    /** Shows the custom merchant option when non-null. */
    onCustomMerchantSelected: ((String) -> Unit)? = null,
) {
    // The search bar sits outside the scrolling column, so it does not scroll away with long
    // result lists.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The bar is controlled: it shows `query` exactly as passed in, and clearing sends ""
        // through the same onQueryChange, so the caller decides what state follows.
        ExpensesSearchBar(
            value = query,
            onValueChange = onQueryChange,
            placeholder = stringResource(R.string.expenses_merchant_picker_search_hint),
            onClear = { onQueryChange("") },
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = SpacingToken.Base.S500.value)
                .padding(top = SpacingToken.Base.S300.value, bottom = SpacingToken.Base.S200.value),
        )

        // verticalScroll composes every child at once rather than lazily, so all rows of a long
        // merchant list are laid out together.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The custom-merchant check runs before the state section, so when its row is shown it
            // appears at the top, above hints, shimmer or merchant rows.
            CustomMerchantSection(query = query, state = state, onCustomMerchantSelected = onCustomMerchantSelected)

            // Each state maps to one section, and this when is the only place that choice is made.
            when (state) {
                MerchantPickerUiState.Idle ->
                    MerchantHint(R.string.expenses_merchant_picker_empty_hint)
                MerchantPickerUiState.Searching -> MerchantLoadingSection()
                is MerchantPickerUiState.Results ->
                    if (state.merchants.isEmpty()) {
                        // A Results state whose list is empty shows the no-results hint instead of
                        // a header with no rows beneath it.
                        MerchantHint(R.string.expenses_merchant_picker_no_results)
                    } else {
                        MerchantResultsSection(state.merchants, onMerchantSelected)
                    }
                is MerchantPickerUiState.Recents -> MerchantRecentsSection(state.merchants, onMerchantSelected)
                // Error shows only a message here; with a non-blank query the custom-merchant row
                // above it is still offered.
                MerchantPickerUiState.Error -> MerchantHint(R.string.expenses_merchant_picker_error)
            }
            // The trailing spacer keeps the last row's divider off the bottom edge of the scroll
            // area.
            Spacer(Modifier.height(SpacingToken.Base.S800.value))
        }
    }
}

/**
 * Shows the custom row only when the trimmed query is non-blank, a callback was supplied, and the
 * state is Results, Error or Searching; Idle and Recents never show it. For example, query "  Sta
 * " in Results shows a row for "Sta", and tapping it passes "Sta".
 */
@Composable
private fun CustomMerchantSection(
    query: String,
    state: MerchantPickerUiState,
    onCustomMerchantSelected: ((String) -> Unit)?,
) {
    // The trimmed value feeds both the label and the callback, so the text the user sees is
    // exactly what gets submitted.
    val trimmedQuery = query.trim()
    // The custom option is only offered once a search has started.
    val showEscape = state is MerchantPickerUiState.Results ||
        state is MerchantPickerUiState.Error ||
        state is MerchantPickerUiState.Searching
    if (trimmedQuery.isNotBlank() && onCustomMerchantSelected != null && showEscape) {
        UseCustomMerchantRow(query = trimmedQuery, onClick = { onCustomMerchantSelected(trimmedQuery) })
    }
}

/** Simple neutral message — a non-clickable hint line, no divider. */
@Composable
private fun MerchantHint(textRes: Int) {
    // The text is centred in a full-width box with generous vertical padding, so a hint takes the
    // place of the list rather than looking like a row.
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S800.value),
        contentAlignment = Alignment.Center,
    ) {
        ExpenseText(
            text = stringResource(textRes),
            style = Typeface.size100.withColor(neutral800),
        )
    }
}

/** Plain-text section header — not clickable, just styling. */
@Composable
private fun MerchantSectionHeader(text: String) {
    ExpenseText(
        modifier = Modifier.padding(
            horizontal = SpacingToken.Base.S500.value,
            vertical = SpacingToken.Base.S300.value,
        ),
        text = text,
        style = Typeface.size100.copy(fontWeight = FontWeight.SemiBold).withColor(neutral1400),
    )
}

/** Shimmer placeholder rows shown under the custom-merchant option while [MerchantPickerUiState.Searching]. */
@Composable
private fun MerchantLoadingSection() {
    // The placeholders sit under the same "top matches" header as Results, so the header stays put
    // when Searching turns into Results and only the rows below it change.
    MerchantSectionHeader(stringResource(R.string.expenses_merchant_picker_top_matches))
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingToken.Base.S500.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        horizontalAlignment = Alignment.Start,
    ) {
        // Exactly two placeholder boxes are drawn, whatever number of results later arrives.
        repeat(2) {
            // clip comes before background, so the grey fill takes the rounded corners; if the
            // order were swapped, a plain rectangle would be painted.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(dimensionResource(R.dimen.expenses_merchant_picker_shimmer_height))
                    .clip(RoundedCornerShape(RadiusToken.Base.R200.value))
                    .background(neutral200),
            )
        }
    }
}

@Composable
private fun MerchantResultsSection(
    merchants: List<Merchant>,
    onMerchantSelected: (Merchant) -> Unit,
) {
    // Results and Recents render rows the same way and differ only in the header string.
    MerchantSectionHeader(stringResource(R.string.expenses_merchant_picker_top_matches))
    // Rows keep the list's order, and every row, including the last, is followed by a divider.
    merchants.forEach { merchant ->
        MerchantResultRow(merchant, onMerchantSelected)
        HorizontalDivider()
    }
}

@Composable
private fun MerchantRecentsSection(
    merchants: List<Merchant>,
    onMerchantSelected: (Merchant) -> Unit,
) {
    MerchantSectionHeader(stringResource(R.string.expenses_merchant_picker_recent_merchants))
    merchants.forEach { merchant ->
        MerchantResultRow(merchant, onMerchantSelected)
        HorizontalDivider()
    }
}

@Composable
private fun MerchantResultRow(merchant: Merchant, onMerchantSelected: (Merchant) -> Unit) {
    // clickable is applied before padding, so taps and the ripple cover the whole padded row, not
    // just the text.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onMerchantSelected(merchant) }
            .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S400.value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the name is displayed, but the full Merchant, including its id, is handed to
        // onMerchantSelected.
        ExpenseText(text = merchant.name, style = Typeface.size100.withColor(neutral1900))
    }
}

@Composable
private fun UseCustomMerchantRow(query: String, onClick: () -> Unit) {
    // The Button role makes accessibility services announce this row as an action rather than as a
    // merchant entry.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = onClick)
            .semantics { role = Role.Button }
            .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S400.value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The trimmed query is inserted into a formatted string resource, so the label wording
        // comes from resources.
        ExpenseText(
            text = stringResource(R.string.expenses_merchant_picker_use_custom, query),
            style = Typeface.size100.withColor(neutral1900),
        )
    }
    // The row draws its own divider, which separates it from the section that follows.
    HorizontalDivider()
}

/**
 * Every preview passes a non-null onCustomMerchantSelected, so whether the custom row shows
 * depends only on the query and the state; here the empty Idle query shows just the hint.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MerchantPickerIdlePreview() {
    ExpensesTheme {
        MerchantPickerBody(
            query = "",
            state = MerchantPickerUiState.Idle,
            onQueryChange = {},
            onMerchantSelected = {},
            onCustomMerchantSelected = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MerchantPickerSearchingPreview() {
    // Non-blank query while searching: the custom merchant option renders above the shimmer rows.
    ExpensesTheme {
        // With query "a" and Searching, the custom row for "a" appears above the two shimmer
        // boxes.
        MerchantPickerBody(
            query = "a",
            state = MerchantPickerUiState.Searching,
            onQueryChange = {},
            onMerchantSelected = {},
            onCustomMerchantSelected = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MerchantPickerResultsPreview() {
    // "Sta" with three results shows the custom row, then the header, then three rows each
    // followed by a divider.
    val query = "Sta"
    ExpensesTheme {
        MerchantPickerBody(
            query = query,
            state = MerchantPickerUiState.Results(
                listOf(
                    Merchant(id = "1", name = "Starbucks"),
                    Merchant(id = "2", name = "Stanford DeCal"),
                    Merchant(id = "3", name = "Stanford Zen Center"),
                ),
            ),
            onQueryChange = {},
            onMerchantSelected = {},
            onCustomMerchantSelected = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MerchantPickerNoResultsPreview() {
    // A non-blank query with an empty result list shows the custom row above the no-results hint.
    val query = "Zzz"
    ExpensesTheme {
        MerchantPickerBody(
            query = query,
            state = MerchantPickerUiState.Results(emptyList()),
            onQueryChange = {},
            onMerchantSelected = {},
            onCustomMerchantSelected = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MerchantPickerRecentsPreview() {
    ExpensesTheme {
        // Recents with an empty query shows no custom row, because both the blank query and the
        // Recents state hide it.
        MerchantPickerBody(
            query = "",
            state = MerchantPickerUiState.Recents(
                listOf(
                    Merchant(id = "1", name = "Whole Foods Market"),
                    Merchant(id = "2", name = "Chipotle"),
                    Merchant(id = "3", name = "Trader Joe's"),
                ),
            ),
            onQueryChange = {},
            onMerchantSelected = {},
            onCustomMerchantSelected = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MerchantPickerErrorPreview() {
    // Error with "Sta" shows the custom row above the error hint.
    val query = "Sta"
    ExpensesTheme {
        MerchantPickerBody(
            query = query,
            state = MerchantPickerUiState.Error,
            onQueryChange = {},
            onMerchantSelected = {},
            onCustomMerchantSelected = {},
        )
    }
}
