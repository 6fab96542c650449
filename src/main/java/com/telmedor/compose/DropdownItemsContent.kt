/*
 * Draws a dropdown's items as column content, with one entry per item and a GustoDivider between
 * neighbours. If a row renderer is given, each item becomes a full-width clickable Row with a
 * ripple and a content alpha set by enabled. Otherwise a DropdownMenuItem shows the item. Both
 * paths route clicks through selectItem, which updates the shared selectedItem and isExpanded
 * states.
 */
package com.telmedor.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class DropdownItemsContent(
    private val items: List<Any>,
    private val rowContent: (@Composable (RowScope.(Int, Any) -> Unit))?,
    private val onItemSelected: (Any) -> Unit,
    private val enabled: Boolean,
    private val selectedItem: MutableState<Any?>,
    private val isExpanded: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        for ((index, item) in items.withIndex()) {
            if (rowContent != null) {
                // remember runs inside the loop, so each interaction source belongs to its
                // position in the list. Reordering items moves these remembered values to
                // different items.
                val interactionSource = remember { MutableInteractionSource() }
                val ripple = ripple(bounded = true)
                // Keyed on the callback and the item, so the click lambda is rebuilt only when one
                // of them changes.
                val onClick = remember(onItemSelected, item) {
                    { selectItem(onItemSelected, selectedItem, isExpanded, item) }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple,
                            enabled = enabled,
                            onClick = onClick
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rows drawn by the custom renderer read this alpha, so disabled items render
                    // dimmed.
                    val alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
                    CompositionLocalProvider(
                        LocalContentAlpha provides alpha
                    ) {
                        rowContent(this, index, item)
                    }
                }
            } else {
                val onClick = remember(onItemSelected, item) {
                    { selectItem(onItemSelected, selectedItem, isExpanded, item) }
                }
                DropdownMenuItem(
                    onClick = onClick,
                    enabled = enabled,
                    content = ItemContent(item)
                )
            }

            // Dividers go only between items. For three items, indexes 0 and 1 get one and index 2
            // gets none, and an empty list draws nothing.
            if (index < items.lastIndex) {
                GustoDivider()
            }
        }
    }

    internal companion object {
        internal fun selectItem(
            onItemSelected: (Any) -> Unit,
            selectedItem: MutableState<Any?>,
            isExpanded: MutableState<Boolean>,
            item: Any
        ) {
            // Selection and collapse are set before the callback runs, so onItemSelected already
            // sees the new selected value and a closed menu.
            selectedItem.value = item
            isExpanded.value = false
            onItemSelected(item)
        }
    }
}
