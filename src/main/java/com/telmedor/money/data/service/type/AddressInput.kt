package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * Input object representing an address
 *
 * @param city: String city name of the address
 * @param state: String state of the address
 * @param street1:: String
 * @param street2:: String
 * @param zip:: String
 */
data class AddressInput(
    val city: String,
    val state: String,
    val street1: String,
    val street2: Optional<String?> = Optional.Absent,
    val zip: String
)
