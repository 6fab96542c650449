/*
 * Holds a phone number as separate calling code, country and number values.
 */
package com.telmedor.money.data.service.type

data class BankingBridgePhoneInput(
  val callingCode: String,
  val countryCode: CountryCode,
  val number: String
)
