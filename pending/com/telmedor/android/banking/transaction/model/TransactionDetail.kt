package com.telmedor.android.banking.transaction.model

import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.ui.views.inputs.DropdownItem

/**
 * Dates are plain Strings; availableDate may be null, while createdDate, settledDate and
 * voidedDate always need a value. amount is a Double, but runningAccountBalance is a String.
 */
data class TransactionDetail(
    val type: TransactionType,
    val transactionId: String,
    val atmTransactionId: String?,
    val payerAccountLast4: String?,
    val payerInstitutionDescription: String?,
    val payerRoutingNumber: String?,
    val amount: Double,
    val availableDate: String?,
    val createdDate: String,
    val description: String,
    val disputeType: TransactionDisputeType,
    val disputeStatus: TransactionDisputeStatus,
    val isCredit: Boolean,
    val settledDate: String,
    val transactionStatus: TransactionStatusType,
    val voidedDate: String,
    val checkNumber: String?,
    val routingNumber: String?,
    val checkImageFront: String?,
    val checkImageBack: String?,
    val category: String,
    val iconURL: String?,
    val budgetingCategories: List<DropdownItem>,
    val runningAccountBalance: String
)
