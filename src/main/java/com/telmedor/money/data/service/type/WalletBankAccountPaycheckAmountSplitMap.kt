/*
 * Read-only map of amount-split fields, usable as a paycheck split map.
 */
package com.telmedor.money.data.service.type

class WalletBankAccountPaycheckAmountSplitMap(
  __fields: Map<String, @JvmSuppressWildcards Any?>
) : WalletBankAccountPaycheckSplitMap,
    Map<String, Any?> by __fields
