/*
 * One selectable autofund option: its type, display title, optional amount and position in the
 * list.
 */
package com.telmedor.android.savings.model

import com.telmedor.compose.GustoSelectItem

data class SavingsAutofundItemUI(
    val type: SavingsAutofundType,
    override val title: String,
    val amount: Double?,
    val index: Int
) : GustoSelectItem
