package com.telmedor.retirement.domain.model

/**
 * The user's current retirement contribution.
 */
data class RetirementContribution(
    val employeePerPayPeriod: Double,
    val employerPerPayPeriod: Double,
    /** The plan's annual contribution limit. */
    val annualLimit: Double,
    val ytdTotal: Double,
    val projectedTotal: Double,
    /** Coarse engagement state of the contribution. */
    val engagement: ContributionEngagement,
)
