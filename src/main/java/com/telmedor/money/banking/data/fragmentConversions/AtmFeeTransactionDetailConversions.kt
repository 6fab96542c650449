/*
 * Maps the ATM fee transaction fragment into the domain AtmFeeTransaction, typed as the shared
 * ConsumerBankingTransaction.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail

/**
 * Most fields are copied unchanged. Only disputable and transactionStatus pass through their
 * domain from() factories, so how raw dispute and status values are interpreted is decided there,
 * not in this mapping.
 */
fun AtmFeeTransactionDetail.toTransactionDetails(): ConsumerBankingTransaction = AtmFeeTransaction(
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
)
