/*
 * Collects success fields in the builder's field map and wraps them in a success result map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class DismissTodoSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DismissTodoSuccessMap>(customScalarAdapters) {
  init {
    // Default typename, which a block run after construction can still overwrite.
    __typename = "DismissTodoSuccess"
  }

  public override fun build(): DismissTodoSuccessMap = DismissTodoSuccessMap(__fields)
}
