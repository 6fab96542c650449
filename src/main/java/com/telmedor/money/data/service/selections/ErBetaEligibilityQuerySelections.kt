/*
 * Describes the response shape of a query asking whether the current company member is eligible.
 * __root selects the nullable member field, which nests a single non-null Boolean,
 * isEligibleForErBeta.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.GraphQLBoolean

public object ErBetaEligibilityQuerySelections {
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEligibleForErBeta",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(__member).build()
  )
}
