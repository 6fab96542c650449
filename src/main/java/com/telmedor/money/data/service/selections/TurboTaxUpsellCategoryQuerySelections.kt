/*
 * Describes a query that asks for the root field hasActiveAlertConfirmation twice, once for each
 * season category variable, and also reads the employee's turboTaxImport id and upsellCategory.
 * The aliases give each of the two calls its own key in the response. The nested lists are built
 * child-first so that __root can embed them.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeTurboTaxImport
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.TurboTaxImportUpsellCategory

internal object TurboTaxUpsellCategoryQuerySelections {
  private val __turboTaxImport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "upsellCategory",
      type = TurboTaxImportUpsellCategory.type.notNull() 
    ).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "turboTaxImport",
      type = EmployeeTurboTaxImport.type 
    ).selections(__turboTaxImport).build()
  )

  /**
   * Both entries name the same field, hasActiveAlertConfirmation, with different category
   * arguments, so without distinct aliases the two results would collide on one response key. The
   * category values come at run time from the operation variables beginning_of_season_category and
   * end_of_season_category, matched by these strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasActiveAlertConfirmation",
      type = GraphQLBoolean.type 
    ).alias("hasBeginningOfSeasonUpsellBeenDismissed").arguments(listOf(
      CompiledArgument.Builder(
        definition = Query.__hasActiveAlertConfirmation_category
      ).value(CompiledVariable("beginning_of_season_category"))
      .build()
    )).build(),
    CompiledField.Builder(
      name = "hasActiveAlertConfirmation",
      type = GraphQLBoolean.type 
    ).alias("hasEndOfSeasonUpsellBeenDismissed").arguments(listOf(
      CompiledArgument.Builder(
        definition = Query.__hasActiveAlertConfirmation_category
      ).value(CompiledVariable("end_of_season_category"))
      .build()
    )).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type 
    ).selections(__employee).build()
  )
}
