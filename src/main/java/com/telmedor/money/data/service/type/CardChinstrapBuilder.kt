/*
 * Collects CardChinstrap fields into the inherited __fields map and wraps them as a
 * CardChinstrapMap. The typename is preset, so category is the only field left to set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.ChinstrapCategory_ResponseAdapter

@DataBuilderDsl
class CardChinstrapBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CardChinstrapMap>(customScalarAdapters) {
  /**
   * Reads and writes pass through the enum's response adapter instead of storing the raw enum
   * object.
   */
  public var category: ChinstrapCategory by BuilderProperty(ChinstrapCategory_ResponseAdapter)

  init {
      __typename = "CardChinstrap"
  }

  public override fun build(): CardChinstrapMap = CardChinstrapMap(__fields)
}
