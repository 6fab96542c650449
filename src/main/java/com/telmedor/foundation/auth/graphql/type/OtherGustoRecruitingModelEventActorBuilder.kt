/*
 * Builds an actor object by wrapping the fields gathered in the inherited __fields map in an
 * OtherGustoRecruitingModelEventActorMap.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherGustoRecruitingModelEventActorMap>(customScalarAdapters) {
  /**
   * No typed properties or __typename are set here, so the result holds only entries already in
   * __fields.
   */
  override fun build(): OtherGustoRecruitingModelEventActorMap =
      OtherGustoRecruitingModelEventActorMap(__fields)
}
