/*
 * Read-only map of percentage-split fields, usable as a paycheck split map.
 */
package com.telmedor.money.data.service.type

class WalletBankAccountPaycheckPercentageSplitMap(
  __fields: Map<String, @JvmSuppressWildcards Any?>
) : WalletBankAccountPaycheckSplitMap,
    Map<String, Any?> by __fields
