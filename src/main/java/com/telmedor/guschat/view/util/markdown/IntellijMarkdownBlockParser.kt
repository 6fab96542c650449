/*
 * Turns markdown text into a flat list of GusMarkdownBlock values. parse first trims the input and
 * drops a trailing lone dash line. It then builds a GFM syntax tree and hands the root to walk,
 * which appends blocks in document order to one shared output list. Lists recurse through
 * walkList, which carries the nesting depth and a count of unordered ancestors, while headings,
 * tables and list start numbers go through small helpers that read raw source text by node
 * offsets. Any exception during parsing falls back to a single paragraph holding the whole trimmed
 * source.
 */
package com.telmedor.guschat.view.util.markdown

import com.telmedor.foundation.observability.logging.Log
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.intellij.markdown.parser.MarkdownParser

/** Splits markdown into a flat list of [GusMarkdownBlock]s using the GFM parser. */
internal object IntellijMarkdownBlockParser {

    private const val TAG = "GusMarkdownParser"

    fun parse(markdown: String): List<GusMarkdownBlock> {
        // Trimming comes before the dash check so that trailing newlines don't hide the last line;
        // for example "Title\n-\n" trims to "Title\n-" and becomes "Title".
        val source = droppingTrailingSetextAmbiguousLine(markdown.trim())
        if (source.isBlank()) return emptyList()
        val blocks = runCatching {
            val root = MarkdownParser(gusGfmFlavour, false).buildMarkdownTreeFromString(source)
            val out = mutableListOf<GusMarkdownBlock>()
            walk(root, source, depth = 0, unorderedAncestors = 0, out = out)
            // If the tree yields no blocks, the text still renders, because the whole source
            // becomes one paragraph.
            out.ifEmpty { listOf(GusMarkdownBlock.Paragraph(source)) }
        }
        return blocks.getOrElse {
            Log.notifyException(it, Log.Severity.ERROR, "GFM block parse failed; degrading to a single paragraph")
            listOf(GusMarkdownBlock.Paragraph(source))
        }
    }

    /**
     * Only the direct children of node are matched here. Any other node type is kept as its
     * trimmed raw text in a paragraph, and nodes whose text is blank are skipped.
     */
    private fun walk(node: ASTNode, src: String, depth: Int, unorderedAncestors: Int, out: MutableList<GusMarkdownBlock>) {
        for (child in node.children) {
            when (child.type) {
                MarkdownElementTypes.ATX_1 -> out.add(heading(1, child, src))
                MarkdownElementTypes.ATX_2 -> out.add(heading(2, child, src))
                MarkdownElementTypes.ATX_3 -> out.add(heading(3, child, src))
                MarkdownElementTypes.ATX_4 -> out.add(heading(4, child, src))
                MarkdownElementTypes.ATX_5 -> out.add(heading(5, child, src))
                MarkdownElementTypes.ATX_6 -> out.add(heading(6, child, src))
                MarkdownElementTypes.PARAGRAPH -> out.add(GusMarkdownBlock.Paragraph(child.getTextInNode(src).toString().trim()))
                // Unordered lists add one to unorderedAncestors, while ordered lists pass it
                // through unchanged, so the bullet level counts only bullet lists.
                MarkdownElementTypes.UNORDERED_LIST -> walkList(child, src, depth, ordered = false, unorderedAncestors = unorderedAncestors + 1, out = out)
                MarkdownElementTypes.ORDERED_LIST -> walkList(child, src, depth, ordered = true, unorderedAncestors = unorderedAncestors, out = out)
                GFMElementTypes.TABLE -> out.add(table(child, src))
                else -> {
                    val text = child.getTextInNode(src).toString().trim()
                    if (text.isNotEmpty()) out.add(GusMarkdownBlock.Paragraph(text))
                }
            }
        }
    }

