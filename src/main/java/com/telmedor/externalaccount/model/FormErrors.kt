/*
 * Holds one optional error per form field, null meaning the field passed; hasErrors is recomputed
 * on each read and is true if any of the six fields holds an error.
 */
package com.telmedor.externalaccount.model

data class FormErrors(
  val routingNumber: FormError?,
  val routingNumberConfirmation: FormError? = null,
  val accountNumber: FormError?,
  val accountNumberConfirmation: FormError?,
  val nickname: FormError?,
  val accountType: FormError?
) {

  val hasErrors: Boolean
    get() {
      return routingNumber != null ||
        routingNumberConfirmation != null ||
        accountNumber != null ||
        accountNumberConfirmation != null ||
        nickname != null ||
        accountType != null
    }
}
