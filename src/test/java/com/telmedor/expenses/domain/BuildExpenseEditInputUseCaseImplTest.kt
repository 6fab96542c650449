/*
 * Tests that BuildExpenseEditInputUseCaseImpl maps an editable expense and a member id into the
 * save input. It also tests that the use case reports a failed Result, rather than throwing, when
 * the description contains an emoji.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.Rate
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.expenses.view.model.RateInfo
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BuildExpenseEditInputUseCaseImplTest {
    /**
     * A category with one rate, so that a mileage expense can refer to the rate by its id.
     */
    private val mileage =
        ExpenseCategory("cat-m", "Mileage", listOf(Rate("rate-1", "Standard", 0.5, "mile", 1.0, 1.0)))

    @Test
    fun aMileageExpenseIsSavedWithTheRateTotalAndItsReceipt() {
        val expense =
            EditableExpenseUI(
                expenseId = "exp-1",
                amount = 3.0,
                description = "Client visit",
                category = mileage,
                transactionDate = LocalDate.of(2026, 12, 1),
                receiptContent = ReceiptContent.Image("content://receipts/1", "1.jpg", "image/jpeg"),
                rateInfo = RateInfo("rate-1", 0.5, 42.0),
            )

        val input = BuildExpenseEditInputUseCaseImpl()(expense, memberId = "member-9").getOrThrow()

        assertEquals("member-9", input.memberId)
        assertEquals("exp-1", input.id)
        // The saved amount is 21.0, which is 0.5 × 42.0 from the rate info, not the 3.0 entered as
        // the amount.
        assertEquals(21.0, input.amount, 0.0)
        // The LocalDate is written in ISO form, year-month-day.
        assertEquals("2026-12-01", input.purchaseDate)
        assertEquals("cat-m", input.categoryUuid)
        assertEquals("rate-1", input.categoryRateId)
        assertEquals(0.5, input.rateAmount!!, 0.0)
        assertEquals("content://receipts/1", input.fileUri)
    }

    @Test
    fun aDescriptionWithAnEmojiIsRefused() {
        val expense =
            EditableExpenseUI(
                teamMemberId = "member-1",
                amount = 12.0,
                description = "Lunch \uD83C\uDF54",
                category = ExpenseCategory("cat-1", "Meals"),
                transactionDate = LocalDate.of(2026, 12, 1),
            )

        // A null member id is accepted; the failure comes from the description alone.
        val result = BuildExpenseEditInputUseCaseImpl()(expense, memberId = null)

        assertTrue(result.isFailure)
        assertEquals("Description must not contain emojis.", result.exceptionOrNull()?.message)
    }
}
