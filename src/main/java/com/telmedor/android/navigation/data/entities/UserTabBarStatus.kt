/*
 * Models which tab-bar items a user sees as three sealed cases. Every case exposes showBenefits,
 * but only VerifiedUser carries flags for time tracking, time off, pay, wallet and expenses.
 */
package com.telmedor.android.navigation.data.entities

sealed interface UserTabBarStatus {
    val showBenefits: Boolean

    data class UnverifiedBankingUser(
        override val showBenefits: Boolean,

    ) : UserTabBarStatus

    data class VerifiedUser(
        val showTimeTracking: Boolean,
        val showTimeOff: Boolean,
        val showPay: Boolean,
        val showWallet: Boolean,
        override val showBenefits: Boolean,
        val showExpenses: Boolean,
    ) : UserTabBarStatus

    data class UnverifiedUser(
        override val showBenefits: Boolean,
    ) : UserTabBarStatus
}
