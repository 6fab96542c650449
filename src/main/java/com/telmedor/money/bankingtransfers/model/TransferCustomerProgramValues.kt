/*
 * Holds customer-specific transfer settings with no nullable fields, so missing values must be
 * rejected earlier.
 */
package com.telmedor.money.bankingtransfers.model

data class TransferCustomerProgramValues(
    val customerName: String,
    val showAddCardDrawer: Boolean,
    val canAddExternalInstantAccount: Boolean,
    val canAddExternalAchAccount: Boolean,
    val linkToken: String,
    val addCardPublicKey: String,
)
