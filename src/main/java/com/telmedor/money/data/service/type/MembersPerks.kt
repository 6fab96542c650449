/*
 * Exposes the MembersPerks GraphQL object type and, through its companion factory, creates
 * MembersPerksBuilder instances bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MembersPerks {
  companion object : BuilderFactory<MembersPerksBuilder> {
    val type: ObjectType = ObjectType.Builder("MembersPerks").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MembersPerksBuilder =
        MembersPerksBuilder(customScalarAdapters)
  }
}
