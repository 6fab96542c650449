/*
 * Converts a GitHub-flavoured Markdown string into a Compose AnnotatedString with inline styles
 * and resolved deep links. The entry function parses the whole string into a tree. appendNode then
 * walks that tree depth first: it opens a span style for emphasis, bold, strikethrough and code,
 * and appends leaf text cut from the source by each node's offsets. Inline links are passed, with
 * their text already styled, to appendResolvedDeepLink along with the colours and flags held in
 * DeepLinkStyling.
 */
package com.telmedor.guschat.view.util.markdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.guschat.view.DisplayDeepLink
import com.telmedor.guschat.view.util.DeepLinkStyling
import com.telmedor.guschat.view.util.appendResolvedDeepLink

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.intellij.markdown.parser.MarkdownParser

/**
 * Each flag parameter defaults to the live feature-flag state, read on every call; passing
 * explicit values skips that lookup.
 */
fun gfmInlineToAnnotatedString(
    raw: String,
    deeplinks: List<DisplayDeepLink>,
    linkColor: Color,
    inactiveLinkColor: Color,
    codeBackgroundColor: Color,
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
    internalDeeplinksFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_DEEPLINKS_INTERNAL.isActive(),
    externalDeeplinksFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_DEEPLINKS_EXTERNAL.isActive(),
    nativeDeeplinksFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_DEEPLINKS_NATIVE.isActive()
): AnnotatedString {
    val styling = DeepLinkStyling(
        linkColor = linkColor,
        inactiveLinkColor = inactiveLinkColor,
        internalDeeplinksFlagEnabled = internalDeeplinksFlagEnabled,
        externalDeeplinksFlagEnabled = externalDeeplinksFlagEnabled,
        nativeDeeplinksFlagEnabled = nativeDeeplinksFlagEnabled
    )
    return buildAnnotatedString {
        // Node offsets index into raw, so the same string must be passed as src below for
        // getTextInNode to return the right text.
        val root = MarkdownParser(gusGfmFlavour, false).buildMarkdownTreeFromString(raw)
        appendNode(root, raw, deeplinks, styling, codeBackgroundColor, onDeeplinkClick)
    }
}

private fun AnnotatedString.Builder.appendNode(
    node: ASTNode,
    src: String,
    deeplinks: List<DisplayDeepLink>,
    styling: DeepLinkStyling,
    codeBackgroundColor: Color,
    onDeeplinkClick: (DisplayDeepLink) -> Unit
) {
    // Any type not listed falls to the last branch, which keeps raw text for leaves and recurses
    // into composite nodes.
    when (node.type) {
        MarkdownTokenTypes.TEXT,
        MarkdownTokenTypes.WHITE_SPACE,
        MarkdownTokenTypes.EOL -> append(node.getTextInNode(src).toString())

        MarkdownElementTypes.EMPH -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
            appendNodeChildren(src, deeplinks, styling, codeBackgroundColor, onDeeplinkClick, node)
        }

        MarkdownElementTypes.STRONG -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            appendNodeChildren(src, deeplinks, styling, codeBackgroundColor, onDeeplinkClick, node)
        }

        GFMElementTypes.STRIKETHROUGH -> withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
            appendNodeChildren(src, deeplinks, styling, codeBackgroundColor, onDeeplinkClick, node)
        }

        // Only the backtick tokens are removed, and the children are appended as plain text
        // without recursion. Markup inside backticks therefore stays literal: `*x*` shows *x* in
        // monospace.
        MarkdownElementTypes.CODE_SPAN -> withStyle(
            SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackgroundColor)
        ) {
            node.children
                .filter { it.type != MarkdownTokenTypes.BACKTICK }
                .forEach { append(it.getTextInNode(src).toString()) }
        }

        MarkdownElementTypes.INLINE_LINK -> {
            val linkTextNode = node.children.firstOrNull { it.type == MarkdownElementTypes.LINK_TEXT }
            // The link text is built separately so styles inside the brackets survive, and the
            // brackets themselves are dropped. With no LINK_TEXT child, the text is empty.
            val linkText = buildAnnotatedString {
                linkTextNode?.children
                    ?.filter { it.type != MarkdownTokenTypes.LBRACKET && it.type != MarkdownTokenTypes.RBRACKET }
                    ?.forEach { appendNode(it, src, deeplinks, styling, codeBackgroundColor, onDeeplinkClick) }
            }
            // Without a destination the href is an empty string, and the link is still passed on
            // for resolution.
            val href = node.children.firstOrNull { it.type == MarkdownElementTypes.LINK_DESTINATION }
                ?.getTextInNode(src)?.toString().orEmpty()
            appendResolvedDeepLink(linkText, href, deeplinks, styling, onDeeplinkClick)
        }

        // Only the opening and closing runs of EMPH, STRONG and strikethrough are delimiter tokens
        // (the `*` or `_` marks and `~`). Dropping them keeps the markup characters out of the
        // styled output; anywhere else these marks and brackets are literal text and are kept.
        MarkdownTokenTypes.EMPH,
        GFMTokenTypes.TILDE,
        MarkdownTokenTypes.LBRACKET,
        MarkdownTokenTypes.RBRACKET -> {
            // Outside an EMPH, STRONG or strikethrough parent, siblings is empty and index is -1,
            // so the token is kept as text.
            val siblings = node.parent
                ?.takeIf {
                    it.type in listOf(
                        MarkdownElementTypes.EMPH,
                        MarkdownElementTypes.STRONG,
                        GFMElementTypes.STRIKETHROUGH
                    )
                }
                ?.children.orEmpty()
            val index = siblings.indexOf(node)
            // A token is a delimiter when every sibling before it, or every sibling after it, has
            // its type, so it lies in the leading or trailing run. For **a** the children are
            // EMPH, EMPH, TEXT, EMPH, EMPH, and all four EMPH tokens are dropped. Index 0 always
            // qualifies, because take(0) is empty and all() is true on an empty list.
            val isDelimiter = index >= 0 && (
                siblings.take(index).all { it.type == node.type } ||
                    siblings.drop(index + 1).all { it.type == node.type }
                )
            if (!isDelimiter) {
                append(node.getTextInNode(src).toString())
            }
        }

        else -> {
            if (node.children.isEmpty()) {
                append(node.getTextInNode(src).toString())
            } else {
                appendNodeChildren(src, deeplinks, styling, codeBackgroundColor, onDeeplinkClick, node)
            }
        }
    }
}

private fun AnnotatedString.Builder.appendNodeChildren(
    src: String,
    deeplinks: List<DisplayDeepLink>,
    styling: DeepLinkStyling,
    codeBackgroundColor: Color,
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
    node: ASTNode
) {
    // Children are visited in source order, so the output text keeps the input order while any
    // outer style stays open.
    node.children.forEach { child ->
        appendNode(child, src, deeplinks, styling, codeBackgroundColor, onDeeplinkClick)
    }
}
