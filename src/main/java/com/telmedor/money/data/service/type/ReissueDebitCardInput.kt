/*
 * Input value naming the card, the mailing address and the reissue reason.
 */
package com.telmedor.money.data.service.type

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "unused")
data class ReissueDebitCardInput(
  val cardId: String,
  val mailingAddress: MailingAddressInput,
  val reason: DebitCardReissueReason
)
