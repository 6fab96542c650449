/*
 * Holds the state of an expense form, with nearly every field optional so a partly filled form can
 * be kept. Getters derive newness, submit validity and display strings from the fields on each
 * access, so a copy() result never carries stale derived values.
 */
package com.telmedor.expenses.view.model

import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.foundation.features.WalletFeatureFlags
import java.time.LocalDate

data class EditableExpenseUI(
    val selfMemberId: String = "",
    val expenseId: String? = null,
    val status: ExpenseStatus? = null,
    val teamMemberId: String? = null,
    val teamMemberName: String? = null,
    val amount: Double? = null,
    val description: String? = null,
    val category: ExpenseCategory? = null,
    val transactionDate: LocalDate? = null,
    val submittedDate: LocalDate? = null,
    val receiptContent: ReceiptContent? = null,
    val rateInfo: RateInfo? = null,
    val receiptOcrPayload: String? = null,
    val merchantId: String? = null,
    val merchantName: String? = null,
    val displayName: String? = null
) {
    /**
     * New only while no id has been assigned; any non-null id marks an existing expense.
     */
    val isNew: Boolean get() = expenseId == null

    /**
     * True when a merchant is required but neither a merchant id nor a non-blank merchant name is set.
     *
     * Gated by [WalletFeatureFlags.FLAG_EXPENSES_MERCHANTS]; while the flag is inactive this always
     * returns false. Mileage expenses are exempt.
     */
    val isMissingRequiredMerchant: Boolean get() =
        REQUIRE_MERCHANT &&
            category?.isMileage == false &&
            merchantId == null &&
            merchantName.isNullOrBlank()

    /**
     * A null amount counts as zero and fails; mileage also needs a positive rate, so a mileage
     * expense of 12.5 with no rateInfo is invalid.
     */
    val isValid: Boolean
        get() = (amount ?: 0.0) > 0.0
                && category != null
                && transactionDate != null
                && (!category.isMileage || (rateInfo?.amount ?: 0.0) > 0.0)
                && !isMissingRequiredMerchant

    val formattedAmount: String?
        get() = amount?.asCurrencyFormat()

    val formattedTransactionDate: String?
        get() = transactionDate?.format(outputDateFormatter)

    val formattedSubmittedDate: String?
        get() = submittedDate?.format(outputDateFormatter)
}

/**
 * A getter, so the flag is read on every check and a change applies without rebuilding the model.
 */
private val REQUIRE_MERCHANT: Boolean get() = WalletFeatureFlags.FLAG_EXPENSES_MERCHANTS.isActive()
