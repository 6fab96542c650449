/*
 * Holds the debit card fields returned by a GraphQL fragment, including any digital wallet tokens
 * issued for the card.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletTokenStatus

/**
 * Only id is required; null and empty digitalWalletTokens remain distinct.
 */
data class DebitCardFields(
  val id: String,
  val cardNumberLast4: String?,
  val status: DebitCardStatusType?,
  val lockStatus: DebitCardLockStatus?,
  val lockReason: DebitCardLockReasonTypeCode?,
  val canActivateCard: Boolean?,
  val digitalWalletTokens: List<DigitalWalletToken>?
) : Fragment.Data {
  /**
   * Both the reference id and the status are always present for each token.
   */
  data class DigitalWalletToken(
    val tokenReferenceId: String,
    val tokenStatus: DigitalWalletTokenStatus
  )
}
