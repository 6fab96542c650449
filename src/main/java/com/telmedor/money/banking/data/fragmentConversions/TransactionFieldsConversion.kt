/*
 * Turns a TransactionFields fragment into one of three domain transaction subtypes, picked by
 * which inline-fragment branch is non-null. The branches are tested in a fixed order: ATM fee
 * first, then check deposit, then general. If several were present, the earlier one would win. All
 * three subtypes receive the same common fields, with disputable and transactionStatus run through
 * their domain from factories. Only check deposits and general transactions add branch-specific
 * data.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.check.CheckImage
import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory
import com.telmedor.money.data.service.fragment.TransactionFields

/**
 * Converts the [onAtmFeeTransaction, onCheckDepositTransaction, or onGeneralTransaction] GraphQl response data
 * transaction model to the core consumer banking transaction model.
 */
fun TransactionFields.toConsumerBankingTransaction(): ConsumerBankingTransaction {
    // The branches are copied into locals so the smart cast to non-null holds inside the matching
    // block; onAtmFeeTransaction needs no local because nothing is read from it.
    val checkDepositTransaction = onCheckDepositTransaction
    val generalTransaction = onGeneralTransaction
    return if (onAtmFeeTransaction != null) {
        AtmFeeTransaction(
            transactionId = transactionId,
            amount = amount,
            availableDate = availableDate,
            createdDate = createdDate,
            description = description,
            disputable = DisputeType.from(disputable),
            isCredit = isCredit,
            runningAccountBalance = runningAccountBalance,
            settledDate = settledDate,
            transactionStatus = ConsumerBankingTransactionStatus.from(serverStatus = transactionStatus),
            voidedDate = voidedDate
        )
    } else if (checkDepositTransaction != null) {
        // The check number and payer details are taken directly from the check branch.
        CheckDepositTransaction(
            transactionId = transactionId,
            amount = amount,
            availableDate = availableDate,
            createdDate = createdDate,
            description = description,
            disputable = DisputeType.from(disputable),
            isCredit = isCredit,
            runningAccountBalance = runningAccountBalance,
            settledDate = settledDate,
            transactionStatus = ConsumerBankingTransactionStatus.from(serverStatus = transactionStatus),
            voidedDate = voidedDate,
            checkNumber = checkDepositTransaction.checkNumber,
            checkImages = checkDepositTransaction.checkImages.map {
                // The as? cast turns any imageContent that is not a String, including null, into a
                // null base64ImageContent instead of throwing; an empty checkImages list gives an
                // empty list.
                CheckImage(
                    base64ImageContent = it.imageContent as? String,
                    type = it.imageType
                )
            },
            payerAccountNumberLast4 = checkDepositTransaction.payerAccountNumberLast4,
            payerInstitutionDescription = checkDepositTransaction.payerInstitutionDescription,
            payerRoutingNumber = checkDepositTransaction.payerRoutingNumber
        )
    } else if (generalTransaction != null) {
        GeneralTransaction(
            transactionId = transactionId,
            amount = amount,
            availableDate = availableDate,
            createdDate = createdDate,
            description = description,
            disputable = DisputeType.from(disputable),
            isCredit = isCredit,
            runningAccountBalance = runningAccountBalance,
            settledDate = settledDate,
            transactionStatus = ConsumerBankingTransactionStatus.from(serverStatus = transactionStatus),
            voidedDate = voidedDate,
            category = generalTransaction.category?.let {
                // A transaction with no category keeps category null; when present, only the
                // icon's url is kept.
                TransactionCategory(
                    id = it.id,
                    displayName = it.displayName,
                    iconUrl = it.icon.url
                )
            }
        )
    } else {
        // Reached when all three branches are null; the caller receives this exception rather than
        // a default transaction.
        throw IllegalStateException("Unknown transaction type")
    }
}
