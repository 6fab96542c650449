/*
 * Describes the GustoRecruitingModelEventActor union, whose only listed possible type is User. Its
 * companion also serves as a builder factory, producing the builder used for union members other
 * than the listed one.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class GustoRecruitingModelEventActor {
  public companion object: BuilderFactory<OtherGustoRecruitingModelEventActorBuilder> {
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherGustoRecruitingModelEventActorBuilder =
        OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters)

    public val type: UnionType = UnionType(
      "GustoRecruitingModelEventActor",
      User.type)
  }
}
