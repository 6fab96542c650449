/*
 * Renders a dropdown picker over month-year transaction filters: a read-only themed text field
 * shows the current choice, and tapping it opens a list of the supplied dates. Whether the menu is
 * open lives in remembered local state, while the chosen filter is owned by the caller, which
 * receives it through onSelect and must pass it back as selected for the field and check mark to
 * update. Rows alternate background colours, and a private preview feeds the menu sample filters.
 */
package com.telmedor.money.banking.earnedWageAccess.transactions.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.TransactionMonthYearFilter

@Composable
fun TransactionDateFilterMenu(
    modifier: Modifier = Modifier,
    selected: TransactionMonthYearFilter?,
    dates: List<TransactionMonthYearFilter>,
    onSelect: (TransactionMonthYearFilter) -> Unit
) {
    // Anonymous object used only to group the string resource id used by the label.
    val strings = object {
        val dateFilterLabel = R.string.ewa_transactions_date_filter_label
    }

    // Survives recomposition but not removal from the composition, so the menu always starts
    // closed.
    var expanded by remember { mutableStateOf(false) }

    // onExpandedChange ignores the value it is given and flips the current state, so each tap on
    // the box toggles the menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
    ) {
        // Read-only field; the value only changes through the dropdown
        ThemedTextField(
            value = selected?.displayName ?: "",
            onValueChange = { },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = {
                Text(
                    text = stringResource(strings.dateFilterLabel),
                    style = workmateTypography.smallMedium.withColor(neutral1400)
                )
            },
            trailingIcon = {
                if (expanded) {
                    // Icons are decorative with a null content description, so screen readers do
                    // not announce the open or closed state.
                    Iconography.CHEVRON_UP.Icon(contentDescription = null, tint = brand800)
                } else {
                    Iconography.CHEVRON_DOWN.Icon(contentDescription = null, tint = brand800)
                }
            }
        )

        // Dismissing by tapping outside only closes the menu and leaves the selection unchanged.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(neutral0)
        ) {
            // An empty list opens an empty menu; the field still shows an empty string when
            // selected is null.
            dates.forEachIndexed { index, date ->
                val backgroundColor = if (index % 2 == 0) neutral0 else neutral200

                // Zebra striping by index: index 0 gets neutral0, index 1 neutral200, index 2
                // neutral0 again. The click handler closes the menu before reporting the choice.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .clickable(
                            onClick = {
                                expanded = false
                                onSelect(date)
                            }
                        )
                        .padding(mediumPadding(), smallPadding()),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(smallPadding())
                ) {
                    Text(
                        text = date.displayName,
                        modifier = Modifier.weight(1f),
                        style = workmateTypography.bodyMedium.withColor(neutral1900)
                    )

                    // Uses the filter class's equality, so a null selected matches no row and no
                    // check mark appears.
                    if (date == selected) {
                        Iconography.CHECK.Icon(contentDescription = null, tint = brand800)
                    }
                }
            }
        }
    }
}

@Composable
private fun TransactionDateFilterMenuPreview() {
    // The first entry is passed as selected, so the preview shows it in the field and checked in
    // the list.
    val dates = listOf(
        TransactionMonthYearFilter("January 2024", 1, 2024),
        TransactionMonthYearFilter("December 2023", 12, 2023),
        TransactionMonthYearFilter("November 2023", 11, 2023),
        TransactionMonthYearFilter("October 2023", 10, 2023)
    )
    TransactionDateFilterMenu(
        selected = dates.first(),
        dates = dates,
        onSelect = {}
    )
}
