/*
 * Lists the three required fields, description, label and type, read for a pay tracker featured
 * field so other selection trees can spread them.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType
import com.telmedor.money.data.service.type.GraphQLString

object EmployeePayTrackerFeaturedFieldSelections {
  /**
   * Public so other selection objects can nest it; EmployeePayTrackerPaycheckBaseInfoSelections
   * spreads it under featured.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(EmployeePayTrackerFeaturedFieldType.type)
    ).build()
  )
}
