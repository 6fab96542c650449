package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Describes the BenefitsMember object type by name. Through its companion factory, it produces
 * member builders bound to the custom scalar adapters the caller supplies.
 */
class BenefitsMember() {
  companion object : BuilderFactory<BenefitsMemberBuilder> {
    public val type: ObjectType = ObjectType.Builder("BenefitsMember").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BenefitsMemberBuilder =
        BenefitsMemberBuilder(customScalarAdapters)
  }
}
