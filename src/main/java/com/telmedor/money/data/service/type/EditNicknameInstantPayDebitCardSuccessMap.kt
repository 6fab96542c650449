/*
 * Wraps the built field map as a nickname-edit result, delegating every map read to it.
 */
package com.telmedor.money.data.service.type

class EditNicknameInstantPayDebitCardSuccessMap(
  __fields: Map<String, Any?>
) : ConsumerBankingEditNicknameInstantPayDebitCardResultMap, Map<String, Any?> by __fields
