/*
 * Describes the result read from the refresh marketing eligibility mutation: a payload that may be
 * null and, when present, a required success flag. The tree takes no arguments, so it is identical
 * for every call.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.RefreshMarketingEligibilityPayload

object RefreshMarketingEligibilityMutationSelections {
  private val __refreshMarketingEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshMarketingEligibility",
      type = RefreshMarketingEligibilityPayload.type
    ).selections(
      selections = __refreshMarketingEligibility
    ).build()
  )
}
