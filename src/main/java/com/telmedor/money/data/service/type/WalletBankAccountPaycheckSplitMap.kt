/*
 * Common map type implemented by both the amount and percentage split maps.
 */
package com.telmedor.money.data.service.type

sealed interface WalletBankAccountPaycheckSplitMap : Map<String, Any?>
