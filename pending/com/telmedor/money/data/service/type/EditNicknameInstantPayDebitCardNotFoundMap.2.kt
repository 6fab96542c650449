package com.telmedor.money.data.service.type

/**
 * EditNicknameInstantPayDebitCardNotFound is returned when an instant pay debit card
 * cannot be found while editing its nickname.
 *
 */
class EditNicknameInstantPayDebitCardNotFoundMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap, ConsumerBankingEditNicknameInstantPayDebitCardResultMap, Map<String, Any?> by __fields
