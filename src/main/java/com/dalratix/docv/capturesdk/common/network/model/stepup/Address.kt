/*
 * Holds six address strings, each defaulting to null when the JSON leaves it out; Moshi generates
 * the adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val country: String? = null,
    val physicalAddress: String? = null,
    val physicalAddress2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
)
