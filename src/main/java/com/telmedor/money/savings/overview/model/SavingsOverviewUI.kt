/*
 * Aggregated state for the savings overview screen. Every field has a default, so
 * SavingsOverviewUI() is an empty starting value with the link recommendation turned off.
 */
package com.telmedor.money.savings.overview.model

import androidx.compose.runtime.Immutable

@Immutable
data class SavingsOverviewUI(
    val employeeName: String = "",
    val autoSavingsUI: AutoSavingsUI? = null,
    val accountDetailsUI: SavingsAccountDetailsUI? = null,
    val userLinkToken: String? = null,
    val accountPendingManualVerificationToken: String? = null,
    val showLinkNewAccountRecommendation: Boolean = false,
)
