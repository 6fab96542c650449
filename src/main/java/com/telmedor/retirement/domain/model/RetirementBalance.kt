package com.telmedor.retirement.domain.model

/** The user's current retirement balance and its tax-treatment breakdown. */
data class RetirementBalance(
    val totalBalance: Double,
    val preTax: Double,
    val roth: Double,
)
