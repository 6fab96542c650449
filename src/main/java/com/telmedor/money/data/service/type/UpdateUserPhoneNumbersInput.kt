/*
 * Wraps the list of phone number updates; list entries may be null.
 */
package com.telmedor.money.data.service.type

data class UpdateUserPhoneNumbersInput(
  val userPhoneNumbers: List<UpdateUserPhoneNumberInput?>,
)
