/*
 * Renders an expense filter panel: a scrolling list of status, receipt and category checkboxes
 * above a fixed row with Clear All and Apply buttons. The panel keeps no selection state of its
 * own. Each checkbox reads the ExpenseFilterState passed in. When it is toggled, it builds a new
 * state with copy and passes it to onFilterChanged, so a box only changes if the caller passes the
 * new state back in. Status and category choices are string sets updated through the private
 * toggle extension. Receipt choices are two booleans. Clear All and Apply are passed straight
 * through, so resetting and applying are up to the caller.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Values stored in ExpenseFilterState.statuses; the status rows check membership against these
 * exact strings, so a set holding any other spelling leaves every status box unchecked.
 */
const val STATUS_APPROVED = "APPROVED"
const val STATUS_NEEDS_REVIEW = "NEEDS_REVIEW"
const val STATUS_PAID = "PAID"
const val STATUS_REJECTED = "REJECTED"

/**
 * Content composable for the expense filter.
 *
 * Displays (in order):
 * 1. Status checkboxes: Needs Review, Approved, Rejected, Paid
 * 2. Divider
 * 3. Receipt checkboxes: Included, Missing
 * 4. Divider (only when categories are present)
 * 5. Category checkboxes: one per category
 *
 * The filter sections scroll vertically; the action buttons stay below them.
 *
 * @param modifier Optional modifier for the content column.
 * @param filterState Current filter state.
 * @param categories Available categories to display.
 * @param onFilterChanged Callback when any filter selection changes. Updates are committed immediately.
 * @param onClearAll Callback when "Clear All" is tapped.
 * @param onApply Callback when "Apply" is tapped.
 */
@Composable
fun ExpenseFilterContent(
    modifier: Modifier = Modifier,
    filterState: ExpenseFilterState,
    categories: List<ExpenseCategory>,
    onFilterChanged: (ExpenseFilterState) -> Unit,
    onClearAll: () -> Unit,
    onApply: () -> Unit,
) {
    // The outer column stacks the scrolling filter list on top of the divider and action buttons,
    // which stay outside the scroll.
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // weight(1f, fill = false) lets this list take only the height its rows need, capped by
        // the space left after the divider and buttons. Taller content scrolls here instead of
        // pushing the buttons out of view. With fill = true, the list would stretch to fill that
        // space even when it has only a few rows.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // --- Status section ---
            FilterSectionHeader(title = stringResource(R.string.expenses_filter_status))
            // Each status row gets its checked state from set membership and sends a copy with
            // only statuses changed. For example, statuses {APPROVED} becomes {APPROVED,
            // NEEDS_REVIEW} when this box is checked. The lambda captures this composition's
            // filterState, so each update starts from the state last passed in.
            FilterCheckboxRow(
                label = stringResource(R.string.expenses_filter_needs_review),
                checked = STATUS_NEEDS_REVIEW in filterState.statuses,
                onCheckedChange = { checked ->
                    onFilterChanged(
                        filterState.copy(statuses = filterState.statuses.toggle(STATUS_NEEDS_REVIEW, checked)),
                    )
                },
            )
            FilterCheckboxRow(
                label = stringResource(R.string.expenses_filter_approved),
                checked = STATUS_APPROVED in filterState.statuses,
                onCheckedChange = { checked ->
                    onFilterChanged(
                        filterState.copy(statuses = filterState.statuses.toggle(STATUS_APPROVED, checked)),
                    )
                },
            )
            FilterCheckboxRow(
                label = stringResource(R.string.expenses_filter_rejected),
                checked = STATUS_REJECTED in filterState.statuses,
                onCheckedChange = { checked ->
                    onFilterChanged(
                        filterState.copy(statuses = filterState.statuses.toggle(STATUS_REJECTED, checked)),
                    )
                },
            )
            // Rows appear in the order Needs Review, Approved, Rejected, Paid, which differs from
            // the order the constants are declared in.
            FilterCheckboxRow(
                label = stringResource(R.string.expenses_filter_paid),
                checked = STATUS_PAID in filterState.statuses,
                onCheckedChange = { checked ->
                    onFilterChanged(
                        filterState.copy(statuses = filterState.statuses.toggle(STATUS_PAID, checked)),
                    )
                },
            )

            // This divider between the status and receipt sections is always shown, unlike the
            // category divider below.
            HorizontalDivider(
                color = Neutral300,
                modifier = Modifier.padding(vertical = SpacingToken.Base.S300.value),
            )

            // --- Receipt section ---
            FilterSectionHeader(title = stringResource(R.string.expenses_filter_receipt))
            // The two receipt flags are independent. Both can be true or both false at once,
            // because nothing here makes them exclusive.
            FilterCheckboxRow(
                label = stringResource(R.string.expenses_filter_receipt_included),
                checked = filterState.receiptIncluded,
                onCheckedChange = { checked ->
                    onFilterChanged(filterState.copy(receiptIncluded = checked))
                },
            )
            FilterCheckboxRow(
                label = stringResource(R.string.expenses_filter_receipt_missing),
                checked = filterState.receiptMissing,
                onCheckedChange = { checked ->
                    onFilterChanged(filterState.copy(receiptMissing = checked))
                },
            )

            // --- Category section (only when categories are present) ---
            if (categories.isNotEmpty()) {
                // This divider sits inside the non-empty check, so an empty category list adds no
                // extra divider before the one above the buttons.
                HorizontalDivider(
                    color = Neutral300,
                    modifier = Modifier.padding(vertical = SpacingToken.Base.S300.value),
                )
                FilterSectionHeader(title = stringResource(R.string.expenses_filter_category))
                // Categories are matched by name, not id. Both the checked test and the toggled
                // value use category.name, so two categories with the same name share one checked
                // state. Names in categoryNames that match no listed category stay in the set and
                // are never shown.
                categories.forEach { category ->
                    FilterCheckboxRow(
                        label = category.name,
                        checked = category.name in filterState.categoryNames,
                        onCheckedChange = { checked ->
                            onFilterChanged(
                                filterState.copy(
                                    categoryNames = filterState.categoryNames.toggle(category.name, checked),
                                ),
                            )
                        },
                    )
                }
            }
        }
        // --- Action buttons ---
        HorizontalDivider(color = Neutral300)
        // These buttons sit outside the scrolling column, so they stay visible however long the
        // category list gets.
        FilterActionButtons(
            onClearAll = onClearAll,
            onApply = onApply,
        )
    }
}

