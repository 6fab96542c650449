/*
 * Immutable home screen state built from the homepage query; nullable modal, card and activation
 * fields stay null when they do not apply.
 */
package com.telmedor.money.home.model

data class HomeUI(
    val employeeId: String,
    val isTerminated: Boolean,
    val isPaidByCheck: Boolean,
    val isWalletUser: Boolean,
    val userPreferedName: String,
    val showNextPaycheckDate: Boolean,
    val nextPaycheckDate: String,
    val dashboardModal: DashboardModal?,
    val lastPayCardUi: HomeToolUI?,
    val companyCalendarCardUi: HomeToolUI?,
    val outageInEffect: Boolean,
    val cardActivationInfo: CardActivationInfo?,
)
