/*
 * Groups a transaction's optional ATM fee, check deposit and consumer detail fragments with the
 * budgeting category dropdown items, which default to an empty list.
 */
package com.telmedor.android.banking.transaction.model

import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.ui.views.inputs.DropdownItem

/**
 * Any of the three details may be null.
 */
data class TransactionFragment(
    val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
    val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
    val consumerTransactionDetail: ConsumerTransactionDetail?,
    val budgetingCategories: List<DropdownItem> = emptyList(),
)
