/*
 * Exposes a field map as a disable-round-up-savings result, delegating map reads to it.
 */
package com.telmedor.money.data.service.type

public class DisableRoundUpSavingsSuccessMap(
  __fields: Map<String, Any?>
) : ConsumerBankingDisableRoundUpSavingsResultMap, Map<String, Any?> by __fields