    private fun walkList(listNode: ASTNode, src: String, depth: Int, ordered: Boolean, unorderedAncestors: Int, out: MutableList<GusMarkdownBlock>) {
        // Only the first item's number sets the start, and later items count up from it whatever
        // their own markers say; for example "3. a" then "7. b" gives ordinals 3 and 4.
        var ordinal = if (ordered) startOrdinalOf(listNode.children.firstOrNull { it.type == MarkdownElementTypes.LIST_ITEM }, src) else 0
        for (item in listNode.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }) {
            // Joins the trimmed text of each child that is neither a nested list nor a marker, one
            // per line, so nested lists are not repeated inside their parent's text.
            val itemText = item.children
                .filter { it.type != MarkdownElementTypes.UNORDERED_LIST && it.type != MarkdownElementTypes.ORDERED_LIST }
                .filter { it.type != MarkdownTokenTypes.LIST_NUMBER && it.type != MarkdownTokenTypes.LIST_BULLET }
                .map { it.getTextInNode(src).toString().trim() }
                .filter(String::isNotEmpty)
                .joinToString("\n")
            // An item with no text of its own emits no block, but an ordered list's ordinal still
            // advances for it.
            if (itemText.isNotBlank()) {
                out.add(
                    if (ordered) GusMarkdownBlock.ListItem.Ordered(itemText, depth, ordinal)
                    else GusMarkdownBlock.ListItem.Unordered(itemText, depth, (unorderedAncestors - 1).coerceAtLeast(0)),
                )
            }
            if (ordered) ordinal++
            for (nested in item.children.filter { it.type == MarkdownElementTypes.UNORDERED_LIST || it.type == MarkdownElementTypes.ORDERED_LIST }) {
                val nestedOrdered = nested.type == MarkdownElementTypes.ORDERED_LIST
                // Nested lists are emitted after their parent item's block, one depth deeper, so
                // output order follows the source.
                walkList(nested, src, depth = depth + 1, ordered = nestedOrdered, unorderedAncestors = unorderedAncestors + if (nestedOrdered) 0 else 1, out = out)
            }
        }
    }

    private fun startOrdinalOf(item: ASTNode?, src: String): Int {
        // Numbering starts at 1 when there is no number marker, and also when the digits don't fit
        // an Int.
        val marker = item?.children?.firstOrNull { it.type == MarkdownTokenTypes.LIST_NUMBER } ?: return 1
        val digits = marker.getTextInNode(src).toString().takeWhile { it.isDigit() }
        return digits.toIntOrNull()  ?: 1
    }

    private fun table(tableNode: ASTNode, src: String): GusMarkdownBlock.Table {
        val header = tableNode.children.firstOrNull { it.type == GFMElementTypes.HEADER }?.let { cellsOf(it, src) }.orEmpty()
        val rows = tableNode.children.filter { it.type == GFMElementTypes.ROW }.map { cellsOf(it, src) }
        val separatorLine = tableNode.children.firstOrNull { it.type == GFMTokenTypes.TABLE_SEPARATOR }
        // For example, the separator "|:--|:-:|--:|" gives LEFT, CENTER, RIGHT, because the empty
        // pieces outside the outer pipes are filtered out.
        val alignments = separatorLine?.getTextInNode(src)?.toString()?.let(::alignmentsOf).orEmpty()
        return GusMarkdownBlock.Table(header, rows, alignments)
    }

    private fun cellsOf(rowNode: ASTNode, src: String): List<String> =
        rowNode.children.filter { it.type == GFMTokenTypes.CELL }.map { it.getTextInNode(src).toString().trim() }

    private fun alignmentsOf(separatorRow: String): List<GusMarkdownBlock.CellAlignment> =
        separatorRow.split('|').map(String::trim).filter(String::isNotEmpty).map { spec ->
            when {
                // The center case must be tested before the right case, since ":-:" also ends with
                // a colon.
                spec.startsWith(":") && spec.endsWith(":") -> GusMarkdownBlock.CellAlignment.CENTER
                spec.endsWith(":") -> GusMarkdownBlock.CellAlignment.RIGHT
                else -> GusMarkdownBlock.CellAlignment.LEFT
            }
        }

    private fun heading(level: Int, node: ASTNode, src: String): GusMarkdownBlock.Heading {
        // Strips the leading hashes and then the spaces, so "## Setup" becomes "Setup".
        val text = node.getTextInNode(src).toString().trimStart('#').trim()
        return GusMarkdownBlock.Heading(level, text)
    }

    /** Drops a lone trailing "-" line, which would otherwise turn the line above it into a setext heading. */
    private fun droppingTrailingSetextAmbiguousLine(markdown: String): String {
        val lines = markdown.split("\n")
        val last = lines.lastOrNull() ?: return markdown
        // The dash line is trimmed before it is compared, so " - " also counts; only that one last
        // line is removed.
        return if (last.trim() == "-") lines.dropLast(1).joinToString("\n") else markdown
    }
}
