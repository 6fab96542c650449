/*
 * Groups instant transfer details, ACH limits and customer program values into one payload.
 */
package com.telmedor.money.bankingtransfers.model

data class BankingTransferProgramValuesPayload(
    val instantTransferValues: InstantTransferDetails,
    val achTransferValues: AchTransferLimits,
    val customerValues: TransferCustomerProgramValues,
)
