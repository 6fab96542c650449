/*
 * Holds an account id, month, year and category name as a composable state whose Content draws
 * nothing.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable

data class UncategorizedTransactionState(
    val accountId: String,
    val month: Int,
    val year: Int,
    val categoryName: String,
) : ComposableState {
    @Composable
    override fun Content() {
    }
}
