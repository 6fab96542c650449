/*
 * Tells the three row kinds apart; Header, TransferAccount and ActionableAccount each default
 * their type to one.
 */
package com.telmedor.android.banking.transfer.view.types

enum class ItemType {
    HEADER,
    TRANSFER_ACCOUNT,
    ACTIONABLE_ACCOUNT
}
