package com.telmedor.money.bankingtransfers.view.v2.components

import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * UI State for account selection sheet.
 *
 * Encapsulates all state required for the account selection UI,
 * including accounts, fees, ETAs, and display flags.
 */
data class AccountSelectionUIState(
    val isLoading: Boolean,
    val direction: AccountSelectionDirection,
    val currentDeliveryType: TransferDeliveryType,
    val selectedInstantAccount: TransferAccount?,
    val selectedAchAccount: TransferAccount?,
    val instantAccounts: List<TransferAccount>,
    val achAccounts: List<TransferAccount>,
    // Fee and ETA data
    val instantFeePercent: String?,
    val achEstimateLowerDays: Int,
    val achEstimateUpperDays: Int,
    // Display flags
    val canAddInstantAccount: Boolean,
    val showManageAccounts: Boolean,
    val isAddBankEntryPointEnabled: Boolean = false,
    val canShowAddBankEntryPoint: Boolean = false,
) {
    /**
     * Whether there are any accounts to display (instant or ACH).
     */
    val hasDestinationAccounts: Boolean
        get() = instantAccounts.isNotEmpty() || achAccounts.isNotEmpty()

    /**
     * Whether the debit upsell CTA should be shown.
     */
    val canShowDebitUpsell: Boolean
        get() = canAddInstantAccount && instantFeePercent != null

    /**
     * Whether any CTA should be shown (debit upsell or add bank entry point).
     */
    val hasCtaToShow: Boolean
        get() = canShowDebitUpsell || canShowAddBankEntryPoint

    /**
     * Whether the empty state check should be bypassed because the add bank entry point is enabled
     * and a CTA is available.
     */
    val shouldBypassEmptyState: Boolean
        get() = isAddBankEntryPointEnabled && hasCtaToShow
}
