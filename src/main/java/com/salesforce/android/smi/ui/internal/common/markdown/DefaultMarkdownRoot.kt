/*
 * Turns one message's inline markdown into styled text shown in a Text. A regex scans left to
 * right; plain runs between matches are copied unchanged, bold and italic bodies are parsed again
 * so marks inside them still apply, and code spans and link labels stay literal.
 */
package com.salesforce.android.smi.ui.internal.common.markdown

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Shows [text] as inline markdown in the current text style: **bold**, *italic* or _italic_,
 * `code`, [label](url) links and bare http(s) links. Links open through the composition's
 * UriHandler.
 */
@Composable
fun DefaultMarkdownRoot(text: String, modifier: Modifier = Modifier) {
    // Parses again only when the text changes.
    val annotated = remember(text) { parseInlineMarkdown(text) }
    Text(text = annotated, modifier = modifier, style = LocalTextStyle.current)
}

private val linkStyles = TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline))

private val tokenPattern = Regex(
    """\*\*(.+?)\*\*|\*(.+?)\*|_(.+?)_|`(.+?)`|\[([^\]]+)]\(([^)\s]+)\)|(https?://[^\s<>()]+[^\s<>().,;:!?'"])""",
)

/** The markdown of one message as styled text; text outside the marks is kept as it is. */
internal fun parseInlineMarkdown(text: String): AnnotatedString = buildAnnotatedString {
    var index = 0
    for (match in tokenPattern.findAll(text)) {
        append(text.substring(index, match.range.first))
        val groups = match.groups
        when {
            groups[1] != null -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(parseInlineMarkdown(groups[1]!!.value)) }
            groups[2] != null -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(parseInlineMarkdown(groups[2]!!.value)) }
            groups[3] != null -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(parseInlineMarkdown(groups[3]!!.value)) }
            groups[4] != null -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(groups[4]!!.value) }
            // Groups 5 and 6 only match together, so the URL group is set whenever the label is.
            groups[5] != null -> withLink(LinkAnnotation.Url(groups[6]!!.value, linkStyles)) { append(groups[5]!!.value) }
            else -> withLink(LinkAnnotation.Url(groups[7]!!.value, linkStyles)) { append(groups[7]!!.value) }
        }
        index = match.range.last + 1
    }
    // The rest after the last match; the whole text when nothing matched.
    append(text.substring(index))
}
