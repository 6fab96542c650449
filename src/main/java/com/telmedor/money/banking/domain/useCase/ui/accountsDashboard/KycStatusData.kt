/*
 * Models three KYC states for the dashboard: FinishSetup and ResumeClair, which carries a widget
 * URL, are actionable, while UnderReview is not.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

sealed class KycStatusData {
    val isActionable: Boolean
        get() = when (this) {
            is FinishSetup,
            is ResumeClair -> true
            is UnderReview -> false
        }

    data object FinishSetup : KycStatusData()

    data class ResumeClair(val widgetUrl: String) : KycStatusData()

    data object UnderReview : KycStatusData()
}
