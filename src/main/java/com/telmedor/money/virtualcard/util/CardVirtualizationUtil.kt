/*
 * Turns a Google Pay provisioning payload into a push-tokenize request by first copying its user
 * address into a UserAddress, then adding the opaque card data, display name, last digits and
 * fixed network and token service provider values.
 */
package com.telmedor.money.virtualcard.util

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.telmedor.money.virtualcard.model.GooglePayProvisioningPayload
import com.telmedor.money.virtualcard.model.GooglePayUserAddress

object CardVirtualizationUtil {

    /**
     * Convert model user address to Google Pay user address
     */
    private fun getUserAddress(address: GooglePayUserAddress): UserAddress {
        // The model's city becomes the locality and its state the administrative area; the other
        // address fields carry over under matching names.
        return UserAddress.newBuilder()
            .setAddress1(address.address1)
            .setAddress2(address.address2)
            .setCountryCode(address.countryCode)
            .setLocality(address.city)
            .setAdministrativeArea(address.state)
            .setName(address.name)
            .setPhoneNumber(address.phoneNumber)
            .setPostalCode(address.postalCode)
            .build()
    }

    fun getPushTokenizeRequest(payload: GooglePayProvisioningPayload): PushTokenizeRequest {
        val address = getUserAddress(payload.userAddress)
        with(payload) {
            return PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(opaquePaymentCard.toByteArray())
                .setNetwork(4)
                .setTokenServiceProvider(4)
                .setDisplayName(payload.displayName)
                .setLastDigits(lastDigits)
                .setUserAddress(address)
                .build()
        }
    }
}
