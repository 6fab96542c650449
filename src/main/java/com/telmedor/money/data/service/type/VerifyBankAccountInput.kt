/*
 * Holds the four required strings for a bank account verification request.
 */
package com.telmedor.money.data.service.type

data class VerifyBankAccountInput(
  val accountNumber: String,
  val bankAccountType: String,
  val employeeId: String,
  val routingNumber: String
)
