/*
 * Validates an editable expense and maps it to repository edit input. The work runs inside
 * runCatching, so each validation error comes back as a failed Result rather than a thrown
 * exception. Checks run in a fixed order (member, amount, category, merchant, emojis, date), so
 * the message reports only the first problem found.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.ExpensesThrowable
import com.telmedor.expenses.view.model.EditableExpenseUI
import javax.inject.Inject

class BuildExpenseEditInputUseCaseImpl @Inject constructor() : BuildExpenseEditInputUseCase {
    override fun invoke(
        expense: EditableExpenseUI,
        memberId: String?
    ): Result<ExpensesRepository.ExpenseEditInput> = runCatching {
        // The expense's own team member id wins, and the memberId argument is used only as a
        // fallback.
        val teamMemberId = expense.teamMemberId ?: memberId
        ?: throw ExpensesThrowable("Missing member ID.")
        val rateInfo = expense.rateInfo
        // The rate total is used when it is positive, and the entered amount otherwise: a rate
        // total of 0 with an entered amount of 15 gives 15, and if both are non-positive or null
        // the call throws.
        val amount = rateInfo?.totalAmount()?.takeIf { it > 0 } ?: expense.amount?.takeIf { it > 0 }
        ?: throw ExpensesThrowable("Invalid amount.")
        val description = expense.description
        val categoryId = expense.category?.id ?: throw ExpensesThrowable("Missing category.")
        if (expense.isMissingRequiredMerchant) {
            throw ExpensesThrowable("Missing merchant.")
        }
        if (description.containsEmoji()) {
            throw ExpensesThrowable("Description must not contain emojis.")
        }
        if (expense.merchantName.containsEmoji()) {
            throw ExpensesThrowable("Merchant name must not contain emojis.")
        }
        val transactionDate = expense.transactionDate?.toString() ?: throw ExpensesThrowable("Missing transaction date.")

        // fileId is always null here, and the receipt is passed only by its source URL.
        ExpensesRepository.ExpenseEditInput(
            memberId = teamMemberId,
            id = expense.expenseId,
            amount = amount,
            description = description,
            purchaseDate = transactionDate,
            categoryRateId = rateInfo?.id,
            categoryUuid = categoryId,
            fileUri = expense.receiptContent?.sourceUrl,
            fileId = null,
            rateAmount = rateInfo?.amount,
            ocrPayload = expense.receiptOcrPayload,
            vendorId = expense.merchantId,
            vendorName = expense.merchantName
        )
    }

    // Surrogate and other-symbol characters are treated as emojis.
    private fun String?.containsEmoji(): Boolean =
        this?.any { Character.getType(it) == Character.SURROGATE.toInt() || Character.getType(it) == Character.OTHER_SYMBOL.toInt() } == true
}
