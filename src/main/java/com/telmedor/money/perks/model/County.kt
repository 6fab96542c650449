/*
 * Immutable county record: zip code, fips, region, state and display name.
 */
package com.telmedor.money.perks.model

data class County(
    val zipCode: String,
    val fips: String,
    val region: String,
    val state: String,
    val displayName: String,
)
