package com.telmedor.guschat.view.util.markdown.render

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.guschat.view.util.markdown.GusMarkdownBlock

/** Renders a paragraph as a single inline-styled text block. */
@Composable
internal fun ParagraphBlock(
    block: GusMarkdownBlock.Paragraph,
    styleInline: (String) -> AnnotatedString,
    baseColor: Color,
    topGap: Dp
) {
    // The cache is keyed on styleInline too, so a caller passing a new lambda each recomposition
    // restyles the text every time.
    val content = remember(block.rawText, styleInline) { styleInline(block.rawText) }
    WorkbenchText(
        text = content,
        typeface = TypefaceToken.Body,
        color = baseColor,
        modifier = Modifier.padding(top = topGap)
    )
}

/** Renders a heading with its level-dependent typeface. */
@Composable
internal fun HeadingBlock(
    block: GusMarkdownBlock.Heading,
    styleInline: (String) -> AnnotatedString,
    baseColor: Color,
    topGap: Dp
) {
    // The cache is keyed on styleInline too, so a new lambda each recomposition defeats the cache.
    val content = remember(block.rawText, styleInline) { styleInline(block.rawText) }
    WorkbenchText(
        text = content,
        typeface = headingTypeface(block.level),
        color = baseColor,
        modifier = Modifier.padding(top = topGap)
    )
}

/**
 * Renders an unordered or ordered list item. The indentation unit is the workbench `S400` step
 * times [GusMarkdownBlock.ListItem.depth]; the marker is plain text. Ordinals in a two-digit source
 * list gain a digit mid-list (`9.` → `10.`), so the marker column is sized to the widest ordinal in
 * the whole list and the digits are right-aligned inside it.
 */
@Composable
internal fun ListItemBlock(
    block: GusMarkdownBlock.ListItem,
    styleInline: (String) -> AnnotatedString,
    baseColor: Color,
    topGap: Dp,
    widestOrdinal: Int,
    /** Body text size, used to size the unordered bullet. */
    bodyTextSize: Float
) {
    // Indent grows linearly with nesting: depth 0 gets no start padding, depth 2 gets two S400
    // steps.
    Row(
        modifier = Modifier
            .padding(start = SpacingToken.Base.S400.value * block.depth, top = topGap),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.Top
    ) {
        when (block) {
            is GusMarkdownBlock.ListItem.Ordered -> {
                // The marker column is as wide as the widest ordinal in the whole list, and the
                // digits are right-aligned inside it, so a `9.`→`10.` row gains no indent of its own.
                Box(contentAlignment = Alignment.TopStart) {
                    // Invisible spacer holding the marker slot at the widest ordinal's width, so
                    // single-digit rows indent exactly as far as a two-digit row does.
                    WorkbenchText(
                        text = tabularMarker("$widestOrdinal."),
                        typeface = TypefaceToken.Body,
                        color = baseColor,
                        modifier = Modifier.alpha(0f)
                    )
                    // matchParentSize leaves the Box's size to the invisible spacer, so this
                    // marker fills the slot without widening it; with widestOrdinal 10, `9.` ends
                    // flush with where `10.` would.
                    WorkbenchText(
                        text = tabularMarker("${block.ordinal}."),
                        typeface = TypefaceToken.Body,
                        color = baseColor,
                        textAlign = TextAlign.End,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }

            is GusMarkdownBlock.ListItem.Unordered -> {
                // No fixed-width slot here, so the bullet's own width sets where the item text
                // starts.
                WorkbenchText(
                    text = unorderedBullet(block.markerLevel, bodyTextSize),
                    typeface = TypefaceToken.Body,
                    color = baseColor
                )
            }
        }

        // This sits after the when, so both marker kinds share the same S200 gap before the text
        // and the same restyling cache.
        val content = remember(block.rawText, styleInline) { styleInline(block.rawText) }
        WorkbenchText(content, TypefaceToken.Body, color = baseColor)
    }
}
