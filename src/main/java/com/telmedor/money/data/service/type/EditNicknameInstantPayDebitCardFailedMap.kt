/*
 * Read-only field map that is typed both as a user error and as an edit-nickname result.
 */
package com.telmedor.money.data.service.type

class EditNicknameInstantPayDebitCardFailedMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap, ConsumerBankingEditNicknameInstantPayDebitCardResultMap, Map<String, Any?> by __fields
