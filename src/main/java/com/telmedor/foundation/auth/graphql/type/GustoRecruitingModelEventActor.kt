/*
 * Declares a union type whose only listed member is User. Its builder factory returns an
 * OtherGustoRecruitingModelEventActorBuilder, which is not tied to any one member type, so the
 * caller must set the typename.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class GustoRecruitingModelEventActor {
  public companion object : BuilderFactory<OtherGustoRecruitingModelEventActorBuilder> {
    public val type: UnionType = UnionType("GustoRecruitingModelEventActor", User.type)

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGustoRecruitingModelEventActorBuilder =
        OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters)
  }
}
