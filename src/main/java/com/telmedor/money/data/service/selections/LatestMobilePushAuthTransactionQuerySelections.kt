/*
 * Maps the response of the latestMobilePushAuthTransaction query as a tree of field selections for
 * the Apollo runtime. __root selects latestMobilePushAuthTransaction, which selects
 * requestMetadata. Kotlin initializes object properties top to bottom, so each child list must sit
 * above the list that uses it; a forward reference would capture null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.MobilePushAuth
import com.telmedor.money.data.service.type.MobilePushAuthAction
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.MobilePushAuthTransaction
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.RequestMetadata

public object LatestMobilePushAuthTransactionQuerySelections {
  /**
   * deviceLocation and deviceType may come back null. ipAddress and userEmail are marked notNull,
   * so a null in either breaks the expected shape.
   */
  private val requestMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceLocation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ipAddress",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userEmail",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every field in a transaction is notNull. requestMetadata is the only entry given
   * sub-selections; the others are read as leaf values with no nested fields.
   */
  private val latestMobilePushAuthTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = MobilePushAuthStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionType",
      type = MobilePushAuthAction.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionApprovalText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = MobilePushAuth.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requestMetadata",
      type = RequestMetadata.type.notNull()
    ).selections(requestMetadata).build()
  )

  /**
   * The root field is nullable, so a response with no latest transaction is still valid. Its
   * userId argument is bound to the operation variable of the same name. Arguments are part of the
   * cached field key, so results for different userId values are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latestMobilePushAuthTransaction",
      type = MobilePushAuthTransaction.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__latestMobilePushAuthTransaction_userId)
          .value(CompiledVariable("userId"))
          .build()
      ))
      .selections(latestMobilePushAuthTransaction)
      .build()
  )
}
