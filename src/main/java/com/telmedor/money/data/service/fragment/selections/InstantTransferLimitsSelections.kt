/*
 * Describes, in Apollo compiled form, the instant transfer limit fields: daily and monthly maximum
 * and minimum dollar amounts plus an integer volumePerDay, all marked non-null. The inner list is
 * reachable only through __root, which nests it under the instantTransferLimits field.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.InstantPayTransferLimits
import com.telmedor.money.data.service.type.USDollars

object InstantTransferLimitsSelections {
  private val __instantTransferLimits: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "dailyMaximumAmount", 
          type = USDollars.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "dailyMinimumAmount", 
          type = USDollars.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "monthlyMaximumAmount", 
          type = USDollars.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "monthlyMinimumAmount", 
          type = USDollars.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "volumePerDay", 
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * The alias makes "limits" the response key for this field. The field type is non-null, so a
   * null limits object is not expected here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "instantTransferLimits", 
          type = InstantPayTransferLimits.type.notNull()
      )
    .alias("limits")
      .selections(__instantTransferLimits)
      .build()
  )
}
