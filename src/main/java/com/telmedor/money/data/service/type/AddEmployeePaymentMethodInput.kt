/*
 * Input wrapper that holds the payment method fields under a single property.
 */
package com.telmedor.money.data.service.type

data class AddEmployeePaymentMethodInput(
  val paymentMethod: AddEmployeePaymentMethodFieldsInput
)
