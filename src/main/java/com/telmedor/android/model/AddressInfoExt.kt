/*
 * Converts a form address into a home address input only when it has an effective-from value, and
 * compares two addresses field by field.
 */
package com.telmedor.android.model

import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.AddressInput
import com.telmedor.money.data.service.type.HomeAddressInput
import com.telmedor.ui.forms.address.AddressInfo

internal fun AddressInfo.toHomeAddressInput(): HomeAddressInput? {
    return effectiveFrom?.let {

        val addressInput = AddressInput(
            city = city,
            state = state,
            street1 = street1,
            street2 = Optional.presentIfNotNull(street2),
            zip = zip
        )

        HomeAddressInput(addressInput, effectiveFrom = it.toString())
    }
}

fun AddressInfo.isSameAs(that: AddressInfo): Boolean {
    // A null street2 and an empty one count as equal, so null versus empty still matches, while
    // every other field must match exactly.
    return city == that.city
            && state == that.state
            && street1 == that.street1
            && (street2 == that.street2 || street2.isNullOrEmpty() && that.street2.isNullOrEmpty())
            && zip == that.zip
}
