/*
 * Turns the consumer transaction fragment into a domain GeneralTransaction. It uses the same
 * common field mapping as the ATM fee and check deposit conversions, with dispute and status
 * values going through their from() factories. It also adds an optional category.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail

/**
 * A missing category stays null. When one is present, its id and display name are copied and only
 * the icon's url is kept.
 */
fun ConsumerTransactionDetail.toTransactionDetails(): ConsumerBankingTransaction = GeneralTransaction(
    transactionId = transactionId,
    amount = amount,
    availableDate = availableDate,
    createdDate = createdDate,
    description = description,
    disputable = DisputeType.from(disputable),
    isCredit = isCredit,
    runningAccountBalance = runningAccountBalance,
    settledDate = settledDate,
    transactionStatus = ConsumerBankingTransactionStatus.from(transactionStatus),
    voidedDate = voidedDate,
    category = category?.let { transactionCategoryFields ->
        TransactionCategory(
            id = transactionCategoryFields.id,
            displayName = transactionCategoryFields.displayName,
            iconUrl = transactionCategoryFields.icon.url,
        )
    }
)
