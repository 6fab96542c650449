package com.telmedor.money.data.service.type

/**
 * Specify employee update payment method attributes
 */
data class UpdateEmployeePaymentMethodFieldsInput(
  val paymentAccountAttributes: UpdateEmployeePaymentMethodPaymentAccountFieldsInput,
  val paymentMethodId: String
)
