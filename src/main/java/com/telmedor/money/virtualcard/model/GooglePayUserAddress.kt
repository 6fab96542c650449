/*
 * Immutable address attached to a provisioning payload, where every field is a non-null String.
 */
package com.telmedor.money.virtualcard.model

data class GooglePayUserAddress(
    val address1: String,
    val address2: String,
    val city: String,
    val countryCode: String,
    val name: String,
    val phoneNumber: String,
    val postalCode: String,
    val state: String
)
