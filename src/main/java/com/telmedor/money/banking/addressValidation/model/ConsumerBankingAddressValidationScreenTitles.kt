/*
 * Optional titles for the address confirmation, entry and amendment screens, each null by default.
 */
package com.telmedor.money.banking.addressValidation.model

data class ConsumerBankingAddressValidationScreenTitles(
  val confirmationScreen: CharSequence? = null,
  val entryScreen: CharSequence? = null,
  val amendmentScreen: CharSequence? = null,
)
