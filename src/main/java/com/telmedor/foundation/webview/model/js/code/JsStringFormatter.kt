package com.telmedor.foundation.webview.model.js.code

/**
 * Escapes values placed inside single-quoted JavaScript string literals.
 */
internal object JsStringFormatter {

    /** Escapes backslashes, single quotes and line breaks. */
    fun escapeForSingleQuotes(value: String): String = buildString(value.length) {
        value.forEach { c ->
            when (c) {
                '\\' -> append("\\\\")
                '\'' -> append("\\'")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\u2028' -> append("\\u2028")
                '\u2029' -> append("\\u2029")
                else -> append(c)
            }
        }
    }

    /** A URL goes into the same kind of literal, so it is escaped the same way. */
    fun escapeUrl(url: String): String = escapeForSingleQuotes(url)
}
