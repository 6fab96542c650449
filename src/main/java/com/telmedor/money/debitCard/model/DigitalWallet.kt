/*
 * Flattens a digital-wallet response into the card's last four digits and its wallet token
 * reference ids.
 */
package com.telmedor.money.debitCard.model

import com.telmedor.money.data.service.DigitalWalletInformationQuery

data class DigitalWallet(
    val cardNumberLast4: String?,
    val tokenReferenceIdList: List<String>?,
)

fun DigitalWalletInformationQuery.Data.toDigitalWallet(): DigitalWallet {
    val cardNumber = consumerBankingCustomer?.account?.onDebitAccount?.card?.cardNumberLast4
    /**
     * Both values become null if any link from customer down to card is null.
     */
    val tokenReferenceIdList = consumerBankingCustomer?.account?.onDebitAccount?.card?.digitalWalletTokens
        ?.map { it.tokenReferenceId }
    return DigitalWallet(cardNumber, tokenReferenceIdList)
}
