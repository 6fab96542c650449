package com.telmedor.money.bankingtransfers.view.v2.screens

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * UI state for Deposit Details screen.
 */
data class DepositDetailsUIState(
    val isSourceAccountLoading: Boolean,
    val isDestinationAccountLoading: Boolean,
    val sourceAccountName: String?,
    val sourceAccountLastFour: String?,
    val sourceAccountBalance: String?,
    val deliveryTimeText: String?,
    val deliveryType: TransferDeliveryType,
    val destinationAccountName: String?,
    val destinationAccountLastFour: String?,
    val showZeroAmountError: Boolean,
    val showSelectAccountError: Boolean,
    val hasExceedsMaxError: Boolean,
    val isContinueEnabled: Boolean
)
