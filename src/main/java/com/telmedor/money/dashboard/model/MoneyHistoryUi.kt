package com.telmedor.money.dashboard.model

/** UI data for the history screen: the expenses and income sections. */
data class MoneyHistoryUi(
    val expenses: MoneyHistorySectionUi,
    val income: MoneyHistorySectionUi,
)
