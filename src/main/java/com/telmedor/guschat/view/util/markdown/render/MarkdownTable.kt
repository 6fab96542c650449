/*
 * Renders a parsed markdown table as a Compose grid built column by column rather than row by row.
 * A horizontally scrollable Row holds one Column per table column, and each Column stacks that
 * column's header cell and then its cell from every body row, with dividers between them.
 * TableCell turns raw cell text into styled text through the caller's inline function and maps the
 * column's alignment to a TextAlign.
 */
package com.telmedor.guschat.view.util.markdown.render

import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.guschat.view.util.markdown.GusMarkdownBlock

/**
 * GFM pipe table. `header` cells render bold.
 */
@Composable
internal fun MarkdownTable(
    table: GusMarkdownBlock.Table,
    baseColor: Color,
    inline: (String) -> AnnotatedString,
    modifier: Modifier = Modifier,
) {
    val borderColor = baseColor.copy(alpha = TABLE_BORDER_ALPHA)
    // The column count is the widest of the header and all rows. For example, a 2-cell header with
    // a 3-cell row gives 3, and missing cells render empty through getOrNull().orEmpty(). An empty
    // header with no rows gives 0, so nothing is drawn.
    val cols = maxOf(table.header.size, table.rows.maxOfOrNull { it.size } ?: 0)
    if (cols == 0) return

    // The IntrinsicSize.Min height gives the Row a definite height, so VerticalDividers, which
    // fill the maximum height, span the whole table.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            // Allow horizontal scroll so wide tables don't overflow.
            .horizontalScroll(rememberScrollState())
            .border(TABLE_BORDER_WIDTH, borderColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(cols) { colIdx ->
            val align = table.alignments.getOrNull(colIdx) ?: GusMarkdownBlock.CellAlignment.LEFT
            // IntrinsicSize.Max sizes each column to the unwrapped width of its widest cell. The
            // cells fill that width, so their text alignment has room to take effect.
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val rowCount = table.rows.size
                // Index 0 is the header and index i reads rows[i - 1]. For example, 2 body rows
                // give indices 0, 1 and 2.
                repeat(rowCount + 1) { rowIdx ->
                    val isHeader = rowIdx == 0
                    val raw = if (isHeader) {
                        table.header.getOrNull(colIdx).orEmpty()
                    } else {
                        table.rows[rowIdx - 1].getOrNull(colIdx).orEmpty()
                    }
                    TableCell(
                        rawText = raw,
                        isHeader = isHeader,
                        alignment = align,
                        inline = inline,
                        baseColor = baseColor,
                    )
                    // A divider follows every cell except the last, so 3 cells get 2 dividers and
                    // the outer border closes the bottom.
                    if (rowIdx < rowCount) {
                        HorizontalDivider(thickness = TABLE_BORDER_WIDTH, color = borderColor)
                    }
                }
            }
            // Dividers go only between columns, because the outer border already draws both side
            // edges.
            if (colIdx < cols - 1) {
                VerticalDivider(thickness = TABLE_BORDER_WIDTH, color = borderColor)
            }
        }
    }
}

@Composable
private fun TableCell(
    rawText: String,
    isHeader: Boolean,
    alignment: GusMarkdownBlock.CellAlignment,
    inline: (String) -> AnnotatedString,
    baseColor: Color,
) {
    // Keyed on both the text and the inline function, so the inline conversion reruns only when
    // either changes. A new lambda instance on each recomposition would recompute it every time.
    val annotated = remember(rawText, inline) { inline(rawText) }
    WorkbenchText(
        text = annotated,
        typeface = TypefaceToken.Body,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingToken.Base.S300.value,
                vertical = SpacingToken.Base.S200.value,
            ),
        color = baseColor,
        fontWeight = if (isHeader) FontWeight.Bold else null,
        textAlign = alignment.toTextAlign(),
    )
}

/**
 * LEFT and RIGHT map to Start and End, so they follow the layout direction.
 */
private fun GusMarkdownBlock.CellAlignment.toTextAlign(): TextAlign = when (this) {
    GusMarkdownBlock.CellAlignment.LEFT -> TextAlign.Start
    GusMarkdownBlock.CellAlignment.CENTER -> TextAlign.Center
    GusMarkdownBlock.CellAlignment.RIGHT -> TextAlign.End
}

/**
 * Applied to baseColor for the outer border and all dividers.
 */
private const val TABLE_BORDER_ALPHA = 0.2f

private val TABLE_BORDER_WIDTH = 1.dp
