/*
 * Holds a postal address with an optional move-in date and type, formats it on one or two lines,
 * and reports the first missing required field as a string resource id.
 */
package com.telmedor.android.address

import com.telmedor.android.R
import org.joda.time.LocalDate

data class AddressInfo(
    val street1: String,
    val street2: String? = null,
    val city: String,
    val state: String,
    val zip: String,
    val effectiveFrom: LocalDate? = null,
    val type: AddressType? = null,
) {
    fun formattedAddress(cityAndStateOnly: Boolean = false, asTwoLines: Boolean = false): String {
        val region = listOf(state, zip).filter { it.isNotEmpty() }.joinToString(" ")
        val locality = listOf(city, region).filter { it.isNotEmpty() }.joinToString(", ")
        return buildString {
            if (!cityAndStateOnly) {
                append(street1)
                if (!street2.isNullOrEmpty()) {
                    append(", $street2")
                }
                // Here isNotEmpty tests the text built so far, so a separator is added only when
                // street text was written and a locality follows; asTwoLines replaces ", " with a
                // line break.
                if (isNotEmpty() && locality.isNotEmpty()) {
                    append(if (asTwoLines) "\n" else ", ")
                }
            }
            // Empty parts are skipped, so no separator is left dangling. E.g. "1 Main St,
            // Springfield, IL 62701".
            append(locality)
        }
    }

    /**
     * Checks street, city, state, zip and then the move-in date, returning the message id for the
     * first empty one, or null when none is missing; the date counts only when checkMoveInDate is
     * true.
     */
    fun getMissingProperty(checkMoveInDate: Boolean = false): Int? {
        return when {
            street1.isEmpty() -> R.string.address_info_street_error
            city.isEmpty() -> R.string.address_info_city_error
            state.isEmpty() -> R.string.address_info_state_error
            zip.isEmpty() -> R.string.address_info_zip_error
            checkMoveInDate && effectiveFrom == null -> R.string.address_info_move_in_error
            else -> null
        }
    }
}
