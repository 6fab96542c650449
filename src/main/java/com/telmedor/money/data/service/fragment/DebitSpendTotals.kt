/*
 * Models a GraphQL fragment with one month's debit spending: a settled total, category totals, and
 * spend lists split by whether a budget exists.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName

data class DebitSpendTotals(
	val showBudgetingUpsellInSpendingInsights: Boolean?,
	val spend: Spend
) : Fragment.Data {
	data class SortedCategoryTotalsForMonthYear(
		val category: Category,
		val total: Double
	)

	/**
	 * Same shape as the no-budget entry type; only which Spend list holds it tells them apart.
	 */
	data class SortedSpendAndBudgetListForMonthYear(
		val __typename: String,
		val spendAndBudgetFields: SpendAndBudgetFields
	)

	data class SortedSpendWithNoBudgetListForMonthYear(
		val __typename: String,
		val spendAndBudgetFields: SpendAndBudgetFields
	)

	data class Category(
		val id: String,
		val displayName: String,
		val name: TransactionCategoryName,
		val icon: Icon
	)

	/**
	 * Month and year are non-null, but the total and category list can be null, so readers must
	 * handle both.
	 */
	data class TotalsForMonthYear(
		val month: MonthType,
		val year: Int,
		val totalSettledSpendForMonthYear: Double?,
		val sortedCategoryTotalsForMonthYear: List<SortedCategoryTotalsForMonthYear>?
	)

	data class Spend(
		val totalsForMonthYear: TotalsForMonthYear,
		val sortedSpendAndBudgetListForMonthYear: List<SortedSpendAndBudgetListForMonthYear>?,
		val sortedSpendWithNoBudgetListForMonthYear: List<SortedSpendWithNoBudgetListForMonthYear>?
	)

	data class Icon(
		val url: String
	)
}
