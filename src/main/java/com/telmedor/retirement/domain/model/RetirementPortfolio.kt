package com.telmedor.retirement.domain.model

/** The portfolio allocation the user holds across retirement assets (stock vs. bonds). */
data class RetirementPortfolio(
    val stocksAllocation: Double,
    val bondsAllocation: Double,
    val isCustom: Boolean,
    val name: String,
    val performancePercent: Double,
)
