/*
 * Input for customer personal details: absent optionals are omitted when sent, while occupation
 * code and phone must be given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class CustomerPersonalDetailsInput(
  val birthday: Optional<String?> = Optional.Absent,
  val homeAddress: Optional<HomeAddressInput?> = Optional.Absent,
  val occupationCategoryCode: String,
  val phone: BankingBridgePhoneInput
)
