/*
 * Turns a DebitTransactionQuery result into transaction UI models. The transaction's detail parts
 * and the program's spend budgeting categories are bundled into a TransactionFragment.
 * getTransactionDetailUI then converts that fragment and sets the status of the dispute job on it.
 * A missing customer, account or transaction gives null at every level.
 */
package com.telmedor.money.debit.transaction.extensions

import com.telmedor.android.banking.transaction.model.BudgetingCategoryDropdownItem
import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.TransactionDisputeStatus
import com.telmedor.android.banking.transaction.model.TransactionFragment
import com.telmedor.android.banking.transaction.model.toTransactionDetail
import com.telmedor.money.data.service.DebitTransactionQuery
import com.telmedor.money.data.service.fragment.BudgetingCategories
import com.telmedor.ui.extensions.sentenceCase

fun DebitTransactionQuery.Data.getTransactionDetailFragment(): TransactionFragment? {
    // Any null link in the customer, account or transaction chain returns null before the
    // budgeting categories are read.
    val transaction = consumerBankingCustomer?.account?.consumerBankingTransaction ?: return null

    return TransactionFragment(
        atmFeeTransactionDetail = transaction.atmFeeTransactionDetail,
        checkDepositTransactionDetail = transaction.checkDepositTransactionDetail,
        consumerTransactionDetail = transaction.consumerTransactionDetail,
        budgetingCategories = getBudgetingCategories().toBudgetingCategoryDropdownItems()
    )
}

/**
 * Data extension function to get [TransactionDetail]
 */
fun DebitTransactionQuery.Data.getTransactionDetailUI(): TransactionDetail? {
    val fragment = getTransactionDetailFragment() ?: return null

    // The dispute status comes from the separate disputeJobForTransaction field, so it is copied
    // over the converted detail. A null from toTransactionDetail stays null.
    return fragment.toTransactionDetail()?.copy(
        disputeStatus = TransactionDisputeStatus.safeValueOf(
            rawValue = disputeJobForTransaction?.status
        )
    )
}

fun DebitTransactionQuery.Data.getBudgetingCategories(): BudgetingCategories {
    return consumerBankingProgram.budgetingCategories
}

fun BudgetingCategories.toBudgetingCategoryDropdownItems(): List<BudgetingCategoryDropdownItem> {
    // The label is the sentence-cased raw name for display, while categoryName keeps the raw
    // value. Output order follows spendBudgetingCategories.
    return spendBudgetingCategories.map { category ->
        BudgetingCategoryDropdownItem(
            label = category.name.rawValue.sentenceCase(),
            categoryName = category.name.rawValue
        )
    }
}
