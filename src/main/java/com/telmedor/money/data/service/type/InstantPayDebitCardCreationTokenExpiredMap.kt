/*
 * A read-only map of built fields that fits both user-error map interfaces by delegating every Map
 * call to __fields.
 */
package com.telmedor.money.data.service.type

class InstantPayDebitCardCreationTokenExpiredMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap,
  ConsumerBankingAddInstantPayDebitCardUserErrorMap,
  Map<String, Any?> by __fields
