/*
 * Read-only map of built debit account fields, also usable as a WalletBankAccountMap.
 */
package com.telmedor.money.data.service.type

class WalletDebitAccountMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields,
    WalletBankAccountMap
