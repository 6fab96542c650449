/*
 * Describes the response shape of a query that fetches two root fields side by side: the current
 * member, with id and preferred name, and a company with its currently hired members. The company
 * branch nests members, then nodes, then each node's latest employment. Each level is built from
 * the list declared just above it, because object properties initialize in order and a parent
 * declared earlier would read a child that is not yet built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyCompanyMemberConnection
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberEmployment
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object AccessibleMembersQuerySelections {
  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "preferredFullName",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * isEor is a nullable Boolean, and latestEmployment is itself nullable on each node, so either
   * one may come back null.
   */
  private val __latestEmployment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isEor",
        type = GraphQLBoolean.type
      ).build()
  )

  private val __nodes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "preferredFullName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "latestEmployment",
        type = CompanyMemberEmployment.type
      )
      .selections(__latestEmployment)
      .build()
  )

  /**
   * nodes is a non-null list of non-null members, so when no member matches, the list is expected
   * to be empty rather than null.
   */
  private val __members: List<CompiledSelection> =
      listOf(CompiledField.Builder(
        name = "nodes",
        type = CompanyMember.type.notNull().list().notNull()
      )
      .selections(__nodes)
      .build())

  private val __company: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "members",
        type = CompanyCompanyMemberConnection.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Company.__members_authorizationKeys)
          .value(CompiledVariable("authorizationKeys"))
          .build(),
        CompiledArgument.Builder(Company.__members_employmentSetupStatuses)
          .value(listOf("COMPLETED"))
          .build(),
        CompiledArgument.Builder(Company.__members_employmentStatus)
          .value("CURRENTLY_HIRED")
          .build()
      ))
      .selections(__members)
      .build())

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "member",
        type = CompanyMember.type
      )
      .selections(__member)
      .build(),
      CompiledField.Builder(
        name = "company",
        type = Company.type
      )
      .selections(__company)
      .build()
  )
}
