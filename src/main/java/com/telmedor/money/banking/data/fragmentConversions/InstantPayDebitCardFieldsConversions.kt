/*
 * Maps an instant pay debit card fragment to the domain InstantPayDebitCard, turning the
 * expiration date into text with its own toString().
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard
import com.telmedor.money.data.service.fragment.InstantPayDebitCardFields

fun InstantPayDebitCardFields.toInstantPayDebitCard() = InstantPayDebitCard(
    id = id,
    cardNumberLast4 = cardNumberLast4,
    expirationDate = expirationDate.toString(),
    institutionName = institutionName,
    nickname = nickname,
)
