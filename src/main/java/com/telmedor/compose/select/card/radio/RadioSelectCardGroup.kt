/*
 * Shows a vertical group of radio-style selection cards built from a list of options, and leaves
 * the chosen option to the caller. The group marks a card as selected when its item equals
 * selectedItem. Each card's select callback is passed on as onSelect(item, flag), so the caller
 * must update its own state to change what is shown. The preview runs this loop with local
 * remembered state.
 */
package com.telmedor.compose.select.card.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.select.card.SelectCard
import com.telmedor.compose.select.card.SelectCardOption
import com.telmedor.compose.select.card.SelectCardStyle
import com.telmedor.compose.select.card.SelectCardStyleDefaults
import com.telmedor.compose.select.card.SelectCardType
import com.telmedor.compose.theme.GustoTheme

/**
 * Nothing here remembers a choice, so a tap shows no change until the caller passes a new
 * selectedItem. When selectedItem is null, no card is marked selected and every card is
 * selectable. The enabled flag and cardStyle apply to every card alike.
 */
@Composable
fun <T : SelectCardOption> RadioSelectCardGroup(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(mediumPadding()),
    items: List<T>,
    selectedItem: T? = null,
    allowUnselect: Boolean = false,
    cardStyle: SelectCardStyle = SelectCardStyleDefaults.ON_LIGHT,
    enabled: Boolean = true,
    onSelect: (T, Boolean) -> Unit
) {
    // selectableGroup marks the column as a single group of selectable items for accessibility
    // services.
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // Matching uses equals, so two items equal to selectedItem would both be shown as
        // selected. An empty list gives an empty column.
        items.forEach { item ->
            SelectCard(
                modifier = Modifier,
                title = item.title,
                enabled = enabled,
                onSelect = { onSelect(item, it) },
                isSelected = item == selectedItem,
                // A selected card may only be unselected when the group allows it
                selectable = allowUnselect || item != selectedItem,
                style = cardStyle,
                type = SelectCardType.RADIO,
                subtext = item.subtext,
                footnote = item.footnote,
                imageRes = item.imageRes,
                selectClickLabel = item.selectClickLabel,
                unselectClickLabel = item.unselectClickLabel
            )
        }
    }
}

@Preview
@Composable
private fun RadioSelectCardGroupPreview() {
    GustoTheme {
        // Kept in remember so the choice survives recomposition of the preview.
        var selected by remember { mutableStateOf<SelectCardPreviewOption?>(null) }
        val items = listOf(
            SelectCardPreviewOption(
                id = "1",
                title = "First option",
                subtext = "Subtext for the first option",
                footnote = "Footnote"
            ),
            SelectCardPreviewOption(
                id = "2",
                title = "Second option",
                subtext = "Subtext for the second option",
                footnote = "Footnote"
            ),
            SelectCardPreviewOption(
                id = "3",
                title = "Third option",
                subtext = "Subtext for the third option",
                footnote = "Footnote"
            )
        )
        // The callback stores the item when the flag is true and clears the choice to null when it
        // is false.
        RadioSelectCardGroup(
            items = items,
            selectedItem = selected,
            onSelect = { item, isSelected -> selected = if (isSelected) item else null }
        )
    }
}

/**
 * Being a data class, equality compares every field, and the group's selected match relies on
 * that. The id is not an option property and only keeps the entries distinct.
 */
internal data class SelectCardPreviewOption(
    val id: String,
    override val title: String,
    override val subtext: String,
    override val footnote: String,
    override val imageRes: Int? = null,
    override val selectClickLabel: String? = null
) : SelectCardOption
