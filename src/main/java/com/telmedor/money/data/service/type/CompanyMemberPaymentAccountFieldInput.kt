/*
 * Holds one required key and value, both non-null strings.
 */
package com.telmedor.money.data.service.type

data class CompanyMemberPaymentAccountFieldInput(
  val key: String,
  val `value`: String,
)
