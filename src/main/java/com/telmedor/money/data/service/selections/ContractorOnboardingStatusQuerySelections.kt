/*
 * Describes, as Apollo compiled selections, the response shape of a query for a member's id and
 * for the worker type and setup status of each of that member's employments. employments is
 * declared first because member embeds it, and member is declared before __root because __root
 * embeds member.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberEmployment
import com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus
import com.telmedor.money.data.service.type.CompanyMemberWorkerType
import com.telmedor.money.data.service.type.GraphQLID

public object ContractorOnboardingStatusQuerySelections {
  private val employments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "workerType",
      type = CompanyMemberWorkerType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "setupStatus",
      type = CompanyMemberEmploymentSetupStatus.type.notNull()
    ).build()
  )

  /**
   * The list of employments and each of its entries are declared non-null, and both employment
   * fields are non-null enums-or-scalars without subfields, while member itself, at the root, may
   * be null.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employments",
      type = CompanyMemberEmployment.type.notNull().list().notNull()
    ).selections(employments)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(member)
    .build()
  )
}
