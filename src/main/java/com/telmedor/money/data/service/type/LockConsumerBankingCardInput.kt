package com.telmedor.money.data.service.type

/**
 * Input for locking a consumer banking debit card.
 *
 * @param cardId ID of the debit card to lock
 *
 * @param reasonTypeCode Reason for locking the debit card.
 */
public data class LockConsumerBankingCardInput(
  public val cardId: kotlin.String,
  public val reasonTypeCode: DebitCardLockReasonTypeCode,
)
