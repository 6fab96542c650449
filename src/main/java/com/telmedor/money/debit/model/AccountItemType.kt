/*
 * Enumerates the kinds of rows an account info section row can carry.
 */
package com.telmedor.money.debit.model

enum class AccountItemType {
    ITEM_TYPE_AVAILABLE_BALANCE,
    ITEM_TYPE_ACCOUNT_BALANCE,
    ITEM_TYPE_ROUND_UP,
    ITEM_TYPE_PAYCHECK,
    ITEM_TYPE_DETAILS,
    ITEM_TYPE_ATM
}
