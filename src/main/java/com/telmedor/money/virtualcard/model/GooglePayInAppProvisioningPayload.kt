/*
 * Converts the service fragment into the app's GooglePayProvisioningPayload model. It maps the
 * network and provider raw values to enums and copies the address into GooglePayUserAddress.
 */
package com.telmedor.money.virtualcard.model

import com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload

/**
 * Unrecognised raw strings become UNKNOWN instead of throwing. Address fields are passed by
 * position, so their order must match GooglePayUserAddress.
 */
fun GooglePayInAppProvisioningPayload.toGooglePayProvisioningPayload() =
    GooglePayProvisioningPayload(
        displayName,
        lastDigits,
        opaquePaymentCard,
        GooglePayCardNetwork.fromValue(cardNetwork.rawValue),
        GooglePayTokenServiceProvider.fromValue(tokenServiceProvider.rawValue),
        GooglePayUserAddress(
            userAddress.address1,
            userAddress.address2,
            userAddress.city,
            userAddress.countryCode,
            userAddress.name,
            userAddress.phoneNumber,
            userAddress.postalCode,
            userAddress.state
        )
    )
