/*
 * Sealed, string-keyed map view of a disable round-up savings result.
 */
package com.telmedor.money.data.service.type

sealed interface ConsumerBankingDisableRoundUpSavingsResultMap : Map<String, Any?>
