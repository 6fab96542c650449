/*
 * Groups a member id with expense capabilities, available categories and accessible team members
 * in one value.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.model.AccessibleMember
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.ExpensesCapability

data class ExpenseEditionInfo(
    val memberId: String,
    val capabilities: ExpensesCapability,
    val categories: List<ExpenseCategory>,
    val teamMembers: List<AccessibleMember>,
)
