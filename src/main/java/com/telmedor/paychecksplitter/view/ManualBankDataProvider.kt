package com.telmedor.paychecksplitter.view

/**
 * ManualBankDataProvider
 *
 * Holds manually entered bank account data.
 */
interface ManualBankDataProvider {
    var displayName:   String
    var routingNumber: String
    var accountNumber: String
    /**
     * accountType is the only field that may be null; the rest are always strings.
     */
    var accountType:   AccountType?
}
