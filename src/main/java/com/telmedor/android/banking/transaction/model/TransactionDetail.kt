/*
 * Maps a transaction fragment holding an ATM fee, check deposit or consumer detail into one
 * TransactionDetail. Each query's transaction type gets a toTransactionDetail that wraps its
 * details in a TransactionFragment, so all of them reuse that mapping. Fields are read from the
 * details in ATM fee, check deposit, consumer order, with a fallback when none supplies one.
 */
package com.telmedor.android.banking.transaction.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.DebitTransactionsQuery
import com.telmedor.money.data.service.DisputableTransactionsQuery
import com.telmedor.money.data.service.RecentTransactionsForCategoryQuery
import com.telmedor.money.data.service.SavingTransactionQuery
import com.telmedor.money.data.service.SavingTransactionsQuery
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.ui.views.inputs.DropdownItem

/**
 * Non-null text and number fields here are filled by the mapping with empty strings, 0.0, false or
 * "n/a" when no detail supplies them.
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

fun TransactionFragment.toTransactionDetail(): TransactionDetail {
    /**
     * The first non-null detail decides the type. A fragment holding both an ATM fee and a
     * consumer detail is ATM_FEE, and one with no detail at all is GENERAL.
     */
    val transactionType = when {
        atmFeeTransactionDetail != null -> TransactionType.ATM_FEE
        checkDepositTransactionDetail != null -> TransactionType.CHECK_DEPOSIT
        consumerTransactionDetail != null -> TransactionType.CONSUMER
        else -> TransactionType.GENERAL
    }
    /**
     * Each chain falls to the next detail when the earlier one is absent or gives null for that
     * field, so values can mix details. With no detail the id is an empty string and, below, the
     * amount is 0.0.
     */
    val transactionId = atmFeeTransactionDetail?.transactionId
        ?: checkDepositTransactionDetail?.transactionId
        ?: consumerTransactionDetail?.transactionId
        ?: ""
    val atmWithdrawalTransactionId = atmFeeTransactionDetail?.atmWithdrawalTransactionId
    val payerAccountNumberLast4 = checkDepositTransactionDetail?.payerAccountNumberLast4
    val payerInstitutionDescription = checkDepositTransactionDetail?.payerInstitutionDescription
    /**
     * Both this value and payerRoutingNumber further down come from the check deposit's
     * payerRoutingNumber, so the two result fields always match.
     */
    val routingNumber = checkDepositTransactionDetail?.payerRoutingNumber
    val amount = atmFeeTransactionDetail?.amount
        ?: checkDepositTransactionDetail?.amount
        ?: consumerTransactionDetail?.amount
        ?: 0.0
    val availableDate = atmFeeTransactionDetail?.availableDate
        ?: checkDepositTransactionDetail?.availableDate
        ?: consumerTransactionDetail?.availableDate
    val createdDate = atmFeeTransactionDetail?.createdDate
        ?: checkDepositTransactionDetail?.createdDate
        ?: consumerTransactionDetail?.createdDate
        ?: ""
    val description = atmFeeTransactionDetail?.description
        ?: checkDepositTransactionDetail?.description
        ?: consumerTransactionDetail?.description
        ?: ""
    /**
     * Reads the disputeType extension property declared near the end of this file.
     */
    val disputeType = disputeType
    /**
     * The dispute status is not read from any detail, so every mapped transaction starts as
     * NON_EXISTANT.
     */
    val disputeStatus = TransactionDisputeStatus.NON_EXISTANT
    val isCredit = atmFeeTransactionDetail?.isCredit
        ?: checkDepositTransactionDetail?.isCredit
        ?: consumerTransactionDetail?.isCredit
        ?: false
    /**
     * Unlike the other dates, a missing settled date becomes the text "n/a" instead of an empty
     * string.
     */
    val settledDate = atmFeeTransactionDetail?.settledDate
        ?: checkDepositTransactionDetail?.settledDate
        ?: consumerTransactionDetail?.settledDate
        ?: "n/a"
    val transactionStatusType = atmFeeTransactionDetail?.transactionStatus
        ?: checkDepositTransactionDetail?.transactionStatus
        ?: consumerTransactionDetail?.transactionStatus
        ?: TransactionStatusType.UNKNOWN__
    val voidedDate = atmFeeTransactionDetail?.voidedDate
        ?: checkDepositTransactionDetail?.voidedDate
        ?: consumerTransactionDetail?.voidedDate
        ?: ""
    val checkNumber = checkDepositTransactionDetail?.checkNumber?.toString()
    val payerRoutingNumber = checkDepositTransactionDetail?.payerRoutingNumber
    /**
     * getOrNull keeps a missing or short image list from throwing. With a single image, the front
     * is set and the back is null.
     */
    val checkImageFront = checkDepositTransactionDetail?.checkImages?.getOrNull(CHECK_IMAGE_FRONT)?.imageContent?.toString()
    val checkImageBack = checkDepositTransactionDetail?.checkImages?.getOrNull(CHECK_IMAGE_BACK)?.imageContent?.toString()
    /**
     * Category name and icon come only from the consumer detail, so ATM fee and check deposit
     * transactions get an empty category and a null icon.
     */
    val displayName = consumerTransactionDetail?.category?.displayName ?: ""
    val categoryIconUrl = consumerTransactionDetail?.category?.icon?.url
    /**
     * Read in the fragment's own scope, not from any of the three details.
     */
    val budgetingCategories = budgetingCategories
    /**
     * Each balance is formatted with currencyUSDString before the fallback applies, and an empty
     * string is used when no detail has a balance.
     */
    val runningBalance = atmFeeTransactionDetail?.runningAccountBalance?.currencyUSDString()
        ?: checkDepositTransactionDetail?.runningAccountBalance?.currencyUSDString()
        ?: consumerTransactionDetail?.runningAccountBalance?.currencyUSDString() ?: ""

    return TransactionDetail(
        type = transactionType,
        transactionId = transactionId,
        atmTransactionId = atmWithdrawalTransactionId,
        payerAccountLast4 = payerAccountNumberLast4,
        payerInstitutionDescription = payerInstitutionDescription,
        routingNumber = routingNumber,
        amount = amount,
        availableDate = availableDate,
        createdDate = createdDate,
        description = description,
        disputeType = disputeType,
        disputeStatus = disputeStatus,
        isCredit = isCredit,
        settledDate = settledDate,
        transactionStatus = transactionStatusType,
        voidedDate = voidedDate,
        checkNumber = checkNumber,
        payerRoutingNumber = payerRoutingNumber,
        checkImageFront = checkImageFront,
        checkImageBack = checkImageBack,
        category = displayName,
        iconURL = categoryIconUrl,
        budgetingCategories = budgetingCategories,
        runningAccountBalance = runningBalance
    )
}

