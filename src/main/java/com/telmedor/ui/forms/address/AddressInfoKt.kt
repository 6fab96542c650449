/*
 * Turns an Android geocoder Address into an AddressInfo and fills each absent field with an empty
 * string.
 */
@file:JvmName("AddressInfoKt")

package com.telmedor.ui.forms.address

import android.location.Address
import com.telmedor.ui.spinners.states.USState

fun Address.toAddressInfo(): AddressInfo {

    val street: String = when {
        subThoroughfare != null && thoroughfare != null -> "$subThoroughfare $thoroughfare"
        thoroughfare != null -> thoroughfare
        subThoroughfare != null -> subThoroughfare
        else -> ""
    }

    // When safeValueOf recognises adminArea, the state's postal code is used, and otherwise the
    // raw adminArea is kept.
    return AddressInfo(
        street1 = street,
        city = locality ?: subLocality ?: "",
        state = adminArea?.let { USState.safeValueOf(it) }?.postalCode ?: adminArea ?: "",
        zip = postalCode ?: "",
    )
}
