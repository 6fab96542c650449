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
        return buildString {
            if (!cityAndStateOnly) {
                append(street1)
                if (!street2.isNullOrEmpty()) {
                    append(", $street2")
                }
                // Separator only after street text, so cityAndStateOnly yields no leading comma or
                // newline.
                if (isNotEmpty()) {
                    append(if (asTwoLines) "\n" else ", ")
                }
            }
            // Needs all three non-empty, else output may end in a separator. E.g. "1 Main St,
            // Springfield, IL 62701".
            if (city.isNotEmpty() && state.isNotEmpty() && zip.isNotEmpty()) {
                append("$city, $state $zip")
            }
        }
    }

    fun getMissingProperty(checkMoveInDate: Boolean = false): Int? {
        // The first missing field wins, in this order.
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
