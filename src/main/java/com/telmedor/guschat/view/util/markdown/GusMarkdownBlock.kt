/*
 * Lists the block kinds a markdown string is split into: headings, paragraphs, tables and list
 * items, with their inline text kept as raw strings.
 */
package com.telmedor.guschat.view.util.markdown

/**
 * Block-level structure of a markdown string.
 */
internal sealed interface GusMarkdownBlock {
    data class Heading(val level: Int, val rawText: String) : GusMarkdownBlock
    data class Paragraph(val rawText: String) : GusMarkdownBlock
    data class Table(
        val header: List<String>,
        val rows: List<List<String>>,
        val alignments: List<CellAlignment>,
    ) : GusMarkdownBlock

    /**
     * Nesting is held as a depth number rather than child items, so nested lists stay a flat
     * sequence of items.
     */
    sealed interface ListItem : GusMarkdownBlock {
        val rawText: String
        val depth: Int

        data class Unordered(
            override val rawText: String,
            override val depth: Int,
            val markerLevel: Int,
        ) : ListItem

        data class Ordered(
            override val rawText: String,
            override val depth: Int,
            val ordinal: Int,
        ) : ListItem
    }

    enum class CellAlignment { LEFT, CENTER, RIGHT }
}
