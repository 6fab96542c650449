package com.telmedor.money.accounts.manage.model

import com.telmedor.money.accounts.R

internal data class ManageExternalAccountUI(
    val id: String,
    val nickname: String,
    val bankName: String?,
    val accountNumberLast4: String?,
    val isActive: Boolean?,
    val hasPendingTransactions: Boolean?,
    val plaidDetails: ManageLinkedAccountPlaidDetails?
) {
    /**
     * Every account gets the verified icon, whatever its active or pending state.
     */
    val accountIconResource: Int? by lazy {
        R.drawable.ic_dashboard_icon_verified
    }
}
