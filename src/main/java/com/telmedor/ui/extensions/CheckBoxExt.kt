package com.telmedor.ui.extensions

import android.widget.CheckBox
import android.text.method.LinkMovementMethod

/**
 * Sets a list of clickable spans on a CheckBox.
 *
 * This function takes a list of [ClickableSpanDetail] objects and applies them to the text
 * of the CheckBox. It also sets a [LinkMovementMethod] to handle clicks on the spans.
 *
 * @param spans A list of [ClickableSpanDetail] objects to apply to the CheckBox.
 */
fun CheckBox.setClickableSpans(spans: List<ClickableSpanDetail>) {
    // toString() drops any spans or styling already on the text; only the new clickable spans
    // remain.
    val text = text.toString()
    val spannableStringBuilder = text.setClickableSpans(spans, context)
    // Without this movement method the spans never receive clicks.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableStringBuilder)
}
