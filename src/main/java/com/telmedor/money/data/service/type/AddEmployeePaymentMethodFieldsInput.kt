/*
 * Input for adding an employee payment method; amount defaults to Absent, so it is left out unless
 * given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class AddEmployeePaymentMethodFieldsInput(
  val amount: Optional<Int?> = Optional.Absent,
  val employeeId: String,
  val paymentAccount: AddEmployeePaymentMethodPaymentAccountFieldsInput
)
