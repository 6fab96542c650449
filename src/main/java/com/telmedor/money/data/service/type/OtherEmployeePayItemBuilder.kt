package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
@DataBuilderDsl
public class OtherEmployeePayItemBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherEmployeePayItemMap>(customScalarAdapters) {
  /**
   * No properties are declared here; build hands __fields to the map as it is, checking
   * nothing.
   */
  override fun build(): OtherEmployeePayItemMap = OtherEmployeePayItemMap(__fields)
}
