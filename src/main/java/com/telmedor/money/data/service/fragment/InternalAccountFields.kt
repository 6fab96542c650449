/*
 * Holds an internal account's data as an Apollo fragment result, with plain nested data classes
 * and no logic of its own. Fields shared by every account sit at the top level, while
 * debit-specific and goal-specific parts sit in the nullable onDebitAccount and onGoalAccount
 * branches. The debit branch nests a Card, which nests RenewalEligibility, which nests
 * IneligibleReason.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ChinstrapCategory
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import org.joda.time.DateTime

/**
 * __typename holds the GraphQL type name of the account. Only id and nickname are non-null among
 * the plain fields, so readers must handle null balances and account numbers.
 */
data class InternalAccountFields(
  val __typename: String,
  val id: String,
  val accountBalance: Double?,
  val accountLocked: AccountLocked?,
  val accountNumber: String?,
  val accountNumberLast4: String?,
  val availableBalance: Double?,
  val isLocked: Boolean?,
  val nickname: String,
  val routingNumber: String?,
  val routingNumberLast4: String?,
  val cacheMetadata: CacheMetadata?,
  val onDebitAccount: OnDebitAccount?,
  val onGoalAccount: OnGoalAccount?
) : Fragment.Data {
  data class AccountLocked(
    val reason: ConsumerBankingAccountLockedReason,
    val type: ConsumerBankingAccountLockedType
  )

  data class CacheMetadata(
    val isUpdating: Boolean,
    val lastUpdatedAt: DateTime
  )

  /**
   * Unlike card, cardChinstraps is nullable, so a null list and an empty list are separate cases.
   */
  data class OnDebitAccount(
    val id: String,
    val card: Card,
    val cardChinstraps: List<CardChinstrap>?
  )

  data class OnGoalAccount(
    val id: String,
    val reason: String?,
    val targetAmount: Double?
  )

  data class Card(
    val canBeReissued: Boolean?,
    val cardNumberLast4: String?,
    val id: String,
    val lockReason: DebitCardLockReasonTypeCode?,
    val lockStatus: DebitCardLockStatus?,
    val renewalEligibility: RenewalEligibility?,
    val status: DebitCardStatusType?,
    val canActivateCard: Boolean?
  )

  data class CardChinstrap(
    val category: ChinstrapCategory
  )

  data class IneligibleReason(
    val message: String,
    val suggestion: String?
  )

  /**
   * When eligible is true, ineligibleReason may still be null.
   */
  data class RenewalEligibility(
    val eligible: Boolean,
    val ineligibleReason: IneligibleReason?
  )
}
