/*
 * Declares, in Apollo compiled form, the full field set read for one banking account: identity,
 * balances, account numbers, lock state and cache metadata for every account, plus extra fields
 * for debit and goal accounts. __root selects __typename first and holds two type-conditioned
 * fragments. The private lists are nested into those fragments and into object fields, and under
 * the debit card the tree reaches three levels deep. Each notNull marks a value the selection
 * treats as always present, and fields without it may come back as null.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AccountLocked
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.CardChinstrap
import com.telmedor.money.data.service.type.ChinstrapCategory
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardRenewalEligibility
import com.telmedor.money.data.service.type.DebitCardRenewalEligibilityIneligibleReason
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.USDollars

object InternalAccountFieldsSelections {
  /**
   * Used only under accountLocked. That object is nullable, but when it is present, both reason
   * and type must be present too.
   */
  private val __accountLocked: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "reason", 
          type = ConsumerBankingAccountLockedReason.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type", 
          type = ConsumerBankingAccountLockedType.type.notNull()
      ).build()
  )

  /**
   * Nested only inside renewalEligibility.ineligibleReason. The message is required, but
   * suggestion is nullable, so a reason can come back without any suggestion.
   */
  private val __ineligibleReason: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "message", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "suggestion", 
          type = GraphQLString.type
      ).build()
  )

  /**
   * eligible is always present, while ineligibleReason is a nullable object whose own fields come
   * from the list above.
   */
  private val __renewalEligibility: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "eligible", 
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "ineligibleReason", 
          type = DebitCardRenewalEligibilityIneligibleReason.type
      )
      .selections(__ineligibleReason)
      .build()
  )

  /**
   * Fields read for the debit card object. Only id is non-null, and every other field may be null,
   * including renewalEligibility with its nested selections. Readers of canBeReissued, lockStatus
   * or status must therefore handle absence.
   */
  private val __card: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "canBeReissued", 
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "cardNumberLast4", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "id", 
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lockReason", 
          type = DebitCardLockReasonTypeCode.type
      ).build(),
      CompiledField.Builder(
          name = "lockStatus", 
          type = DebitCardLockStatus.type
      ).build(),
      CompiledField.Builder(
          name = "renewalEligibility", 
          type = DebitCardRenewalEligibility.type
      )
      .selections(__renewalEligibility)
      .build(),
      CompiledField.Builder(
          name = "status", 
          type = DebitCardStatusType.type
      ).build(),
      CompiledField.Builder(
          name = "canActivateCard", 
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Each chinstrap item contributes only its non-null category.
   */
  private val __cardChinstraps: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "category", 
          type = ChinstrapCategory.type.notNull()
      ).build()
  )

  /**
   * Applied only when __typename is DebitAccount. id repeats the root selection, card is non-null
   * with the card selections nested under it, and cardChinstraps is a nullable list whose items
   * are non-null.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", 
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "card", 
          type = DebitCard.type.notNull()
      )
      .selections(__card)
      .build(),
      CompiledField.Builder(
          name = "cardChinstraps", 
          type = CardChinstrap.type.notNull().list()
      )
      .selections(__cardChinstraps)
      .build()
  )

  /**
   * Applied only when __typename is GoalAccount. It adds a nullable reason and targetAmount
   * alongside the repeated id.
   */
  private val __onGoalAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", 
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "reason", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "targetAmount", 
          type = USDollars.type
      ).build()
  )

  /**
   * Both fields are non-null inside the object. The cacheMetadata object itself is nullable,
   * though, so lastUpdatedAt is available only when that object is returned.
   */
  private val __cacheMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isUpdating", 
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "lastUpdatedAt", 
          type = ISO8601DateTime.type.notNull()
      ).build()
  )

  /**
   * __typename comes first because the two fragments below are matched against it. For example, an
   * account whose __typename is GoalAccount gets the root fields plus reason and targetAmount, but
   * none of the card fields. Apart from __typename, id and nickname are the only non-null fields
   * here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "id", 
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "accountBalance", 
          type = USDollars.type
      ).build(),
      CompiledField.Builder(
          name = "accountLocked", 
          type = AccountLocked.type
      )
      .selections(__accountLocked)
      .build(),
      CompiledField.Builder(
          name = "accountNumber", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "accountNumberLast4", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "availableBalance", 
          type = USDollars.type
      ).build(),
      CompiledField.Builder(
          name = "isLocked", 
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "nickname", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "routingNumber", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "routingNumberLast4", 
          type = GraphQLString.type
      ).build(),
      CompiledFragment.Builder(
          "DebitAccount",
          possibleTypes = listOf("DebitAccount")
      )
      .selections(__onDebitAccount)
      .build(),
      CompiledFragment.Builder(
          "GoalAccount",
          possibleTypes = listOf("GoalAccount")
      )
      .selections(__onGoalAccount)
      .build(),
      CompiledField.Builder(
          name = "cacheMetadata", 
          type = BankingPartnerCacheMetadata.type
      )
      .selections(__cacheMetadata)
      .build()
  )
}
