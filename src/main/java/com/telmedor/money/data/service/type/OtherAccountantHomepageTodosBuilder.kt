/*
 * Builds an OtherAccountantHomepageTodosMap from the field map inherited from ObjectBuilder; this
 * builder declares no typed properties, so any fields come through that inherited map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherAccountantHomepageTodosBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAccountantHomepageTodosMap>(customScalarAdapters) {
  /**
   * Hands the accumulated __fields to the map constructor.
   */
  public override fun build(): OtherAccountantHomepageTodosMap = OtherAccountantHomepageTodosMap(__fields)
}
