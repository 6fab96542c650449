package com.telmedor.money.banking.earnedWageAccess.overview.model

/**
 * Sealed, so new states must be declared in this package and module, and exhaustive whens must
 * cover all of them.
 */
sealed interface EarnedWageAccessOverviewState {
    /**
     * Represents the default/initial state of the EWA overview screen before its information is loaded.
     */
    data object Idle: EarnedWageAccessOverviewState

    /**
     * Represents the state of the EWA overview screen when loading information to present to the user.
     */
    data object LoadingOverviewInfo: EarnedWageAccessOverviewState

    /**
     * Represents the state of the EWA overview screen when an error occurs during information loading.
     */
    data object OverviewLoadFailure: EarnedWageAccessOverviewState
}
