/*
 * Maps a DebitCardDetailsQuery response to DebitCardDetails by reading the card fragment nested
 * under the customer's debit account. Any missing link in that chain yields null fields, so an
 * absent card gives a null cardId and a false needsActivation.
 */
@file:JvmName("DebitCardDetailsKt")

package com.telmedor.money.debitCard.model

import com.telmedor.money.banking.domain.entities.accounts.DebitCardStatusType as DomainDebitCardStatusType
import com.telmedor.money.data.service.DebitCardDetailsQuery
import com.telmedor.money.data.service.fragment.DebitCardFields

fun DebitCardDetailsQuery.Data.getDebitCardFields(): DebitCardFields? {
  return consumerBankingCustomer
    ?.account
    ?.onDebitAccount
    ?.card
    ?.debitCardFields
}

fun DebitCardDetailsQuery.Data.toDebitCardDetails(): DebitCardDetails {
  val status = DomainDebitCardStatusType.from(getDebitCardFields()?.status)

  // Only the two statuses with an active digital card and a physical card initiated or pending
  // count as digitally active. Every other status, including one from a missing card, gives false.
  val isDigitallyActive = status == DomainDebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_INITIATED ||
    status == DomainDebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_PENDING

  return DebitCardDetails(
    cardId = getDebitCardFields()?.id,
    needsActivation = getDebitCardFields()?.canActivateCard ?: false,
    isDigitallyActive = isDigitallyActive
  )
}
