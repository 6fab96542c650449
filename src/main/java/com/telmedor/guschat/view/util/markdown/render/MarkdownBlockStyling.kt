package com.telmedor.guschat.view.util.markdown.render

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.guschat.view.util.markdown.GusMarkdownBlock
import kotlin.math.max

/** Heading typeface: display for H1, title for H2, heading for H3, subheading for H4+. */
internal fun headingTypeface(level: Int): TypefaceToken = when (level) {
    1 -> TypefaceToken.Display
    2 -> TypefaceToken.Title
    3 -> TypefaceToken.Heading
    else -> TypefaceToken.Subheading
}

/**
 * Blank space stacked above a block. Consecutive list items are a single visual group, so
 * they sit close together; every other handoff gets the full block break.
 */
internal fun topSpacing(blocks: List<GusMarkdownBlock>, index: Int): Dp = when {
    // Must come before the next case, which reads blocks[index - 1].
    index == 0 -> 0.dp
    blocks[index] is GusMarkdownBlock.ListItem && blocks[index - 1] is GusMarkdownBlock.ListItem -> SpacingToken.Base.S100.value
    else -> SpacingToken.Base.S300.value
}

/** Per-depth bullet: level 0 a filled disc, level 1 an open one, deeper levels a small square. */
internal fun bulletGlyph(markerLevel: Int): String = when (markerLevel) {
    0 -> "\u25CF"
    1 -> "\u25CB"
    else -> "\u25AA"
}

/**
 * The bullet's size relative to the body text: levels 0 and 1 at 0.6, deeper levels at 0.55.
 */
internal fun bulletScale(markerLevel: Int): Float = if (markerLevel <= 1) 0.6f else 0.55f

/**
 * Marker for an unordered item, sized at a fraction of the body text. [bodySize] is the body text's
 * resolved size in sp.
 */
internal fun unorderedBullet(markerLevel: Int, bodySize: Float): AnnotatedString = buildAnnotatedString {
    // With bodySize 16, a level 0 bullet is 9.6sp and a level 2 bullet is 8.8sp.
    withStyle(SpanStyle(fontSize = (bodySize * bulletScale(markerLevel)).sp)) {
        append(bulletGlyph(markerLevel))
    }
}

/**
 * An ordered marker set in tabular figures, so successive items in an index column line up
 * regardless of which digits they use.
 */
internal fun tabularMarker(text: String): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(fontFeatureSettings = "tnum")) { append(text) }
}

/**
 * The widest ordinal in each run of ordered items at the same depth, stored at every item of that
 * run. Keyed by block index so a later, shorter list cannot clobber an earlier one.
 */
internal fun widestOrdinalsByIndex(blocks: List<GusMarkdownBlock>): IntArray {
    // Blocks outside any ordered run keep 0.
    val byIndex = IntArray(blocks.size)
    val ordered = blocks.filterIsInstance<GusMarkdownBlock.ListItem.Ordered>()
    // Each depth gets its own pass over all blocks, and a pass writes only the indices of items at
    // that depth.
    ordered.map { it.depth }.toSortedSet().forEach { depth ->
        val inRun = mutableListOf<Int>()
        var widest = 0

        fun flush() {
            inRun.forEach { index -> byIndex[index] = widest }
            inRun.clear()
            widest = 0
        }

        blocks.forEachIndexed { index, block ->
            when {
                block !is GusMarkdownBlock.ListItem -> flush()

                // A shallower item ends the run, since the nested list it belonged to has closed.
                block.depth < depth -> flush()

                // Deeper items are nested children and neither join nor break the run, so 1., 2.,
                // (nested), 10. at this depth all get 10.
                block.depth > depth -> Unit

                // An unordered item at the same depth breaks the ordered run.
                block !is GusMarkdownBlock.ListItem.Ordered -> flush()

                else -> {
                    inRun += index
                    widest = max(widest, block.ordinal)
                }
            }
        }
        // Writes the last run, which no later block would flush.
        flush()
    }
    return byIndex
}
