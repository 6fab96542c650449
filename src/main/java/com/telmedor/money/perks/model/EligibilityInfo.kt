/*
 * Bundles an eligibility outcome with monthly payment, premium and subsidy estimates, two dates
 * kept as strings, and a zip.
 */
package com.telmedor.money.perks.model

data class EligibilityInfo(
    val eligibility: StrideEligibility,
    val estimatedMonthlyPayment: Double,
    val estimatedMonthlyPremium: Double,
    val estimatedMonthlySubsidy: Double,
    val coverageStartDate: String,
    val applicationDate: String,
    val zipCode: String,
)
