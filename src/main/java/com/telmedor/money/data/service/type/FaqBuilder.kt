/*
 * Collects an Faq object's fields into the inherited field map through delegated properties, then
 * passes that map to FaqMap in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FaqBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FaqMap>(customScalarAdapters = customScalarAdapters) {
  init {
    __typename = "Faq"
  }

  /**
   * Reading a property that was never set throws, because the map delegate finds no such key.
   */
  var answer: List<FaqAnswerMap> by __fields

  var id: String by __fields

  var question: String by __fields

  override fun build(): FaqMap = FaqMap(__fields)
}
