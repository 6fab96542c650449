/*
 * Draws a vertical stack of checkbox-style select cards, one per option, inside a single
 * selectable group. The selection is not kept here: the caller passes in the selected items and
 * gets each toggle back through onSelect as the item and its new checked state. The caller must
 * then recompose with an updated list for the change to show. A themed preview shows three options
 * with two checked.
 */
package com.telmedor.compose.select.card.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.select.card.SelectCard
import com.telmedor.compose.select.card.SelectCardOption
import com.telmedor.compose.select.card.SelectCardStyle
import com.telmedor.compose.select.card.SelectCardStyleDefaults
import com.telmedor.compose.select.card.SelectCardType
import com.telmedor.compose.theme.GustoTheme

@Composable
fun <T : SelectCardOption> CheckboxSelectCardGroup(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(mediumPadding()),
    items: List<T>,
    selectedItems: List<T>,
    cardStyle: SelectCardStyle = SelectCardStyleDefaults.ON_LIGHT,
    enabled: Boolean = true,
    onSelect: (T, Boolean) -> Unit
) {
    // selectableGroup groups the cards for accessibility services; cards stack left-aligned and
    // are spaced by verticalArrangement.
    Column(modifier = modifier.selectableGroup(), verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.Start) {
        // Cards follow the order of items, and an empty list leaves the column empty.
        items.forEach { item ->
            val isSelected = selectedItems.contains(item)
            // The checked state comes from contains, so equality on T decides which cards look
            // checked. The card's Boolean callback is passed on with its item attached.
            SelectCard(
                modifier = Modifier,
                title = item.title,
                subtext = item.subtext,
                footnote = item.footnote,
                imageRes = item.imageRes,
                selectClickLabel = item.selectClickLabel,
                unselectClickLabel = item.unselectClickLabel,
                isSelected = isSelected,
                onSelect = {
                    onSelect(item, it)
                },
                style = cardStyle,
                type = SelectCardType.CHECKBOX,
                enabled = enabled
            )
        }
    }
}

@ThemePreviews
@Composable
private fun CheckboxSelectCardGroupOptionsPreview() {
    GustoTheme {
        // onSelect does nothing here, so taps in the preview leave the selection unchanged.
        CheckboxSelectCardGroup(
            items = listOf(CheckboxSelectOption.Default, CheckboxSelectOption.Subtext, CheckboxSelectOption.SubtextAndFootnote),
            selectedItems = listOf(CheckboxSelectOption.Default, CheckboxSelectOption.SubtextAndFootnote),
            onSelect = { _, _->

            }
        )
    }
}
