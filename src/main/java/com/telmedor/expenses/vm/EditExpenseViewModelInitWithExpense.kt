package com.telmedor.expenses.vm

import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.expenses.view.model.RoutingExpense
import com.telmedor.foundation.observability.logging.Log
import java.time.LocalDate

internal suspend fun EditExpenseViewModel.loadRoutedExpense(expense: RoutingExpense) {
    // Only OCR input continues past this point; Edit and New hand off to getExpense and return.
    val ocrExpense = when (expense) {
        is RoutingExpense.Edit -> {
            Log.d("getExpense")
            getExpense(expense.id)
            return
        }
        is RoutingExpense.New -> {
            Log.d("getExpense: EmptyExpense")
            getExpense(null)
            return
        }
        is RoutingExpense.OCR -> expense
    }

    Log.d("Processing OCR Expense")

    // Wait for the expense edition info to finish loading
    editionInfoJob?.join()

    // A failed parse leaves receiptContent null and does not stop the OCR prefill.
    val receiptContent = ocrExpense.receiptUrl?.let { parseFileContentUseCase(it, true).getOrNull() }

    // The owner is the team member whose id equals memberId, or null if edition info is missing or
    // has no match.
    val expenseOwner = _expenseEditionInfoState.value?.let { expenseEditionInfo ->
        expenseEditionInfo.teamMembers.firstOrNull { it.id == expenseEditionInfo.memberId }
    }

    // Match the OCR category against the edition info categories; it stays null when none matches
    val ocrMatchingCategory = ocrExpense.category?.let { ocrCategory ->
        val nonRegex = "\\s*(?:&|\\band\\b)\\s*".toRegex(RegexOption.IGNORE_CASE)
        // Names are compared with an ampersand or the standalone word "and", and its spacing, removed,
        // so "Travel & Lodging" and "Travel and Lodging" both match "TravelLodging".
        _expenseEditionInfoState.value?.categories?.firstOrNull { category ->
            nonRegex.replace(category.name, "").equals(nonRegex.replace(ocrCategory, ""), ignoreCase = true)
        }
    }

    // With no owner found, selfMemberId becomes an empty string.
    _editableExpenseUI.emit(
        EditableExpenseUI(
            selfMemberId = expenseOwner?.id.orEmpty(),
            teamMemberId = expenseOwner?.id,
            teamMemberName = expenseOwner?.name,
            amount = ocrExpense.amount,
            description = ocrExpense.description,
            category = ocrMatchingCategory,
            transactionDate = runCatching {
                // Only the text before the first space is parsed as an ISO date; anything
                // unparsable yields a null date.
                ocrExpense.transactionDate?.split(" ")?.firstOrNull()?.let { LocalDate.parse(it) }
            }.getOrNull(),
            receiptContent = receiptContent,
            receiptOcrPayload = ocrExpense.encodedOCRPayload?.decode(),
            merchantId = ocrExpense.merchantId,
            merchantName = ocrExpense.merchantName,
        ),
    )
    _expenseEditEvent.emit(EditExpenseEvent.Idle)
}
