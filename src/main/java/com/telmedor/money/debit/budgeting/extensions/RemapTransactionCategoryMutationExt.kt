/*
 * Reads the result of the transaction category remap mutation and applies it to the transaction
 * detail rows. If the result is null or unsuccessful, the rows are returned unchanged. Otherwise
 * only the CATEGORY row changes: its dropdown selection moves to the item that matches the new
 * category's raw name.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.android.banking.transaction.model.BudgetingCategoryDropdownItem
import com.telmedor.android.banking.transaction.model.TransactionRowID
import com.telmedor.android.banking.transaction.model.TransactionRowUI
import com.telmedor.money.data.service.RemapTransactionCategoryMutation

/**
 * A null Data, a null remap result or a null success flag each count as failure.
 */
fun RemapTransactionCategoryMutation.Data?.isSuccess() = this?.remapTransactionCategory?.success ?: false

/**
 * Builds a new list in the same order, and rows other than CATEGORY are passed through as they
 * are.
 */
fun RemapTransactionCategoryMutation.Data?.newTransactionRowUIFrom(currentRows: List<TransactionRowUI>) = when {
  this == null || !isSuccess() -> currentRows
  else -> currentRows.map { ui ->
    when (ui.id) {
      TransactionRowID.CATEGORY -> {
        val newName = getNewCategoryName()
        // Picks the dropdown item whose categoryName equals the new raw name. If none matches,
        // initialSelection becomes null.
        ui.copy(initialSelection = ui.dropdownItems.find { (it as? BudgetingCategoryDropdownItem)?.categoryName == newName })
      }
      else -> ui
    }
  }
}

/**
 * This accessor and the icon accessor below follow the nullable chain and return null if any link
 * is missing.
 */
fun RemapTransactionCategoryMutation.Data?.getNewCategoryName(): String? =
  this?.remapTransactionCategory?.newCategoryDetails?.transactionCategory?.name?.rawValue

fun RemapTransactionCategoryMutation.Data?.getNewCategoryIconUrl(): String? =
  this?.remapTransactionCategory?.newCategoryDetails?.transactionCategory?.icon?.url
