package com.telmedor.guschat.view.util.markdown.render

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral800
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guschat.R
import com.telmedor.guschat.view.DisplayDeepLink
import com.telmedor.guschat.view.GusTheme
import com.telmedor.guschat.view.util.markdown.GusMarkdownBlock
import com.telmedor.guschat.view.util.markdown.IntellijMarkdownBlockParser
import com.telmedor.guschat.view.util.markdown.gfmInlineToAnnotatedString
import com.telmedor.guschat.view.util.parseMarkdown
import com.telmedor.guschat.view.util.rememberMarkdownPatterns

private const val TAG = "GusMarkdownBlocks"

/**
 * Renders [text] as a vertical column of markdown blocks.
 *
 * Uses the same inline pipeline as `GusMarkdownText` for spans, highlight, and deep-link
 * attribution. Block containers differ: real headings, lists, and tables.
 *
 * @param text Raw markdown that may mix block and inline syntax.
 * @param deeplinks Candidate deep links used for annotation-aware link rendering.
 * @param baseColor Primary text color.
 * @param linkColor Interactive link color.
 * @param inactiveLinkColor De-emphasized link color for inactive deep links.
 * @param onDeeplinkClick Shared click sink wired by the caller.
 * @param modifier External modifier.
 */
@Composable
fun GusMarkdownBlocks(
    text: String,
    deeplinks: List<DisplayDeepLink>,
    baseColor: Color,
    linkColor: Color,
    inactiveLinkColor: Color,
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
    modifier: Modifier = Modifier
) {
  // Used only by the legacy regex fallback inside the inline renderer.
  val patterns = rememberMarkdownPatterns()
  val codeBackground = colorResource(id = R.color.code_background)
  // Converts the dimension's numeric value to sp, and only the legacy fallback uses it. The block
  // renderers take `bodyFontSize` instead.
  val fontSizeSp = dimensionResource(id = R.dimen.text_size_28).value.sp
  // A raw number taken from the Body token, passed to list items rather than a sized unit.
  val bodyFontSize = TypefaceToken.Body.style.fontSize.value

  // Parsed blocks are cached per `text`; a parser failure yields an empty list.
  val blocks =
      remember(text) {
        runCatching { IntellijMarkdownBlockParser.parse(text) }.getOrDefault(emptyList())
      }

  // Cached per styling inputs; `onDeeplinkClick`, `patterns` and `fontSizeSp` are captured, not keyed.
  val renderInlineToAnnotatedString: (String) -> AnnotatedString =
      remember(deeplinks, linkColor, inactiveLinkColor, codeBackground) {
        { input ->
          try {
            // Tried first for every inline fragment; any Throwable, including errors, sends that
            // fragment to the regex pipeline below.
            gfmInlineToAnnotatedString(
                raw = input,
                deeplinks = deeplinks,
                linkColor = linkColor,
                inactiveLinkColor = inactiveLinkColor,
                codeBackgroundColor = codeBackground,
                onDeeplinkClick = onDeeplinkClick,
            )
          } catch (throwable: Throwable) {
            // Fall back to the legacy regex pipeline when GFM inline styling fails.
            Log.notifyException(
                throwable,
                Log.Severity.WARNING,
                "GFM inline styling failed; falling back to legacy regex styling",
            )
            // Runs separately for each input string that fails the GFM pass, so every failing call
            // logs its own warning.
            parseMarkdown(
                text = input,
                deeplinks = deeplinks,
                patterns = patterns,
                inactiveLinkColor = inactiveLinkColor,
                linkColor = linkColor,
                codeBackgroundColor = codeBackground,
                headerTextSize = fontSizeSp,
                onDeeplinkClick = onDeeplinkClick,
            )
          }
        }
      }

  if (blocks.isEmpty()) {
    // No blocks (parse failure or blank input): fall back to a plain inline render so the user
    // still sees the body.
    val fallback = renderInlineToAnnotatedString(text)
    // Renders the whole body with the Body token, so heading or list syntax shows only as inline
    // styling.
    WorkbenchText(
        text = fallback,
        token = TypefaceToken.Body,
        modifier = modifier,
        color = baseColor,
    )
    // Stops before the Column, so the caller's modifier is applied to exactly one root.
    return
  }

  Column(modifier = modifier) {
    // Widest ordinal per block index so the ordinal markers of ordered items align.
    val widthsByIndex = remember(blocks) {
      // Recomputed only when the `blocks` instance changes, which happens only when `text`
      // changes, because `blocks` is remembered on `text`.
      widestOrdinalsByIndex(blocks)
    }

    // Keying on class and index gives a fresh composition slot when a different kind of block
    // lands at the same position, so state from one block renderer is never reused by another.
    blocks.forEachIndexed { index, block ->
      key(block::class, index) {
        // Depends on the whole list and the position, so inserting or removing a block can change
        // its neighbours' spacing.
        val topPadding = topSpacing(blocks, index)
        when (block) {
          is GusMarkdownBlock.Paragraph ->
              ParagraphBlock(
                  block = block,
                  styleInline = renderInlineToAnnotatedString,
                  baseColor = baseColor,
                  topGap = topPadding,
              )
          is GusMarkdownBlock.Heading ->
              HeadingBlock(
                  block = block,
                  styleInline = renderInlineToAnnotatedString,
                  baseColor = baseColor,
                  topGap = topPadding,
              )
          is GusMarkdownBlock.ListItem ->
              ListItemBlock(
                  block = block,
                  styleInline = renderInlineToAnnotatedString,
                  baseColor = baseColor,
                  topGap = topPadding,
                  // Pass the per-list column width only for ordered items; unordered ordinal width
                  // stays at 0.
                  widestOrdinal = if (block is GusMarkdownBlock.ListItem.Ordered)
                      widthsByIndex[index]
                  else 0,
                  bodyTextSize = bodyFontSize,
              )
          is GusMarkdownBlock.Table ->
              MarkdownTable(
                  table = block,
                  baseColor = baseColor,
                  inline = renderInlineToAnnotatedString,
                  modifier = Modifier.padding(top = topPadding),
              )
        }
      }
    }
  }
}

@Composable
private fun GusMarkdownBlocksPreview() {
  GusTheme {
    // The sample covers heading levels one to three, an ordered list, a nested unordered item
    // indented three spaces, and inline code.
    GusMarkdownBlocks(
        text =
            "# Your payroll summary\n\n" +
                "A quick **overview** with *emphasis*, ***bold italic***, and `inline code`.\n\n" +
                "## Next steps\n" +
                "1. Open **Tax setup**\n" +
                "2. Choose the *tax type*\n" +
                "3. Review and ***confirm***\n\n" +
                "### Things to know\n" +
                "- Rates take effect next period\n" +
                "   - Prorated for *mid-cycle* changes\n" +
                "- See the help center\n\n" +
                "Run `payroll.submit()` when ready.",
        deeplinks = emptyList(),
        baseColor = neutral1900,
        linkColor = brand800,
        inactiveLinkColor = neutral800,
        onDeeplinkClick = {},
    )
  }
}
