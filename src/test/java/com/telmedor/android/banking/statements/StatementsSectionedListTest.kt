/*
 * Checks how monthly statements become list rows: one header per year, in the order each year
 * first appears, with that year's statements ordered by month, highest first.
 */
package com.telmedor.android.banking.statements

import com.telmedor.android.banking.statements.model.statementsToSectionedListUI
import com.telmedor.money.data.service.BankingCustomerMonthlyStatementsQuery.Statement
import org.junit.Assert.assertEquals
import org.junit.Test

class StatementsSectionedListTest {

    @Test
    fun `statements are grouped under one header per year, in first-seen order, newest month first`() {
        // The 2024 months arrive as 1, 3, 2, with a 2023 one in between. This row order would pass
        // neither for input order nor for a plain sort.
        val rows = listOf(
            Statement("Jan 2024", "u1", "2024", "1"),
            Statement("Nov 2023", "u2", "2023", "11"),
            Statement("Mar 2024", "u3", "2024", "3"),
            Statement("Feb 2024", "u4", "2024", "2"),
        ).statementsToSectionedListUI()

        assertEquals(
            listOf("2024 header", "Mar 2024", "Feb 2024", "Jan 2024", "2023 header", "Nov 2023"),
            rows.map { if (it.isSectionHeader) "${it.year} header" else it.title },
        )
    }
}
