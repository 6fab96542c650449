package com.telmedor.money.data.service.type

/**
 * Specify employee arguments to update payment method type to check
 */
data class UpdateEmployeePaymentMethodTypeToPayByCheckInput(
  val employeeId: String
)
