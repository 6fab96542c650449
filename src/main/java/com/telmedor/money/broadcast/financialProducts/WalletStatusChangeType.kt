/*
 * The kinds of wallet change sent as a broadcast extra. Enums are Serializable, which putExtra and
 * getSerializable need.
 */
package com.telmedor.money.broadcast.financialProducts

public enum class WalletStatusChangeType {
    ENROLLED_DEBIT,
    ENROLLED_SAVINGS,
    DEBIT_CARD_ACTIVATED,
    CREATED_SAVINGS_GOAL,
    KYC_DOCS_SUBMITTED,
    TRANSFERRED_MONEY,
    EXTERNAL_DEBIT_CARD_ADDED,
    EXTERNAL_ACCOUNT_LINKED,
    UNKNOWN,
}
