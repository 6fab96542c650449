/*
 * Immutable snapshot for the transfer details screen, grouping account loading flags, account
 * display strings, delivery details and validation error flags beside isContinueEnabled.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * As a data class, copy changes one field and carries the rest over, and equality compares every
 * field.
 */
data class TransferDetailsUIState(
    val isSourceAccountLoading: Boolean,
    val isDestinationAccountLoading: Boolean,
    val sourceAccountName: String?,
    val sourceAccountLastFour: String?,
    val sourceAccountBalance: String?,
    val destinationAccountName: String?,
    val destinationAccountLastFour: String?,
    val deliveryTimeText: String?,
    val deliveryType: TransferDeliveryType,
    val showZeroAmountError: Boolean,
    val showSelectAccountError: Boolean,
    val showFeeExceedsAmountError: Boolean,
    val hasExceedsMaxError: Boolean,
    val isContinueEnabled: Boolean,
)
