/*
 * Maps each banking service kind to its lowercase string value.
 */
package com.telmedor.android.banking

enum class BankingService(val value: String) {
    SAVINGS("savings"),
    DEBIT("debit"),
    TAX("tax")
}
