/*
 * Builds FaqAnswer maps, prefilling __typename so each result names its type; text is typed
 * non-null, while cta may be set to null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FaqAnswerBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<FaqAnswerMap>(customScalarAdapters) {
  init {
    this.__typename = "FaqAnswer"
  }

  public var cta: FaqCtaMap? by __fields

  /**
   * Reading text before assigning it fails, because the key is missing from the map.
   */
  public var text: String by __fields

  override fun build(): FaqAnswerMap = FaqAnswerMap(__fields)
}
