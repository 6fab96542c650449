package com.telmedor.retirement.domain.model

import java.time.LocalDate

/** All data the retirement dashboard renders. */
data class RetirementDashboardData(
    val balance: RetirementBalance,
    val contribution: RetirementContribution,
    val portfolio: RetirementPortfolio,
    /** The date the retirement account was opened, or `null` when not known. */
    val accountOpenedDate: LocalDate?,
)
