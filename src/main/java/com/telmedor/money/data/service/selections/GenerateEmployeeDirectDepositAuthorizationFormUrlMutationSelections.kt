/*
 * Selects expiresAt and url directly under the nullable
 * generateEmployeeDirectDepositAuthorizationFormUrl payload, with no intermediate object.
 * expiresAt is a non-null ISO8601DateTime while url is nullable, so a response may carry an expiry
 * time without a link. The field list precedes __root because object properties initialize in
 * declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GenerateEmployeeDirectDepositAuthorizationFormUrlPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime

object GenerateEmployeeDirectDepositAuthorizationFormUrlMutationSelections {
  private val generateEmployeeDirectDepositAuthorizationFormUrl: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "expiresAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateEmployeeDirectDepositAuthorizationFormUrl",
      type = GenerateEmployeeDirectDepositAuthorizationFormUrlPayload.type
    ).selections(
      selections = generateEmployeeDirectDepositAuthorizationFormUrl
    ).build()
  )
}
