/*
 * Converts a TransactionDetail into a TransactionDetailUI, formatting its amounts and dates and
 * pulling labels from the given Context's string resources. It builds a local mutable row list in
 * a fixed order: status, a From row for check deposits, amount, ID, type-specific rows, the
 * transaction date, then a closing type-specific block. That closing block is the settled date and
 * images for check deposits, the available date for general transactions, or a footer for ATM
 * fees. The order of the add calls is the order of the rows in the result.
 */
package com.telmedor.android.banking.transaction.model

import android.content.Context
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.view.adapter.TransactionDetailType
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.data.service.type.TransactionStatusType
import java.util.Locale

fun TransactionDetail.toTransactionDetailUI(
    context: Context,
    categoryRowEnabled: Boolean = false
): TransactionDetailUI = with(context) {
    // Shadows the receiver's createdDate with its formatted text. It falls back to empty when
    // formatting yields null, so the transaction date row never gets null.
    val createdDate = createdDate.asStringDate(toFormat = "MMM d").orEmpty()
    val transactionIsCredit = isCredit
    // False only for a credit whose status is neither AVAILABLE nor SETTLED. For example, a credit
    // in INITIATED gives false, while any debit gives true. The flag chooses between the plain
    // "MMM d" format and the one that adds an hour and "PT".
    val availableInOneDay = !(transactionIsCredit &&
        (transactionStatus != TransactionStatusType.AVAILABLE && transactionStatus != TransactionStatusType.SETTLED))

    // Falls back to the unformatted availableDate when formatting yields null.
    val transactionAvailableDate = availableDate
        .asStringDate(toFormat = if (availableInOneDay) "MMM d" else "MMM d 'by' ha 'PT'")
        ?: availableDate

    val availableDateString = if (availableInOneDay) {
        transactionAvailableDate
    } else {
        // Pending credits wrap the date in the arrives_date string instead of showing it bare.
        getString(R.string.arrives_date, transactionAvailableDate)
    }

    // Uses the same format choice as the available date. It stays null when formatting fails, and
    // the check-deposit block then shows the not-available text.
    val settledDateString = settledDate
        .asStringDate(toFormat = if (availableInOneDay) "MMM d" else "MMM d 'by' ha 'PT'")

    // The header amount hides the sign operator only for check deposits, while the amount row
    // below always shows it.
    val primaryAmount = amount.asCurrency(
        showSymbol = true,
        showOperator = type != TransactionType.CHECK_DEPOSIT,
        isCredit = isCredit
    )
    val dateTxt = availableDateString ?: ""

    // Only INITIATED transactions can be cancelled.
    val canCancel = transactionStatus == TransactionStatusType.INITIATED

    val rows = mutableListOf<TransactionRowUI>()

    // Lowercases the raw status and uppercases its first character, so a raw value of "SETTLED"
    // becomes "Settled".
    rows.add(
        TransactionRowUI(
            type = TransactionDetailType.ITEM_TYPE_LABEL,
            key = getString(R.string.transaction_detail_status),
            value = transactionStatus.rawValue.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercaseChar() }
        )
    )

    // Only check deposits get a From row, built from the payer institution description and
    // payerAccountLast4.
    when (type) {
        TransactionType.CHECK_DEPOSIT -> {
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_LABEL,
                    key = getString(R.string.transaction_detail_from),
                    value = getString(R.string.transaction_detail_from_value, payerInstitutionDescription, payerAccountLast4),
                )
            )
        }
        else -> Unit
    }

    rows.add(
        TransactionRowUI(
            type = TransactionDetailType.ITEM_TYPE_LABEL,
            key = getString(R.string.transaction_detail_amount),
            value = amount.asCurrency(
                showSymbol = true,
                showOperator = true,
                isCredit = isCredit
            )
        )
    )

    rows.add(
        TransactionRowUI(
            type = TransactionDetailType.ITEM_TYPE_LABEL,
            key = getString(R.string.transaction_detail_id),
            value = transactionId,
        )
    )

    when (type) {
        TransactionType.CHECK_DEPOSIT -> {
            // Missing check or routing numbers show the common not-available text instead of an
            // empty value.
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_LABEL,
                    key = getString(R.string.transaction_detail_check_number),
                    value = checkNumber ?: getString(R.string.common_not_available)
                )
            )
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_LABEL,
                    key = getString(R.string.transaction_detail_routing_number),
                    value = routingNumber ?: getString(R.string.common_not_available)
                )
            )
        }
        // Consumer transactions get a category row tagged TransactionRowID.CATEGORY. It is an
        // editable dropdown when categoryRowEnabled is set and informational otherwise.
        TransactionType.CONSUMER -> {
            if (categoryRowEnabled) {
                // Picks the first BudgetingCategoryDropdownItem whose label equals the current
                // category. It is null when none matches, leaving the dropdown with no initial
                // selection.
                val selectedCategory = budgetingCategories.find { item ->
                    item is BudgetingCategoryDropdownItem && item.label == category
                }
                rows.add(
                    TransactionRowUI(
                        type = TransactionDetailType.ITEM_TYPE_DROPDOWN,
                        key = getString(R.string.transaction_detail_category),
                        value = category,
                        dropdownItems = budgetingCategories,
                        initialSelection = selectedCategory,
                        id =  TransactionRowID.CATEGORY,
                    )
                )
            } else {
                rows.add(
                    TransactionRowUI(
                        type = TransactionDetailType.ITEM_TYPE_INFORMATIONAL,
                        key = getString(R.string.transaction_detail_category),
                        value = category,
                        id =  TransactionRowID.CATEGORY,
                    )
                )
            }
        }
        else -> {
            //No-op
        }
    }

    rows.add(
        TransactionRowUI(
            type = TransactionDetailType.ITEM_TYPE_LABEL,
            key = getString(R.string.transaction_detail_transaction_date),
            value = createdDate,
        )
    )

    when (type) {
        TransactionType.CHECK_DEPOSIT -> {
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_LABEL,
                    key = getString(R.string.transaction_detail_settled_date),
                    value = settledDateString ?: getString(R.string.common_not_available)
                )
            )
            // Null sides are filtered out, so the images row holds zero, one or two images. The
            // row is still added when both sides are null.
            val images = listOf(checkImageFront, checkImageBack)
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_IMAGES,
                    key = "",
                    value = "",
                    images = images.filterNotNull()
                )
            )
        }
        // Falls back to an empty string when there is no available date.
        TransactionType.GENERAL -> {
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_LABEL,
                    key = getString(R.string.common_available_date),
                    value = transactionAvailableDate ?: ""
                )
            )
        }
        // ATM fees end with a footer row that has an empty key and fixed explanatory text.
        TransactionType.ATM_FEE -> {
            rows.add(
                TransactionRowUI(
                    type = TransactionDetailType.ITEM_TYPE_FOOTER,
                    key = "",
                    value = getString(R.string.debit_account_details_atm_fee),
                )
            )
        }
        else -> {
            //NO-OP
        }
    }

    // The header date is the available-date string, not the created date, and falls back to empty
    // when it is null.
    TransactionDetailUI(
        id = transactionId,
        amount = primaryAmount,
        title = description,
        canCancel = canCancel,
        transactionDateString = dateTxt,
        transactionRows = rows,
        transactionType = type,
        disputeType = disputeType,
        disputeStatus = disputeStatus,
        category = category,
        categoryIconURL = iconURL
    )
}
