/*
 * Describes the response shape of a query that reads the company's id and ein and the employee's
 * turboTaxImport id, latestW2Box1 amount and genericAffiliateLink. Each private list is a leaf set
 * of fields that is nested into its parent through selections(). __root is the only public list
 * and holds the two top-level fields, company and employee.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeTurboTaxImport
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

internal object TurboTaxInfoQuerySelections {
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "ein",
      type = GraphQLString.type 
    ).build()
  )

  private val __turboTaxImport: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "latestW2Box1",
      type = USDollars.type 
    ).build(),
    CompiledField.Builder(
      name = "genericAffiliateLink",
      type = GraphQLString.type.notNull() 
    ).build()
  )

  /**
   * __turboTaxImport must stay above this list because object properties initialize from top to
   * bottom. If it moved below, selections() would receive a null list.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "turboTaxImport",
      type = EmployeeTurboTaxImport.type 
    ).selections(__turboTaxImport).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type 
    ).selections(__company).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type 
    ).selections(__employee).build()
  )
}
