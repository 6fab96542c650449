package com.telmedor.money.data.service.type

/**
 * Specify employee update payment method arguments
 */
data class UpdateEmployeePaymentMethodInput(
  val paymentMethod: UpdateEmployeePaymentMethodFieldsInput
)
