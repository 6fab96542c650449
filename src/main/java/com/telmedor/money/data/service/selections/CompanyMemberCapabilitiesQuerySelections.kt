/*
 * Describes the response shape of a query for one company member's id and capability list. Both
 * are nested under the nullable root field member, so the whole result may be null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.GraphQLID

object CompanyMemberCapabilitiesQuerySelections {
  /**
   * capabilities has no sub-selection, so its items are leaf values. Both the list and each item
   * are non-null.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "capabilities",
      type = CompanyMemberCapability.type.notNull().list().notNull()
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    )
    .selections(__member)
    .build()
  )
}
