/*
 * Supplies the literal marker strings that HtmlSpannableWrapper.buildFor finds and strips to mark
 * styled text ranges.
 */
package com.telmedor.ui.extensions

enum class SpanTag {
    SuperScript, Bold;

    val startTag: String
        get() = when (this) {
            SuperScript -> "(sup)"
            Bold -> "(b)"
        }

    /**
     * An end tag is only searched for after its start tag, and a missing one cancels all styling.
     */
    val endTag: String
        get() = when (this) {
            SuperScript -> "(/sup)"
            Bold -> "(/b)"
        }
}
