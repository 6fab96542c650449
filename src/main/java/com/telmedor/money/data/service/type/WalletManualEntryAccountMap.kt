/*
 * Wraps given fields as a WalletBankAccountMap, forwarding all Map calls to them.
 */
package com.telmedor.money.data.service.type

class WalletManualEntryAccountMap(
    __fields: Map<String, Any?>
) : WalletBankAccountMap, Map<String, Any?> by __fields
