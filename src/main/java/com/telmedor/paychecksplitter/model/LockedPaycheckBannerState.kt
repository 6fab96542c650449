/*
 * Models which locked-paycheck banner to show, chosen by the reason for a refresh. Every variant
 * exposes the same paycheck list, and Hidden's is empty. buildBannerState maps each RefreshContext
 * to one variant, and only the initial load can produce Hidden.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.paychecksplitter.vm.RefreshContext

sealed interface LockedPaycheckBannerState {

    val lockedPaychecks: List<LockedUnpaidPaycheckUI>

    data class Info(
        override val lockedPaychecks: List<LockedUnpaidPaycheckUI>,
    ) : LockedPaycheckBannerState

    data class SplitUpdated(
        override val lockedPaychecks: List<LockedUnpaidPaycheckUI>,
    ) : LockedPaycheckBannerState

    data class AccountUpdated(
        override val lockedPaychecks: List<LockedUnpaidPaycheckUI>,
    ) : LockedPaycheckBannerState

    data object Hidden : LockedPaycheckBannerState {
        override val lockedPaychecks: List<LockedUnpaidPaycheckUI> = emptyList()
    }

    companion object {
        fun buildBannerState(
            refreshContext: RefreshContext,
            lockedUnpaidPaycheckUI: List<LockedUnpaidPaycheckUI>,
        ): LockedPaycheckBannerState = when (refreshContext) {
            // On INITIAL, an empty list gives Hidden; a list of two paychecks gives Info holding
            // both.
            RefreshContext.INITIAL -> if (lockedUnpaidPaycheckUI.isNotEmpty()) {
                Info(lockedUnpaidPaycheckUI)
            } else {
                Hidden
            }
            // SPLIT_UPDATED and ACCOUNT_ADDED never yield Hidden, even when the list is empty.
            RefreshContext.SPLIT_UPDATED -> SplitUpdated(lockedUnpaidPaycheckUI)
            RefreshContext.ACCOUNT_ADDED -> AccountUpdated(lockedUnpaidPaycheckUI)
        }
    }
}
