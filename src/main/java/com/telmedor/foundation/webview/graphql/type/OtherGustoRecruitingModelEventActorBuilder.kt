/*
 * Gathers fields set through the ObjectBuilder DSL and packages them as the event actor map
 * declared alongside it.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * The DSL marker stops nested builder lambdas from implicitly using this outer builder as their
 * receiver.
 */
@DataBuilderDsl
public class OtherGustoRecruitingModelEventActorBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherGustoRecruitingModelEventActorMap>(customScalarAdapters) {
  /**
   * Wraps the fields set before this call.
   */
  override fun build(): OtherGustoRecruitingModelEventActorMap =
      OtherGustoRecruitingModelEventActorMap(__fields)
}
