package com.telmedor.money.debitCard.model

import com.telmedor.ui.forms.address.AddressInfo

/**
 * Every field may be null; delivery dates stay unparsed strings.
 */
data class DebitCardMailingDetails(
  val addressInfo: AddressInfo?,
  val lowerEstimatedDeliveryDate: String?,
  val upperEstimatedDeliveryDate: String?
)
