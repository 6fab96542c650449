package com.telmedor.addresssuggestion.data

import android.content.Context
import com.telmedor.addresssuggestion.R
import com.smartystreets.api.us_autocomplete_pro.Suggestion

/**
 * An adapter between [Suggestion] and [List<AddressSuggestion>] that is used to avoid
 * a direct SDK dependency by UI layers.
 */
data class AddressSuggestion(
    val street1: String,
    val street2: String? = null,
    val city: String,
    val state: String,
    val zip: String,
    val entries: Int,
) {

    /**
     * Outputs a string like '1600 Pennsylvania Ave NW, Washington, DC 20500`
     */
    @Suppress("MagicNumber")
    fun toDisplayString(context: Context) = buildString {
        append(street1)
        // A blank street2 is skipped so no extra space comes before the comma.
        if (!street2.isNullOrBlank()) {
            append(SPACE)
            append(street2)
        }
        // The count only shows for suggestions with several entries, e.g. entries = 3 adds " (3 "
        // plus the entries string and ")".
        if (entries > 1) {
            append("$SPACE$LEFT_PAREN")
            append(entries.toString())
            append(SPACE)
            append(context.getString(R.string.entries))
            append(RIGHT_PAREN)
        }
        append(COMMA_SPACE)
        append(city)
        append(COMMA_SPACE)
        append(state)
        append(SPACE)
        append(zip)
    }

    /**
     * Outputs a string like '1600 Pennsylvania Ave NW`
     */
    fun toSelectionString() =
        "$street1$SPACE"

    companion object {
        const val COMMA_SPACE = ", "
        const val SPACE = " "
        const val LEFT_PAREN = "("
        const val RIGHT_PAREN = ")"

        /**
         * Convert macro suggestion type [Suggestion] to local [AddressSuggestion].
         * @param suggestion networked data from smarty
         * @return AddressSuggestion we can use in UI layers, or null if suggestion is not valid.
         * We need a non-null street1, city, and state; the zip must be present.
         */
        fun buildFromSmartySuggestionOrNull(suggestion: Suggestion): AddressSuggestion? {
            // A missing street line, city or state drops the whole suggestion instead of building
            // a partial address.
            val street1 = suggestion.streetLine ?: return null
            val city = suggestion.city ?: return null
            val state = suggestion.state ?: return null
            val zip = suggestion.zipcode ?: return null
            return AddressSuggestion(
                street1 = street1,
                street2 = suggestion.secondary,
                city = city,
                state = state,
                zip = zip,
                entries = suggestion.entries
            )
        }
    }
}
