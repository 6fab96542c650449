/*
 * Holds two nullable text fields, a detail and a footer.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class EcbsvAgreement(
  val detail: String?,
  val footer: String?,
)
