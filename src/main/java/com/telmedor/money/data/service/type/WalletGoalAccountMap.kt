/*
 * A WalletBankAccountMap that delegates all Map calls to the given fields.
 */
package com.telmedor.money.data.service.type

class WalletGoalAccountMap(
  __fields: Map<String, Any?>
) : WalletBankAccountMap, Map<String, Any?> by __fields