fun DebitOverviewQuery.ConsumerBankingTransaction.toTransactionDetail(): TransactionDetail {
    // Passes this query's three details in ATM fee, check deposit, consumer order, matching the
    // precedence of the shared mapping.
    return TransactionFragment(
        atmFeeTransactionDetail,
        checkDepositTransactionDetail,
        consumerTransactionDetail
    ).toTransactionDetail()
}

fun DebitTransactionsQuery.ConsumerBankingTransaction.toTransactionDetail(): TransactionDetail {
    return TransactionFragment(
        atmFeeTransactionDetail,
        checkDepositTransactionDetail,
        consumerTransactionDetail
    ).toTransactionDetail()
}

fun DisputableTransactionsQuery.Transaction.toTransactionDetail(): TransactionDetail {
    return TransactionFragment(
        atmFeeTransactionDetail,
        checkDepositTransactionDetail,
        consumerTransactionDetail
    ).toTransactionDetail()
}

/**
 * This query carries only a consumer detail, so the first two slots are null and the result type
 * is either CONSUMER or GENERAL.
 */
fun RecentTransactionsForCategoryQuery.RecentTransactionsForCategory.toTransactionDetail(): TransactionDetail {
    return TransactionFragment(
        null,
        null,
        consumerTransactionDetail
    ).toTransactionDetail()
}

fun SavingTransactionQuery.ConsumerBankingTransaction.toTransactionDetail(): TransactionDetail {
    return TransactionFragment(
        atmFeeTransactionDetail,
        checkDepositTransactionDetail,
        consumerTransactionDetail
    ).toTransactionDetail()
}

fun SavingTransactionsQuery.ConsumerBankingTransaction.toTransactionDetail(): TransactionDetail {
    return TransactionFragment(
        atmFeeTransactionDetail,
        checkDepositTransactionDetail,
        consumerTransactionDetail
    ).toTransactionDetail()
}

val TransactionFragment.disputeType: TransactionDisputeType
    get() {
        // raw is null when no detail is present or none reports disputable, and that null is still
        // passed to safeValueOf.
        val raw = (atmFeeTransactionDetail?.disputable
            ?: checkDepositTransactionDetail?.disputable
            ?: consumerTransactionDetail?.disputable)

        return TransactionDisputeType.safeValueOf(raw)
    }

/**
 * Index of the front image in the check deposit's checkImages list.
 */
const val CHECK_IMAGE_FRONT = 0

/**
 * Index of the back image in the same list.
 */
const val CHECK_IMAGE_BACK = 1
