/*
 * Immutable model of one card's Google Pay provisioning data, built from the service fragment by
 * toGooglePayProvisioningPayload.
 */
package com.telmedor.money.virtualcard.model

data class GooglePayProvisioningPayload(
    val displayName: String,
    val lastDigits: String,
    val opaquePaymentCard: String,
    val cardNetwork: GooglePayCardNetwork,
    val tokenServiceProvider: GooglePayTokenServiceProvider,
    val userAddress: GooglePayUserAddress
)
