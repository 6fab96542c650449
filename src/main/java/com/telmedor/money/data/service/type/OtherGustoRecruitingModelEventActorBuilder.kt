/*
 * Collects an event actor's fields through the Apollo data builder DSL, and on build wraps the
 * builder's accumulated field map in the matching map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherGustoRecruitingModelEventActorBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherGustoRecruitingModelEventActorMap>(customScalarAdapters) {
  override fun build(): OtherGustoRecruitingModelEventActorMap =
      OtherGustoRecruitingModelEventActorMap(`__fields`)
}
