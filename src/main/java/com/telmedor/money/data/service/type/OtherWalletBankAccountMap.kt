/*
 * Wraps bank account fields, forwarding every map lookup to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherWalletBankAccountMap(__fields: Map<String, Any?>) :
    WalletBankAccountMap, Map<String, Any?> by __fields
