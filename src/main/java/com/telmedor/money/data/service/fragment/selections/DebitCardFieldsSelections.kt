/*
 * Describes, as a tree of Apollo compiled selections, which fields of a debit card a GraphQL
 * fragment reads, with each field's schema type and nullability. The private token list hangs
 * under the digitalWalletTokens field of the public root list, and callers use that root list. A
 * type wrapped in CompiledNotNullType is required, while a bare type may be null.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletToken
import com.telmedor.money.data.service.type.DigitalWalletTokenStatus
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object DebitCardFieldsSelections {
  /**
   * Selections read for each wallet token; both the reference id and the status are declared
   * non-null.
   */
  private val __digitalWalletTokens: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenReferenceId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "tokenStatus",
      type = CompiledNotNullType(DigitalWalletTokenStatus.type)
    ).build()
  )

  /**
   * Kotlin initializes object properties in declaration order, so __digitalWalletTokens stays
   * above this list that reads it. digitalWalletTokens itself may be null, but its items may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "cardNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DebitCardStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "lockStatus",
      type = DebitCardLockStatus.type
    ).build(),
    CompiledField.Builder(
      name = "lockReason",
      type = DebitCardLockReasonTypeCode.type
    ).build(),
    CompiledField.Builder(
      name = "canActivateCard",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "digitalWalletTokens",
      type = CompiledListType(CompiledNotNullType(DigitalWalletToken.type))
    ).selections(__digitalWalletTokens).build()
  )
}
