/*
 * Pairs historical expenses with historical income, and both are required and non-null.
 */
package com.telmedor.money.dashboard.domain

data class MoneyCashflowHistory(val expenses: MoneyHistoricalExpenses, val income: MoneyHistoricalIncome)
