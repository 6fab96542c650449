/*
 * Sets up a GFM flavour whose inline parsing runs a fixed parser list: autolinks, code spans,
 * images, inline and reference links, then emphasis, strong and strikethrough. Block parsing and
 * all other behaviour come unchanged from GFMFlavourDescriptor, and only the sequential parser
 * manager is replaced.
 */
package com.telmedor.guschat.view.util.markdown

import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import org.intellij.markdown.flavours.gfm.StrikeThroughDelimiterParser
import org.intellij.markdown.parser.sequentialparsers.EmphasisLikeParser
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.SequentialParserManager
import org.intellij.markdown.parser.sequentialparsers.impl.AutolinkParser
import org.intellij.markdown.parser.sequentialparsers.impl.BacktickParser
import org.intellij.markdown.parser.sequentialparsers.impl.EmphStrongDelimiterParser
import org.intellij.markdown.parser.sequentialparsers.impl.ImageParser
import org.intellij.markdown.parser.sequentialparsers.impl.InlineLinkParser
import org.intellij.markdown.parser.sequentialparsers.impl.ReferenceLinkParser

/**
 * GFM flavour with its own inline parser sequence for chat markdown.
 */
class GusGfmFlavourDescriptor : GFMFlavourDescriptor() {
    /**
     * Built once per descriptor instance, so every parse through this flavour reuses the same
     * manager.
     */
    override val sequentialParserManager: SequentialParserManager =
        object : SequentialParserManager() {
            // The manager applies these parsers in list order, each to text that earlier parsers
            // left unclaimed, so reordering them changes which syntax wins where constructs
            // overlap.
            override fun getParserSequence(): List<SequentialParser> = listOf(
                // Handles both `<url>` autolinks and GFM autolinks.
                AutolinkParser(listOf(MarkdownTokenTypes.AUTOLINK, GFMTokenTypes.GFM_AUTOLINK)),
                BacktickParser(),
                ImageParser(),
                InlineLinkParser(),
                ReferenceLinkParser(),
                EmphasisLikeParser(
                    EmphStrongDelimiterParser(),
                    StrikeThroughDelimiterParser(),
                ),
            )
        }
}
