/*
 * Holds the values shown when setting a budget for one category, and maps the category query's
 * data into them.
 */
package com.telmedor.money.debit.budgeting.setbudget.model

import com.telmedor.money.data.service.SpendBudgetingCategoriesQuery

data class SpendingCategoryBudgetInfo(
  val toolbarTitle: String,
  val title: String,
  val suggestionText: String,
  val maxBudget: Int,
  val maxBudgetErrorMessage: String,
  val historicalText: String?,
  val currentBudget: Double?,
)

fun SpendBudgetingCategoriesQuery.Data.toSpendingCategorySuggestion() = SpendingCategoryBudgetInfo(
    toolbarTitle = consumerBankingProgram.budgetSettingQuestion.actionText,
    title = consumerBankingProgram.budgetSettingQuestion.title,
    suggestionText = consumerBankingProgram.budgetSettingQuestion.suggestionText,
    maxBudget = consumerBankingProgram.maxBudgetAmount,
    maxBudgetErrorMessage = consumerBankingProgram.overMaxBudgetErrorMessage,
    historicalText = consumerBankingCustomer?.account?.onDebitAccount?.spend?.spendForPreviousMonth?.displayText,
    currentBudget = consumerBankingCustomer?.account?.onDebitAccount?.currentBudgetForCategory?.amountInDollars,
)
