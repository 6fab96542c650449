/*
 * Defines the fields selected for a bank verification status: connection state, provider, last
 * verification time, a reverify flag and a failure reason.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankVerificationConnectionState
import com.telmedor.money.data.service.type.BankVerificationProvider
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime

public object BankVerificationStatusFragmentSelections {
  /**
   * state, provider and canReverify are non-null. lastVerifiedAt and failureReason are nullable,
   * so a status can lack a prior verification time or a failure reason. lastVerifiedAt is typed
   * with the ISO8601DateTime scalar, not as a plain string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = BankVerificationConnectionState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = BankVerificationProvider.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastVerifiedAt",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "canReverify",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "failureReason",
      type = GraphQLString.type
    ).build()
  )
}
