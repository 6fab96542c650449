/*
 * Immutable snapshot for the transfer review screen: both accounts, amount, delivery type,
 * optional fee details and an ACH estimate range.
 */
package com.telmedor.money.bankingtransfers.view.v2.screens

import com.telmedor.money.bankingtransfers.model.TransferDeliveryType

/**
 * Only estimatedArrivalDate has a default (null), so it may be omitted at construction while every
 * other field must be passed.
 */
data class TransferReviewUIState(
    val sourceAccountName: String?,
    val sourceAccountLastFour: String?,
    val destinationAccountName: String?,
    val destinationAccountLastFour: String?,
    val amountDisplay: String,
    val deliveryType: TransferDeliveryType,
    val isFeeApplied: Boolean,
    val feePercent: String?,
    val feeAppliedDisplay: String?,
    val amountReceivedAfterFees: String?,
    val achEstimateLowerValue: Int,
    val achEstimateUpperValue: Int,
    val estimatedArrivalDate: String? = null,
    val isTransferInProgress: Boolean,
)
