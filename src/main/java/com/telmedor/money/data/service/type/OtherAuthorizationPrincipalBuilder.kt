/*
 * Collects fields set through Apollo's builder DSL into an OtherAuthorizationPrincipalMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherAuthorizationPrincipalBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAuthorizationPrincipalMap>(customScalarAdapters) {
  /**
   * Wraps the inherited __fields, so fields set before this call become the map's entries.
   */
  override fun build(): OtherAuthorizationPrincipalMap = OtherAuthorizationPrincipalMap(
      __fields
  )
}
