/*
 * Input value holding the amount type, company member id and distributions list.
 */
package com.telmedor.money.data.service.type

data class UpdatePaycheckDistributionInput(
  val amountType: PaymentMethodAmountType,
  val companyMemberId: String,
  val distributions: List<DistributionInput>
)
