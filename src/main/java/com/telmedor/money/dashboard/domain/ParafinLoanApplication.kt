/*
 * Pairs a loan application's identifier with its status as raw text.
 */
package com.telmedor.money.dashboard.domain

data class ParafinLoanApplication(
    val id: String,
    val status: String
)
