package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand500
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.salmon
import kotlin.math.min

/**
 * A grid that is a [Column] of [Row]s, each containing
 * a variable number of [itemBuilder]s. Each row is a set of items up to the total [columns] allowed.
 *
 * Similar to other Compose grids like [androidx.compose.foundation.lazy.grid.LazyVerticalGrid],
 * the [itemBuilder] will populate each item in a row.
 *
 * If a row was not fully filled, the difference from the total [columns] is added as transparent space.
 * If an item's [VerticalGridItem.columnSpan] is greater than the total [columns],
 * it is treated as if it had a span of [columns] and is not divided into smaller parts.
 *
 * @param modifier modifier applied to the whole grid.
 * @param columns total number of allowed columns in each [Row].
 * @param verticalSpacing space between each row.
 * @param horizontalSpacing space between each column in a row.
 * @param items list of [VerticalGridItem]s to display. May be smaller or larger in size than [columns].
 * @param itemBuilder [Composable] lambda that builds the content of each item.
 */
@Composable
internal fun <T> VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    verticalSpacing: Dp? = null,
    horizontalSpacing: Dp? = null,
    items: List<VerticalGridItem<T>>,
    itemBuilder: @Composable BoxScope.(T) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Fails fast on a non-positive columns value. Such a value would make every clamped span
        // zero or negative, so no row could ever fill.
        check(columns > 0) {
            "${this::class.java.canonicalName} must have columns set to a number > 0"
        }
        // Rows are rebuilt only when columns, items or horizontal spacing change. Example: 3
        // columns, spans [2, 2, 1] gives rows [2] and [2, 1]. Nine items of span 1 give three rows
        // of three.
        val createGrid: List<@Composable ColumnScope.() -> Unit> by remember(columns, items, horizontalSpacing) {
            derivedStateOf {
                buildList {
                    if (items.isNotEmpty()) {
                        var currentRowIndex = 0
                        var takenColumns = 0
                        for (i in items.indices) {
                            // Clamping means an oversized item takes a whole row. Since any
                            // further item then overflows, that item always ends up alone in its
                            // row.
                            val itemColumnSpan = min(items[i].columnSpan, columns)
                            takenColumns += itemColumnSpan
                            // A row is closed only when an item would overflow it. A row that is
                            // exactly full stays open until the next item arrives.
                            val hasReachedLimit = takenColumns > columns
                            if (hasReachedLimit || i == items.lastIndex) {
                                val isNotLastItem = !hasReachedLimit && i == items.lastIndex
                                // On overflow, item i is left out and starts the next row. When
                                // the last item fits, it is included by extending the end to i +
                                // 1.
                                val itemSlice = items.subList(currentRowIndex, if (isNotLastItem) i + 1 else i)
                                add {
                                    GridRow(itemSlice, columns, (horizontalSpacing ?: 0.dp), itemBuilder)
                                }
                                // If the last item exceeds the limit,
                                // it gets a row of its own
                                if (hasReachedLimit && i == items.lastIndex) {
                                    add {
                                        GridRow(
                                            items = listOf(items.last()),
                                            maxColumnSpan = columns,
                                            itemSpacing = (horizontalSpacing ?: 0.dp),
                                            itemBuilder
                                        )
                                    }
                                }
                                // Bookmark index for next item slice for next row
                                currentRowIndex = i
                                // The new row already holds item i, so its clamped span is counted
                                // here.
                                takenColumns = itemColumnSpan
                            }
                        }
                    }
                }
            }
        }
        // Each entry is a row lambda that is invoked in this ColumnScope. A spacer goes between
        // rows only, never after the last one.
        createGrid.forEachIndexed { index, column ->
            column.invoke(this)
            if (index < createGrid.size - 1) {
                // Only add space between rows if more than one row
                Spacer(
                    modifier = Modifier.height(verticalSpacing ?: 0.dp)
                )
            }
        }
    }
}

@Composable
private fun <T> GridRow(
    items: List<VerticalGridItem<T>>,
    maxColumnSpan: Int,
    itemSpacing: Dp,
    itemBuilder: @Composable BoxScope.(T) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("VerticalGridRow"),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Clamped spans are summed here, matching how rows were split. An oversized item therefore
        // counts as exactly maxColumnSpan and gets no filler.
        var takenSpace = 0
        items.forEach { item ->
            takenSpace += min(item.columnSpan, maxColumnSpan)
            Box(
                modifier = Modifier
                    .weight(item.columnSpan.toFloat())
                    .testTag("VerticalGridItem"),
                contentAlignment = Alignment.TopStart,
            ) { itemBuilder(item.item) }
        }
        // If space is under total columns,
        // add transparent space to account for it
        if (takenSpace < maxColumnSpan) {
            // Keeps partial rows on the same column scale as full ones. Example: with 3 columns
            // and one item of span 1, the filler weight is 2, so the item takes about a third of
            // the width. The spacing is also applied before the filler.
            Spacer(
                modifier = Modifier
                    .weight((maxColumnSpan - takenSpace).toFloat())
                    .testTag("VerticalGridSpanFiller")
            )
        }
    }
}

@GustoPreview
@Composable
private fun VerticalGridPreview() {
    Column(
        modifier = Modifier
            .background(salmon)
            .padding(mediumPadding())
            .verticalScroll(rememberScrollState())
            .width(400.dp),
    ) {
        // Starts at 3 columns, so the nine preview items form three full rows.
        var columnsCount by remember { mutableStateOf(3) }
        val items = listOf(
            brand100,
            brand200,
            brand400,
            brand500,
            brand800,
            brand800,
            brand900,
            brand1000,
            brand1100,
        ).map { VerticalGridItem(item = it) }
        VerticalGrid(
            columns = columnsCount,
            items = items,
            itemBuilder = { color ->
                Box(
                    modifier = Modifier
                        .padding(mediumPadding())
                        .background(color = color),
                    contentAlignment = Alignment.Center
                ) {
                    GustoText(text = color.toString())
                }
            }
        )
        Row(
            modifier = Modifier.padding(top = mediumPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            GustoText(
                modifier = Modifier.padding(end = smallPadding()),
                text = "Total columns:"
            )
            GustoText(
                modifier = Modifier.padding(end = largePadding()),
                text = "$columnsCount"
            )
            FilledButton(
                modifier = Modifier.weight(1f),
                text = "+",
                onClick = remember(items) { {
                    // Capped at the item count. Columns beyond that would only add filler space.
                    columnsCount = min(columnsCount + 1, items.size)
                } }
            )
            Spacer(modifier = Modifier.width(smallPadding()))
            FilledButton(
                modifier = Modifier.weight(1f),
                text = "-",
                onClick = remember { {
                    // Floored at 1 so the grid's columns check never fails.
                    columnsCount = maxOf(columnsCount - 1, 1)
                } }
            )
        }
    }
}
