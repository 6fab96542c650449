package com.telmedor.retirement.view.model

import com.telmedor.retirement.domain.model.Period

/**
 * Immutable UI state for the whole retirement dashboard. [selectedPeriod] is the chosen
 * balance-history window out of [availablePeriods].
 */
data class RetirementDashboardUI(
    val history: RetirementBalanceHistoryUI,
    val selectedPeriod: Period,
    val availablePeriods: List<Period>,
    val contribution: RetirementContributionUI,
    val portfolio: RetirementPortfolioUI,
)
