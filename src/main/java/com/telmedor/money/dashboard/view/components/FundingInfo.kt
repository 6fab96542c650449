/*
 * Models the two funding levels for the learn-more sheet. Both carry the next payroll text and the
 * options, and only Medium adds the funding bank and account.
 */
package com.telmedor.money.dashboard.view.components

/** Contextual funding data passed to the learn-more sheet. */
sealed interface FundingInfo {
    val nextPayroll: String
    val options: List<ExploreOption>

    data class Low(
        override val nextPayroll: String,
        override val options: List<ExploreOption>,
    ) : FundingInfo

    data class Medium(
        override val nextPayroll: String,
        override val options: List<ExploreOption>,
        val fundingBank: String,
        val fundingAccount: String,
    ) : FundingInfo
}
