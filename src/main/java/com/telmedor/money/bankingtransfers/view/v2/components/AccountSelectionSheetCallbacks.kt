package com.telmedor.money.bankingtransfers.view.v2.components

import androidx.compose.runtime.Stable
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Callbacks for account selection sheet interactions.
 * Groups related navigation and action callbacks together.
 *
 * @property onAccountSelected Called when user selects an account
 * @property onAddCardClick Called when user taps the add card option
 * @property onAddBankClick Called when user taps the add bank option
 * @property onManageAccountsClick Called when user taps the manage accounts option
 */
@Stable
internal data class AccountSelectionSheetCallbacks(
    val onAccountSelected: (TransferAccount, TransferDeliveryType?) -> Unit,
    val onAddCardClick: () -> Unit,
    val onAddBankClick: () -> Unit,
    val onManageAccountsClick: () -> Unit,
)
