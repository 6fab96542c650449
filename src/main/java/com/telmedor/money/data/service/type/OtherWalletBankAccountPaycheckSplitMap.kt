/*
 * Paycheck split fields as a map, forwarding every lookup to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherWalletBankAccountPaycheckSplitMap(__fields: Map<String, Any?>) :
    WalletBankAccountPaycheckSplitMap, Map<String, Any?> by __fields
