/*
 * Selects one required boolean, featureFlags.bankingOutage, under a required featureFlags object,
 * so a valid response always carries the flag. The child list is declared first because the root
 * reads it while the object initializes.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.FeatureFlags
import com.telmedor.money.data.service.type.GraphQLBoolean

object BankingOutageInEffectQuerySelections {
  private val __featureFlags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankingOutage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureFlags",
      type = FeatureFlags.type.notNull()
    )
      .selections(__featureFlags)
      .build()
  )
}
