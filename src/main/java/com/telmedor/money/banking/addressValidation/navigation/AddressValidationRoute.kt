/*
 * Defines the serializable destinations of the address validation flow: two carry no data and one
 * carries a validation result.
 */
package com.telmedor.money.banking.addressValidation.navigation

import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import kotlinx.serialization.Serializable

@Serializable
sealed class AddressValidationRoute {

    @Serializable
    data object AddressEntry: AddressValidationRoute()

    /**
     * Serializing this route requires ValidateUsAddressResult to be serializable as well.
     */
    @Serializable
    data class AddressAmend(val result: ValidateUsAddressResult): AddressValidationRoute()

    @Serializable
    data object AddressOverview: AddressValidationRoute()
}
