package com.telmedor.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

/**
 * Show a list of [GustoSelectItem] in [GustoSelectCard]s.
 *
 * @param useRadioButton Whether uses radio button, the default value is `true`.
 * @param items Those items to select.
 * @param onSelected Callback with selected items.
 */
@Composable
fun <T : GustoSelectItem> GustoSelectGroup(
    modifier: Modifier = Modifier,
    padding: Dp = mediumPadding(),
    useRadioButton: Boolean = true,
    items: List<T>,
    selectedItems: List<T> = emptyList(),
    onSelected: (List<T>) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered with items as the key, so a later, different items list replaces the shown
        // items.
        val itemList = remember(items) {
            items.toMutableStateList()
        }

        // Also keyed on items, so a new items list takes its selection from selectedItems again;
        // while items stay the same, later changes to selectedItems are ignored.
        val selectedCards = remember(items) {
            selectedItems.toMutableStateList()
        }

        // Selection is tested with equals, so items need stable equality across recompositions.
        itemList.forEach { item ->
            val isSelected = selectedCards.contains(item)

            val cardModifier = item.testTag?.let { testTag ->
                Modifier.testTag(testTag)
            } ?: Modifier

            GustoSelectCard(
                modifier = cardModifier,
                useRadioButton = useRadioButton,
                selected = isSelected,
                isEnabled = item.enabled,
                title = item.title,
                subtitle = item.subtitle,
                iconRes = item.resIcon,
                footnote = item.footnote
            ) {
                // In radio mode, clearing first keeps at most one selection. A check replaces the
                // previous pick, and an uncheck leaves nothing selected.
                if (useRadioButton) {
                    selectedCards.clear()
                }

                with(selectedCards) {
                    if (it) {
                        add(item)
                    } else {
                        remove(item)
                    }
                }

                // Passes the live remembered list, not a copy, so a stored reference will see
                // later changes.
                onSelected(selectedCards)
            }
        }

    }
}
