/*
 * Maps custom annotation tags to the span style they draw with; every tag except href uses the
 * shared link style.
 */
package com.telmedor.compose.helpers

import androidx.compose.ui.text.SpanStyle
import com.telmedor.compose.text.linkAnnotationStyle

/**
 * Provides the styling for custom string annotation tags.
 */
enum class StringAnnotationStyle(
    val rawValue: String,
    val spanStyle: SpanStyle? = linkAnnotationStyle,
) {
    ARG("arg"),
    LINK("link"),
    HREF("href", null),
    EMAIL("mailto"),
    PHONE("callto");

    companion object {
        fun styleFromKey(tag: String): SpanStyle? {
            // Tags with no matching entry return null.
            return entries.firstOrNull { it.rawValue == tag }?.spanStyle
        }
    }
}
