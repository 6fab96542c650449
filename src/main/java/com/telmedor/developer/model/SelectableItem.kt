package com.telmedor.developer.model

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoSelectCard
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding

/**
 * A base class for developer items that represent a selectable option from a list of items.
 * It creates a card where users can select one of several mutually exclusive options.
 *
 * @param title The string resource ID for the item's title.
 * @param description The string resource ID for the item's description.
 * @param itemTitle A composable function that returns the title for a given item of type T.
 *   Must be @Composable because it may call stringResource() or other composable functions.
 * @param selectedItem A lambda that returns the currently selected item.
 * @param availableItems A list of all possible items that can be selected.
 * @param onItemSelected A callback that is invoked when a new item is selected.
 */
sealed class SelectableItem<T>(
    @StringRes title: Int,
    @StringRes description: Int,
    private val itemTitle: @Composable (T) -> String,
    private val selectedItem: () -> T,
    private val availableItems: List<T>,
    private val onItemSelected: (T) -> Unit,
) : DeveloperItem(title, description) {
    /**
     * This implementation provides the content for the card, which is a column of selectable options.
     * Each option is rendered as a `GustoSelectCard`.
     */
    override val extraContent: @Composable ColumnScope.() -> Unit
        get() =
            {
                Column(
                    modifier = Modifier.padding(mediumPadding()),
                    verticalArrangement = Arrangement.spacedBy(smallPadding()),
                ) {
                    // Every card reads selectedItem() and compares with ==, so equal duplicate
                    // items would all show as selected, and an empty list renders an empty column.
                    // Only a change to selected reaches onItemSelected, because deselecting a card
                    // is ignored. The chosen option therefore stays selected until another one is
                    // picked, which keeps the choices mutually exclusive.
                    availableItems.map { DevSelectItem(value = it) }.forEach { developerOption ->
                        GustoSelectCard(
                            selected = selectedItem() == developerOption.value,
                            title = itemTitle(developerOption.value),
                            onClick = { selected ->
                                if (selected) onItemSelected(developerOption.value)
                            },
                        )
                    }
                }
            }
}
