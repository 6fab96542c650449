/*
 * Converts a check deposit transaction fragment into the domain CheckDepositTransaction. It copies
 * the same common transaction fields as the other conversions here. It then adds the check number,
 * check images and payer account details.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.check.CheckImage
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail

/**
 * Each image becomes a CheckImage with its type passed through. imageContent is cast with as?, so
 * a value that is not a String gives a null base64ImageContent instead of throwing. An empty image
 * list yields an empty list.
 */
fun CheckDepositTransactionDetail.toTransactionDetails(): ConsumerBankingTransaction = CheckDepositTransaction(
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
    checkNumber = checkNumber,
    checkImages = checkImages.map { image ->
        CheckImage(
            base64ImageContent = image.imageContent as? String,
            type = image.imageType
        )
    },
    payerAccountNumberLast4 = payerAccountNumberLast4,
    payerInstitutionDescription = payerInstitutionDescription,
    payerRoutingNumber = payerRoutingNumber
)
