/*
 * Describes a query that reads only the non-null consumerBankingProgram and applies
 * CashReserveProgramDetailSelections to it through a ConsumerBankingProgram fragment. __typename
 * is selected beside the fragment so the runtime can match the returned type against
 * possibleTypes, and a returned __typename of ConsumerBankingProgram matches it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.CashReserveProgramDetailSelections
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLString

object DebitUpsellDetailsQuerySelections {
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),

    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingProgram",
      possibleTypes = listOf("ConsumerBankingProgram")
    )
    .selections(CashReserveProgramDetailSelections.__root)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    )
    .selections(__consumerBankingProgram)
    .build()
  )
}
