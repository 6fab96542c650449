/*
 * Describes the selection tree of the recommendations query: the employee, then a page of
 * recommendations filtered by the filterBy variable and capped by first, then each
 * recommendation's text fields and its actions. The runtime walks these lists to read responses,
 * so field names, nullability and nesting here must match the query text. Each list refers only to
 * lists declared above it, since object properties initialize in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BaseRecommendationAction
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeRecommendationConnection
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Recommendation

object RecommendationsQuerySelections {
  private val __actions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * title is the only nullable field of a recommendation; actions must be a non-null list of
   * non-null entries, so an empty list is valid but a null entry is not.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actions",
      type = BaseRecommendationAction.type.notNull().list().notNull()
    ).selections(
      selections = __actions
    ).build()
  )

  /**
   * nodes follows the same rule: a recommendations page always holds a list, possibly empty, with
   * no null items.
   */
  private val __recommendations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Recommendation.type.notNull().list().notNull()
    ).selections(
      selections = __nodes
    ).build()
  )

  /**
   * Both arguments take their values from the operation variables of the same names, resolved by
   * name when the operation runs.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendations",
      type = EmployeeRecommendationConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Employee.__recommendations_filterBy
      ).value(value = CompiledVariable("filterBy")).build(),
      CompiledArgument.Builder(
        Employee.__recommendations_first
      ).value(value = CompiledVariable("first")).build()
    )).selections(
      selections = __recommendations
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build()
  )
}
