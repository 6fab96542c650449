/*
 * Fills an EorIncentive field map and wraps it as an EorIncentiveMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EorIncentiveBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EorIncentiveMap>(customScalarAdapters) {
  init {
    // Set at construction so every built map names its GraphQL type before any caller-set fields.
    __typename = "EorIncentive"
  }

  override fun build(): EorIncentiveMap = EorIncentiveMap(__fields)
}
