/*
 * The ObjectBuilder base, set up with the given scalar adapters, collects field values in
 * __fields. build wraps those values in an OtherMoneyAccountUnionMap, so set fields before calling
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherMoneyAccountUnionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherMoneyAccountUnionMap>(customScalarAdapters) {
  /**
   * @return the built [OtherMoneyAccountUnionMap]
   */
  public override fun build(): OtherMoneyAccountUnionMap = OtherMoneyAccountUnionMap(__fields)
}
