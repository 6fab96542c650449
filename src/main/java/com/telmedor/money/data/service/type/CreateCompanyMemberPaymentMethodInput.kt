/*
 * Input holding the company member, payment account and method type, all required.
 */
package com.telmedor.money.data.service.type

data class CreateCompanyMemberPaymentMethodInput(
  val companyMemberId: String,
  val paymentAccount: CompanyMemberPaymentAccountInput,
  val type: CompanyMemberPaymentMethodType
)
