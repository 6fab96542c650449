/*
 * Pairs the fee details and limit details that apply to an instant transfer.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.money.banking.connectedAccounts.model.InstantTransferFeeDetails

data class InstantTransferDetails(
    val fees: InstantTransferFeeDetails,
    val limits: InstantTransferLimitDetails,
)
