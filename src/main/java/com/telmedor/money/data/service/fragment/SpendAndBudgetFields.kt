/*
 * Holds one month's spend and budget figures for a category, as a GraphQL fragment result; only
 * the three dollar amounts may be null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName

data class SpendAndBudgetFields(
  val budgetAmountInDollars: Double?,
  val category: Category,
  val isOverBudgetByAmountInDollars: Double?,
  val month: MonthType,
  val spendAmountInDollars: Double?,
  val year: Int
) : Fragment.Data {
  /**
   * Category, its icon and all of their fields are non-null, so the adapter rejects a response
   * that lacks any of them.
   */
  data class Category(
    val id: String,
    val name: TransactionCategoryName,
    val displayName: String,
    val icon: Icon
  )

  data class Icon(
    val url: String
  )
}
