package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
@DataBuilderDsl
public class OtherEditProjectPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherEditProjectPayloadMap>(customScalarAdapters) {
  /**
   * This builder declares no properties of its own, so build only wraps whatever __fields
   * holds, with no checks.
   */
  override fun build(): OtherEditProjectPayloadMap =
      OtherEditProjectPayloadMap(__fields)
}
