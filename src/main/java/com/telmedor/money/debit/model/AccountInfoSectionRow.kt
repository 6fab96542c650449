/*
 * Contract for an account info row: its item type, title and optional subtitle.
 */
package com.telmedor.money.debit.model

interface AccountInfoSectionRow {
    val type: AccountItemType
    val title: String
    val subTitle: String?
}
