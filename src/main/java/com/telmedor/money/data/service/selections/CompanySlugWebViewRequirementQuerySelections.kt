/*
 * Describes the response shape of a query with two independent root fields, neither of which takes
 * arguments. One is company, with its id and slug. The other is currentUser, with the ids of the
 * companies that user can switch to.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanySwitch
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.User

object CompanySlugWebViewRequirementQuerySelections {
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __switchableCompanies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * switchableCompanies is a non-null list of non-null entries, each reduced to its id. It may be
   * empty, but it is never null while currentUser is present.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "switchableCompanies",
      type = CompanySwitch.type.notNull().list().notNull()
    )
    .selections(__switchableCompanies)
    .build()
  )

  /**
   * company and currentUser carry no notNull(), so each may be null on its own without affecting
   * the other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type
    )
    .selections(__company)
    .build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    )
    .selections(__currentUser)
    .build()
  )
}
