/*
 * Lists orderings for cash accounts; the only one is by account balance.
 */
package com.telmedor.money.banking.domain.entities.accounts

enum class CashAccountSortBy {
    ACCOUNT_BALANCE
}
