/*
 * Describes the CompanySuspension GraphQL object type, which implements no interfaces. Its
 * companion creates builders bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanySuspension {
  companion object : BuilderFactory<CompanySuspensionBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanySuspension").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanySuspensionBuilder =
        CompanySuspensionBuilder(customScalarAdapters)
  }
}
