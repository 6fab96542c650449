package com.telmedor.money.accounts.manage.model

import com.telmedor.money.accounts.R
import com.telmedor.ui.GoalReasonIconFactory

data class ManageInternalAccountUI(
    val id: String,
    val nickname: String,
    val accountNumberLast4: String?,
    val goalReason: String?
) {
    /**
     * The icon is computed once, on first access. A null goalReason falls back to the debit icon.
     */
    val accountIconResource: Int by lazy {
        when {
            goalReason != null -> {
                GoalReasonIconFactory.iconFor(goalReason)
            }
            else -> R.drawable.ic_dashboard_icon_debit
        }
    }
}
