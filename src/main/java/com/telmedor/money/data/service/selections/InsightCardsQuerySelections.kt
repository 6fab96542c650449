/*
 * Describes the read of insight cards for the employee dashboard: employee, then dashboard, then
 * insightCards filtered by the placement variable, each card with nine scalar fields. No fragments
 * are used, so no __typename is selected at any level. The private lists are declared from the
 * leaves up because the object's properties initialize in textual order and a parent above its
 * child would read null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BaseInsightCard
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeDashboard
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InsightCardCategory

object InsightCardsQuerySelections {
  /**
   * Per-card fields. id, category, hrefExternal and hrefOpensNewTab carry notNull() and must be
   * present; title, message, cta, href and canDismiss have no notNull() and may each be null
   * independently.
   */
  private val __insightCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = InsightCardCategory.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hrefExternal",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hrefOpensNewTab",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canDismiss",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * insightCards is [BaseInsightCard!]: the list itself may be null, but no item in it may be; the
   * placement argument is read from the operation variable of that name.
   */
  private val __dashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insightCards",
      type = BaseInsightCard.type.notNull().list()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          EmployeeDashboard.__insightCards_placement
        )
          .value(CompiledVariable("placement"))
          .build())
      )
      .selections(__insightCards)
      .build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboard",
      type = EmployeeDashboard.type.notNull()
    )
      .selections(__dashboard)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
      .selections(__employee)
      .build()
  )
}
