/*
 * Describes the GustoRecruitingModelEventActor union type and, through its companion factory,
 * creates OtherGustoRecruitingModelEventActorBuilder instances bound to the caller's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GustoRecruitingModelEventActor {
  companion object : BuilderFactory<OtherGustoRecruitingModelEventActorBuilder> {
    /**
     * User.type is the only possible type listed for this union.
     */
    val type: UnionType = UnionType("GustoRecruitingModelEventActor",
        User.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGustoRecruitingModelEventActorBuilder =
        OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters)
  }
}
