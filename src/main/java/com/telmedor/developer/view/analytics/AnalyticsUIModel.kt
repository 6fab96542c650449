/*
 * Turns raw analytics log lines into list items for display and search. fromAllEvents numbers each
 * line from 1 and parses it into a Success with a readable time and key/value attributes. Any
 * exception during parsing yields an Error that keeps the raw line, so one bad line never breaks
 * the list.
 */
package com.telmedor.developer.view.analytics

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toISO8601Date

private const val ISO8601_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

private const val READABLE_DATE = "hh:mm:ss.SSS a"

private const val TAG = "AnalyticsUIModel"

sealed class AnalyticsUIModel {
    abstract fun contains(query: String): Boolean
    abstract val index: Int

    data class Success(
        override val index: Int,
        val time: String,
        val attributes: Map<String, String>
    ) : AnalyticsUIModel() {
        /**
         * Matches attribute values only, ignoring case; keys and the time are not searched.
         */
        override fun contains(query: String): Boolean =
            attributes.values.any { it.contains(query, ignoreCase = true) }
    }

    data class Error(
        override val index: Int,
        val error: Exception,
        val eventString: String
    ) : AnalyticsUIModel() {
        /**
         * A line that failed to parse is still searchable through its raw text.
         */
        override fun contains(query: String): Boolean = eventString.contains(query, ignoreCase = true)
    }

    companion object {
        fun fromAllEvents(eventStrings: List<String>): List<AnalyticsUIModel> =
            eventStrings.mapIndexed { i, event -> fromSingleEvent(i+1, event) }

        // Parses "[<timestamp> {key=value, ...}]" into its time and attributes
        private fun fromSingleEvent(index: Int, eventString: String): AnalyticsUIModel = try {
            val formatted = eventString
                .trim()
                .removeSurrounding("[", "]")
                .split(" ", limit = 2)

            val time = formatted
                .firstOrNull()
                ?.toISO8601Date(ISO8601_DATE)?.format(READABLE_DATE)

            // Dropping the timestamp leaves the attribute text. For example, "[<time>
            // {screen=Home, tap=Save}]" gives "screen=Home" and "tap=Save". A line with no space
            // leaves nothing here, so attributes is empty.
            val remainingAttributes = formatted
                .minus(formatted.firstOrNull())
                .filterNotNull()
                .flatMap { it.removeSurrounding("{", "}").split(", ") }
                .map {
                    // Strips any leftover braces and commas from each "key=value" entry. A value
                    // that contains spaces stays whole.
                    it.replace("""[{},]""".toRegex(), "")
                }

            Success(
                index = index,
                time = time ?: "Error finding time",
                attributes = remainingAttributes.associate {
                    // An entry without "=" maps its whole text to itself. With duplicate keys, the
                    // last one wins.
                    it.substringBefore("=").trim() to it.substringAfter("=").trim()
                }
            )
        } catch (e: Exception) {
            // The exception is logged before the raw line is kept as an Error item.
            Log.e(message = e.toString(), tag = TAG)
            Error(
                index = index,
                error = e,
                eventString = eventString
            )
        }
    }
}
