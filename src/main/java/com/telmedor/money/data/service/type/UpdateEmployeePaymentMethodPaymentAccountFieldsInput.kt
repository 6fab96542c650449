package com.telmedor.money.data.service.type

/**
 * Specify employee payment account for an updated payment method
 */
data class UpdateEmployeePaymentMethodPaymentAccountFieldsInput(
  val accountNumber: String,
  val accountType: BankAccountType,
  val name: String,
  val routingNumber: String
)
