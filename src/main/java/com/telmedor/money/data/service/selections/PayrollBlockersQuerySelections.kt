/*
 * Declares, as Apollo compiled selections, the fields a payroll-blockers query reads: one nullable
 * company object whose child list is declared first and then attached under __root. Kotlin
 * initializes object properties in textual order, so a child list must appear above the list that
 * embeds it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.TierName

object PayrollBlockersQuerySelections {
  /**
   * Of the four flags, only payrollBlockersCompanySide and canPayContractors are declared
   * non-null; isOnboarding and tierName may come back null.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isOnboarding",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "payrollBlockersCompanySide",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tierName",
      type = TierName.type
    ).build(),
    CompiledField.Builder(
      name = "canPayContractors",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build()
  )
}
