/*
 * TextView helpers that restyle the view's current text in place: tag-based span styling,
 * clickable substrings, and paint-flag underline or strike-through. applySpanTag maps a SpanTag to
 * superscript or bold spans over a start index and an exclusive end index.
 */
package com.telmedor.ui.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView

fun TextView.applyStylingForTag(spanTag: SpanTag) {
    val newText = HtmlSpannableWrapper.buildFor(text, spanTag)
    text = newText.buildSpannable()
}

fun TextView.setClickableSpans(spans: List<ClickableSpanDetail>) {
    // Rebuilding from text.toString() drops any spans already on the text; LinkMovementMethod is
    // needed for ClickableSpan to receive taps.
    val spannable = text.toString().setClickableSpans(spans, context)
    movementMethod = LinkMovementMethod.getInstance()
    text = spannable
}

fun TextView.underline() {
    // ORing the flag keeps any paint flags already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.strikeThru() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun SpannableStringBuilder.applySpanTag(spanTag: SpanTag, indexPair: Pair<Int, Int>) {
    when (spanTag) {
        SpanTag.SuperScript -> superScript(indexPair)
        SpanTag.Bold -> bold(indexPair)
    }
}

private fun SpannableStringBuilder.superScript(indexPair: Pair<Int, Int>) {
    setSpan(
        SuperscriptSpan(),
        indexPair.first,
        indexPair.second,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Superscript alone keeps full size, so this shrinks the text to three quarters.
    setSpan(
        RelativeSizeSpan(0.75f),
        indexPair.first,
        indexPair.second,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

private fun SpannableStringBuilder.bold(indexPair: Pair<Int, Int>) {
    setSpan(
        StyleSpan(Typeface.BOLD),
        indexPair.first,
        indexPair.second,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