/**
 * Section title in size200 medium weight, with S200 vertical padding to set it apart from the rows
 * below.
 */
@Composable
private fun FilterSectionHeader(title: String) {
    ExpenseText(
        text = title,
        style = Typeface.size200.copy(fontWeight = FontWeight.Medium).withColor(Neutral1900),
        modifier = Modifier.padding(vertical = SpacingToken.Base.S200.value),
    )
}

/**
 * The whole row is clickable and sends !checked, so tapping the label flips the current value. The
 * checkbox gets the same onCheckedChange, so tapping the label or the box goes through one
 * callback.
 */
@Composable
private fun FilterCheckboxRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onCheckedChange(!checked) })
            .padding(vertical = SpacingToken.Base.S100.value),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ExpenseText(
            text = label,
            style = Typeface.size100.withColor(Neutral1900),
        )
        // The weighted spacer takes up all leftover width, which pushes the checkbox to the right
        // edge whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        ExpenseCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
private fun FilterActionButtons(
    onClearAll: () -> Unit,
    onApply: () -> Unit,
) {
    // Both buttons have weight 0.5f, so after the S200 gap from spacedBy they split the row's
    // width equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingToken.Base.S400.value),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.Top,
    ) {
        // Clear All uses the Outlined style to set it apart from the primary Apply button next to
        // it.
        ExpenseButton(
            text = stringResource(R.string.expenses_filter_clear_all),
            onClick = onClearAll,
            modifier = Modifier.weight(0.5f),
            style = ExpenseButtonStyle.Outlined,
        )
        ExpenseButton(
            text = stringResource(R.string.expenses_filter_apply),
            onClick = onApply,
            modifier = Modifier.weight(0.5f),
        )
    }
}

// Adds the value to the set when add is true, otherwise removes it
private fun Set<String>.toggle(value: String, add: Boolean): Set<String> =
    if (add) this + value else this - value

// region Previews

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ExpenseFilterContentEmptyPreview() {
    ExpensesTheme {
        // Preview with a default-constructed state and three categories, showing every section
        // including the category list.
        ExpenseFilterContent(
            filterState = ExpenseFilterState(),
            categories = listOf(
                ExpenseCategory(id = "Travel", name = "Travel"),
                ExpenseCategory(id = "Meals", name = "Meals"),
                ExpenseCategory(id = "Software", name = "Software"),
            ),
            onFilterChanged = {},
            onClearAll = {},
            onApply = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ExpenseFilterContentWithSelectionsPreview() {
    ExpensesTheme {
        // Preview with two statuses, Receipt Included and the Travel category selected, so Meals,
        // Rejected, Paid and Missing show as unselected next to checked rows.
        ExpenseFilterContent(
            filterState = ExpenseFilterState(
                statuses = setOf(STATUS_NEEDS_REVIEW, STATUS_APPROVED),
                receiptIncluded = true,
                categoryNames = setOf("Travel"),
            ),
            categories = listOf(
                ExpenseCategory(id = "Travel", name = "Travel"),
                ExpenseCategory(id = "Meals", name = "Meals"),
            ),
            onFilterChanged = {},
            onClearAll = {},
            onApply = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ExpenseFilterContentNoCategoriesPreview() {
    ExpensesTheme {
        // Preview with an empty category list, where the category divider, header and rows are all
        // left out.
        ExpenseFilterContent(
            filterState = ExpenseFilterState(),
            categories = emptyList(),
            onFilterChanged = {},
            onClearAll = {},
            onApply = {},
        )
    }
}

// endregion
