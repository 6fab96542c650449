package com.telmedor.benefits.view

import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.perks.model.StrideHealthBlockerType

/**
 * State for the partner link bottom sheet. Holds the product, the company name, the blocker type
 * and the partner link to open.
 */
internal data class PartnerLinkSheetState(
  val product: StrideHealthProduct,
  val companyName: String,
  val blockerType: StrideHealthBlockerType,
  val partnerLink: String,
)
