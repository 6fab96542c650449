package com.telmedor.money.bankingtransfers.view.v2.screens

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * UI State for Deposit Review Screen
 */
data class DepositReviewUIState(
    val sourceAccountName: String?,
    val sourceAccountLastFour: String?,
    val destinationAccountName: String?,
    val destinationAccountLastFour: String?,
    val amountDisplay: String,
    val deliveryType: TransferDeliveryType,
    val achEstimateLowerValue: Int,
    val achEstimateUpperValue: Int,
    val estimatedArrivalDate: String? = null,
    val isTransferInProgress: Boolean
)
