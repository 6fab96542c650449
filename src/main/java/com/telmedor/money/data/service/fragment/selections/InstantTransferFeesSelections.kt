/*
 * Lists, as Apollo compiled selections, the fields read from the instant transfer fee object: a
 * non-null dollar maximum and minimum plus a non-null percentage, all nested under one root field.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.InstantPayTransferFees
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars

object InstantTransferFeesSelections {
  private val __instantTransferFees: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "maximum", 
          type = USDollars.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "minimum", 
          type = USDollars.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "percentage", 
          type = Percentage.type.notNull()
      ).build()
  )

  /**
   * The alias puts the result under the response key "fees", while the schema field actually
   * queried stays instantTransferFees.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "instantTransferFees", 
          type = InstantPayTransferFees.type.notNull()
      )
    .alias("fees")
      .selections(__instantTransferFees)
      .build()
  )
}
