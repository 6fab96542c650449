/*
 * One list row, either a year header when isSectionHeader is true or a downloadable statement.
 */
package com.telmedor.android.banking.statements.model

data class BankingStatementUI(
    val isSectionHeader: Boolean = false,
    val title: String = "",
    val year: String = "",
    val month: Int = 0,
    val monthStr: String = "",
    val url: String = ""
)
