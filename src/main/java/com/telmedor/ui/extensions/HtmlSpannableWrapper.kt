package com.telmedor.ui.extensions

import android.text.SpannableStringBuilder

/**
 * Takes in a string and produces a spannable based on the passed in span tag.
 *
 * The text may contain custom start and end span tags that mark various types of content styling.
 *
 * For example
 *
 * This is the first line (sup)*DATA LIFE PLAN(/sup)
 *
 * The expectation is that this line would render on the message card like the following
 *
 * This is the first line *DATA LIFE PLAN
 *
 * This class searches the text for the start and end tags to find the ranges to style and the ranges of the tags
 * themselves, which are later removed from the text.
 */
data class HtmlSpannableWrapper(
    val originalText: CharSequence,
    val spanTag: SpanTag,
    val styleIndices: List<Pair<Int, Int>>,
    val deleteIndices: List<Pair<Int, Int>>,
) {
    /**
     * Apply the style and delete the tags from the text
     *
     * tags are deleted from the end of the text backwards so the earlier indices stay valid
     */
    fun buildSpannable(): CharSequence = SpannableStringBuilder(originalText).apply {
        // Styles go on first because the style ranges are positions in the original text. The
        // builder then moves the spans as the tags are deleted.
        styleIndices.forEach { applySpanTag(spanTag, it) }
        // Delete ranges are stored last-to-first, so removing one never shifts a range that is
        // still to be removed.
        deleteIndices.forEach { delete(it.first, it.second) }
    }

    /**
     * This removes the same tags as buildSpannable but applies no styling.
     */
    fun buildUnspannedString(): String = StringBuilder(originalText).apply {
        deleteIndices.forEach { delete(it.first, it.second) }
    }.toString()

    companion object {
        // For "a(sup)b(/sup)", this gives the style range (6,7) and the delete ranges
        // [(7,13),(1,6)], and the result is "ab". Text with no start tag gives empty lists. An end
        // tag with no start tag before it is left in the text.
        fun buildFor(text: CharSequence, spanTag: SpanTag): HtmlSpannableWrapper {

            // the ranges of the content between the tags, in text order
            val styleIndices = mutableListOf<Pair<Int, Int>>()
            // the ranges of the tags to be removed
            // each range is inserted at the front, so the tags are deleted from the end of the text backwards
            val deleteIndices = mutableListOf<Pair<Int, Int>>()

            // match the start tag text on the text, start at zero on the original string
            // indexOf will return negative one if the item is not found
            var match = text.indexOf(string = spanTag.startTag, startIndex = 0)
            // The next start tag is searched for after the previous end tag, so a start tag inside
            // a pair is not matched.
            while (match >= 0) {
                // the next index is the very end of the tag
                var nextIndex = match + spanTag.startTag.length
                // position of the start tag
                val inverseIndex = match

                // add the start tag delete range at the front
                deleteIndices.add(0, Pair(inverseIndex, nextIndex))

                // match the end tag, searching after the start tag
                match = text.indexOf(string = spanTag.endTag, startIndex = nextIndex)
                // no match
                if (match == -1) {
                    // A start tag with no end tag drops every range, including earlier complete
                    // pairs, so the text keeps all of its tags.
                    return HtmlSpannableWrapper(
                        originalText = text,
                        spanTag = spanTag,
                        styleIndices = listOf(),
                        deleteIndices = listOf(),
                    )
                }
                // the next index is the very end of the end tag
                nextIndex = match + spanTag.endTag.length

                // add the end tag delete range at the front
                deleteIndices.add(0, Pair(match, nextIndex))
                // add the style range, in text order
                styleIndices.add(Pair(inverseIndex + spanTag.startTag.length, match))

                // match the start tag again
                match = text.indexOf(spanTag.startTag, nextIndex)
            }

            return HtmlSpannableWrapper(
                originalText = text,
                spanTag = spanTag,
                styleIndices = styleIndices.toList(),
                deleteIndices = deleteIndices.toList(),
            )
        }
    }
}
